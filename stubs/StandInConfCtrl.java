// Part of the stand-in for the conference controller server: a plain controller with
// its state in memory, no SIP and no media. It only lets the library's calls be answered.
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectRef;
import rvs.roi.Referenceable;

public class StandInConfCtrl implements ConfCtrl {
  CC_UserClient m_userClient;

  public Conference create(CMemberList memberList, CMediaList mediaList) {
    return new StandInConference(this, memberList, mediaList);
  }

  public synchronized boolean addUserClient(CC_UserClient userClient) {
    if (m_userClient != null)
      return false;
    m_userClient = userClient;
    return true;
  }

  public synchronized boolean removeUserClient(CC_UserClient userClient) {
    if (!same(m_userClient, userClient))
      return false;
    m_userClient = null;
    return true;
  }

  synchronized CC_UserClient getUserClient() {
    return m_userClient;
  }

  // user clients arrive as client stubs; the same ObjectRef is the same client
  static boolean same(CC_UserClient kept, CC_UserClient userClient) {
    return kept != null && userClient != null
      && ((Referenceable) kept).getObjectRef().equals(((Referenceable) userClient).getObjectRef());
  }

  public static void main(String[] args) throws Exception {
    NetworkHandler net = new NetworkHandler("localhost", Integer.parseInt(args[0]));
    ObjectRef ref = net.getStub("ConfCtrl").register(new StandInConfCtrl());
    System.out.println("StandInConfCtrl listens at " + ref.getAddress() + " as ConfCtrl 0");
    Thread.currentThread().join();
  }
}
