/*
 * Connects to a conference controller at the host and port given as the two command-line arguments
 * and registers itself as the client for its callbacks. It then builds a conference with one
 * member and one audio stream, calls, accepts any incoming call, lists members and media, starts
 * and stops that stream, joins a second member and releases. The callbacks only print, except that
 * callIndication stores the incoming Conference for main to accept.
 */
import rvs.roi.NetworkHandler;
import rvs.roi.RoiTcpObjectRef;

/**
 * The library's example: reaches a conference controller at host:port,
 * calls, accepts the incoming call and runs the conference.
 * <pre>
 *   java -cp target/classes ConfCtrlExample localhost 4711
 * </pre>
 */
public class ConfCtrlExample implements CC_UserClient {
  /**
   * Set only by callIndication; stays null unless that callback has run before main checks it
   * after call().
   */
  Conference m_incoming;

  public void callIndication(Conference confer) {
    System.out.println("callIndication");
    m_incoming = confer;
  }

  public void startCallIndication(Conference confer) {
    System.out.println("startCallIndication");
  }

  public void memberIndication(CMember member, int type) {
    System.out.println("memberIndication: " + member.m_firstName + " " + member.m_lastName + ", " + type);
  }

  public void mediaIndication(CMedia stream, CMember member, int type) {
    System.out.println("mediaIndication: " + stream.m_media + ", " + type);
  }

  public void statusIndication(int type) {
    System.out.println("statusIndication: " + type);
  }

  public int errorIndication(int errorNo, String errmsg) {
    System.out.println("errorIndication: " + errorNo + ", " + errmsg);
    // Every error is printed and answered with -1.
    return -1;
  }

  public static void main(String[] args) throws Exception {
    NetworkHandler net = new NetworkHandler("localhost", 0);
    // The object reference is "host:port", so localhost and 4711 give "localhost:4711"; fewer than
    // two arguments throws ArrayIndexOutOfBoundsException.
    ConfCtrl confCtrl = new ConfCtrlClientStub(net,
        new RoiTcpObjectRef(args[0] + ":" + args[1], "ConfCtrl", 0));
    ConfCtrlExample myCCUserClient = new ConfCtrlExample();
    confCtrl.addUserClient(myCCUserClient);

    CConfman1Address confman1Address = new CConfman1Address();
    confman1Address.m_host = args[0];
    // A non-numeric port throws NumberFormatException.
    confman1Address.m_port = Integer.parseInt(args[1]);
    CSIP_ConferenceAddress sipAddress = new CSIP_ConferenceAddress();
    sipAddress.m_url = "sip:alice@" + args[0];
    CMember cMember = new CMember();
    cMember.m_identifier = "alice";
    cMember.m_firstName = "Alice";
    cMember.m_lastName  = "Example";
    cMember.m_confAddress.addElement(confman1Address);
    cMember.m_confAddress.addElement(sipAddress);
    cMember.m_thatsMe = true;
    CMemberList memberList = new CMemberList();
    memberList.m_memberList.addElement(cMember);

    CMedia cMedia = new CMedia();
    cMedia.m_media = "audio";
    cMedia.m_protocol = "rtpudp";
    cMedia.m_format = "pcm/8000";
    cMedia.m_confTTL = 16;
    CMediaList mediaList = new CMediaList();
    mediaList.m_mediaList.addElement(cMedia);

    Conference conference = confCtrl.create(memberList, mediaList);
    // Registering before call() lets this client receive the indications that call triggers.
    conference.registerUserClient(myCCUserClient);
    conference.setParameter("to", "sip:bob@" + args[0]);
    conference.setParameter("from", "sip:alice@" + args[0]);
    conference.call();
    // Accepts only when callIndication delivered a conference in time; otherwise this step is
    // skipped.
    if (myCCUserClient.m_incoming != null)
      myCCUserClient.m_incoming.accept();

    CMemberList members = conference.getMemberList();
    for (int i = 0; i < members.m_memberList.size(); i++)
      System.out.println("member: " + ((CMember) members.m_memberList.elementAt(i)).m_firstName);
    CMediaList media = conference.getMediaList();
    for (int i = 0; i < media.m_mediaList.size(); i++)
      System.out.println("media: " + ((CMedia) media.m_mediaList.elementAt(i)).m_media);

    // Passes the same CMedia object that was put into the conference's media list.
    conference.startMedia(cMedia);
    conference.stopMedia(cMedia);
    CMember bob = new CMember();
    bob.m_identifier = "bob";
    bob.m_firstName = "Bob";
    conference.memberJoin(bob);
    conference.release();
  }
}
