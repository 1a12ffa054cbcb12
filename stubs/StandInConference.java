// Part of the stand-in for the conference controller server: a conference with its
// state in memory. No lock is held while a callback is out.
import java.util.Hashtable;

public class StandInConference implements Conference {
  StandInConfCtrl m_confCtrl;
  CMemberList m_memberList;
  CMediaList m_mediaList;
  Hashtable<String, String> m_parameters = new Hashtable<>();
  volatile CC_UserClient m_userClient;
  volatile StandInConference m_peer;   // the other side of the call
  boolean m_waiting;          // an incoming call not yet accepted or declined
  volatile boolean m_accepted;

  StandInConference(StandInConfCtrl confCtrl, CMemberList memberList, CMediaList mediaList) {
    m_confCtrl = confCtrl;
    m_memberList = memberList;
    m_mediaList = mediaList;
  }

  public void call() {
    CC_UserClient client = m_userClient;
    if (getParameter("to").equals("") && client != null
        && client.errorIndication(0, "to") == -1)
      return;
    status(this, 100);
    CC_UserClient confCtrlClient = m_confCtrl.getUserClient();
    if (confCtrlClient == null) {
      status(this, 480);
      return;
    }
    StandInConference incoming = new StandInConference(m_confCtrl, m_memberList, m_mediaList);
    incoming.m_parameters.putAll(m_parameters);
    incoming.m_userClient = confCtrlClient;
    incoming.m_peer = this;
    incoming.m_waiting = true;
    m_peer = incoming;
    confCtrlClient.callIndication(incoming);
    status(this, 180);
  }

  public boolean accept() {
    StandInConference caller = answer();
    if (caller == null)
      return false;
    m_accepted = caller.m_accepted = true;
    status(caller, 200);
    if (caller.m_userClient != null)
      caller.m_userClient.startCallIndication(caller);
    if (m_userClient != null)
      m_userClient.startCallIndication(this);
    return true;
  }

  public boolean decline(String reason) {
    StandInConference caller = answer();
    if (caller == null)
      return false;
    status(caller, Integer.parseInt(reason));
    return true;
  }

  // the caller of a waiting incoming call, which is answered now; null if none waits
  synchronized StandInConference answer() {
    if (!m_waiting)
      return null;
    m_waiting = false;
    return m_peer;
  }

  static void status(StandInConference conference, int type) {
    CC_UserClient client = conference.m_userClient;
    if (client != null)
      client.statusIndication(type);
  }

  public boolean pause() { return m_accepted; }

  public boolean cont() { return m_accepted; }

  public CMemberList getMemberList() { return m_memberList; }

  public CMediaList getMediaList() { return m_mediaList; }

  public void release() {
    StandInConference peer = m_peer;
    m_peer = null;
    m_userClient = null;
    m_waiting = m_accepted = false;
    if (peer != null) {
      peer.m_peer = null;
      peer.m_accepted = false;
      status(peer, 487);
    }
  }

  public void startMedia(CMedia media) {
    boolean known = false;
    for (int i = 0; i < m_mediaList.m_mediaList.size(); i++) {
      CMedia listed = (CMedia) m_mediaList.m_mediaList.elementAt(i);
      known |= listed.m_media.equals(media.m_media) && listed.m_format.equals(media.m_format);
    }
    if (!known)
      m_mediaList.m_mediaList.addElement(media);
    mediaIndication(media, CMedia.TS_START);
  }

  public void stopMedia(CMedia media) { mediaIndication(media, CMedia.TS_STOP); }

  public void crashMedia(CMedia media) { mediaIndication(media, CMedia.TS_CRASH); }

  public void restartMedia(CMedia media) { mediaIndication(media, CMedia.TS_RESTART); }

  void mediaIndication(CMedia media, int type) {
    CC_UserClient client = m_userClient;
    if (client != null)
      client.mediaIndication(media, null, type);
  }

  public void memberJoin(CMember member) {
    m_memberList.m_memberList.addElement(member);
    memberIndication(member, 0);
  }

  public void memberLeave(CMember member) {
    for (int i = 0; i < m_memberList.m_memberList.size(); i++)
      if (((CMember) m_memberList.m_memberList.elementAt(i)).m_identifier.equals(member.m_identifier))
        m_memberList.m_memberList.removeElementAt(i--);
    memberIndication(member, 1);
  }

  void memberIndication(CMember member, int type) {
    CC_UserClient client = m_userClient;
    if (client != null)
      client.memberIndication(member, type);
  }

  public void setParameter(String parameterName, String value) {
    m_parameters.put(parameterName, value);
  }

  public String getParameter(String parameterName) {
    return m_parameters.getOrDefault(parameterName, "");
  }

  public synchronized boolean registerUserClient(CC_UserClient callbackInterface) {
    boolean registeredBefore = m_userClient != null;
    m_userClient = callbackInterface;
    return !registeredBefore;
  }

  public synchronized boolean unregisterUserClient(CC_UserClient callbackInterface) {
    if (!StandInConfCtrl.same(m_userClient, callbackInterface))
      return false;
    m_userClient = null;
    return true;
  }
}
