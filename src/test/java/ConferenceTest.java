/*
 * Exercises ConfCtrl and Conference end to end against StandInConfCtrl over rvs.roi. The @Before
 * method registers the controller on one NetworkHandler and gives each test a ConfCtrlClientStub
 * on another, so every call and every callback to the recording clients crosses a connection.
 * m_callee is added as the controller's user client and so receives incoming calls, while m_caller
 * registers on the conference that places the call. Tests compare the two logs to check which
 * status codes and indications arrive, and in which order.
 */
import static org.junit.Assert.*;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;

import rvs.roi.NetworkHandler;
import rvs.roi.ObjectRef;
import rvs.roi.RoiTcpObjectRef;

public class ConferenceTest {
  NetworkHandler m_application;
  ConfCtrl m_confCtrl;
  RecordingUserClient m_caller = new RecordingUserClient();
  RecordingUserClient m_callee = new RecordingUserClient();

  @Before
  public void startStandInController() throws Exception {
    NetworkHandler controller = new NetworkHandler("localhost", 0);
    ObjectRef ref = controller.getStub("ConfCtrl").register(new StandInConfCtrl());
    m_application = new NetworkHandler("localhost", 0);
    m_confCtrl = new ConfCtrlClientStub(m_application, ref);
  }

  static CMember member(String identifier) {
    CMember member = new CMember();
    member.m_identifier = identifier;
    return member;
  }

  static CMedia media(String name) {
    CMedia media = new CMedia();
    media.m_media = name;
    return media;
  }

  /**
   * Both lists are sent by value; the conference that comes back is a remote reference.
   */
  Conference create(ConfCtrl confCtrl) {
    CMemberList memberList = new CMemberList();
    memberList.m_memberList.addElement(member("alice"));
    CMediaList mediaList = new CMediaList();
    mediaList.m_mediaList.addElement(media("audio"));
    return confCtrl.create(memberList, mediaList);
  }

  // a conference of m_caller calling m_callee, the controller's user client
  Conference call() {
    m_confCtrl.addUserClient(m_callee);
    Conference conference = create(m_confCtrl);
    conference.registerUserClient(m_caller);
    // Without "to", call would first ask the user client through errorIndication, as
    // callWithoutToAsksTheClientAndMinusOneStopsIt shows.
    conference.setParameter("to", "sip:bob@localhost");
    conference.call();
    return conference;
  }

  @Test
  public void createGivesAConferenceWithItsLists() {
    Conference conference = create(m_confCtrl);
    assertEquals("alice", ((CMember) conference.getMemberList().m_memberList.elementAt(0)).m_identifier);
    assertEquals("audio", ((CMedia) conference.getMediaList().m_mediaList.elementAt(0)).m_media);
  }

  @Test
  public void incomingCallIsAcceptedOrDeclined() {
    assertTrue(m_confCtrl.addUserClient(m_callee));
    // The controller keeps one user client, so a second add fails while m_callee is held.
    assertFalse(m_confCtrl.addUserClient(m_caller));
    Conference conference = call();
    Conference incoming = m_callee.m_conferences.get(0);
    assertEquals("sip:bob@localhost", incoming.getParameter("to"));
    // The caller's own conference never waits for an answer, so accepting it fails; the incoming
    // one accepts once, and a second accept fails because it is already answered.
    assertFalse(conference.accept());
    assertTrue(incoming.accept());
    assertFalse(incoming.accept());
    // On the caller side, 100 comes before the incoming conference is offered, 180 comes after it,
    // and 200 and start come when the callee accepts.
    assertEquals("[status 100, status 180, status 200, start]", m_caller.m_log.toString());
    assertEquals("[call, start]", m_callee.m_log.toString());

    m_caller.m_log.clear();
    // The second call offers a new incoming conference to m_callee, at index 1; decline parses
    // "486" and sends it to the caller as a status.
    call();
    assertTrue(m_callee.m_conferences.get(1).decline("486"));
    assertFalse(m_callee.m_conferences.get(1).decline("486"));
    assertEquals("[status 100, status 180, status 486]", m_caller.m_log.toString());

    // Clients are compared by object reference, and m_caller was never added to the controller.
    assertFalse(m_confCtrl.removeUserClient(m_caller));
    assertTrue(m_confCtrl.removeUserClient(m_callee));
    assertFalse(m_confCtrl.removeUserClient(m_callee));
  }

  @Test
  public void parametersAreSetAndRead() {
    Conference conference = create(m_confCtrl);
    conference.setParameter("nickname", "alice");
    assertEquals("alice", conference.getParameter("nickname"));
    // A parameter that was never set reads as an empty string.
    assertEquals("", conference.getParameter("from"));
  }

  @Test
  public void userClientIsRegisteredAndUnregistered() {
    Conference conference = create(m_confCtrl);
    assertTrue(conference.registerUserClient(m_caller));
    // Registering again returns false, but it still replaces the client, so m_callee is now held
    // and unregistering m_caller fails.
    assertFalse(conference.registerUserClient(m_callee));
    assertFalse(conference.unregisterUserClient(m_caller));
    assertTrue(conference.unregisterUserClient(m_callee));
    assertFalse(conference.unregisterUserClient(m_callee));
  }

  @Test
  public void callWithoutToAsksTheClientAndMinusOneStopsIt() {
    Conference conference = create(m_confCtrl);
    conference.registerUserClient(m_caller);
    // The recording client answers -1, which stops the call before any status is sent; with 0 the
    // call goes on, and because no controller user client was added in this test, 480 follows 100.
    conference.call();
    assertEquals("[error 0 to]", m_caller.m_log.toString());
    m_caller.m_errorAnswer = 0;
    conference.call();
    assertEquals("[error 0 to, error 0 to, status 100, status 480]", m_caller.m_log.toString());
  }

  @Test
  public void pauseAndContOnlyWhileAcceptedAndReleaseTellsTheOtherSide() {
    Conference conference = call();
    Conference incoming = m_callee.m_conferences.get(0);
    // Both sides report false until the call is accepted.
    assertFalse(conference.pause());
    assertFalse(incoming.cont());
    incoming.accept();
    assertTrue(conference.pause());
    assertTrue(incoming.cont());
    // Release sends 487 to the peer and clears its accepted flag, so the peer's pause then fails.
    conference.release();
    assertEquals("status 487", m_callee.m_log.lastElement());
    assertFalse(incoming.pause());
  }

  @Test
  public void mediaIndicationsFollowStartStopCrashRestart() {
    Conference conference = create(m_confCtrl);
    conference.registerUserClient(m_caller);
    // The media list holds audio from create; a new audio built by media() matches on name and
    // format, so only video is added and the size ends at 2. The indication types are 0 for start,
    // 1 for stop, 2 for crash and 3 for restart.
    conference.startMedia(media("video"));
    conference.startMedia(media("audio"));
    conference.stopMedia(media("audio"));
    conference.crashMedia(media("audio"));
    conference.restartMedia(media("audio"));
    assertEquals(2, conference.getMediaList().m_mediaList.size());
    assertEquals("[media video 0, media audio 0, media audio 1, media audio 2, media audio 3]",
                 m_caller.m_log.toString());
  }

  @Test
  public void membersJoinAndLeave() {
    Conference conference = create(m_confCtrl);
    conference.registerUserClient(m_caller);
    conference.memberJoin(member("bob"));
    assertEquals(2, conference.getMemberList().m_memberList.size());
    // Members are removed by identifier, so a fresh CMember named bob removes the one that joined;
    // join logs type 0 and leave logs type 1.
    conference.memberLeave(member("bob"));
    CMemberList members = conference.getMemberList();
    assertEquals(1, members.m_memberList.size());
    assertEquals("alice", ((CMember) members.m_memberList.elementAt(0)).m_identifier);
    assertEquals("[member bob 0, member bob 1]", m_caller.m_log.toString());
  }

  @Test
  public void createWhereNothingListensGivesNull() throws Exception {
    int port;
    // Closing the socket leaves a port that has no listener; creating a conference through it
    // gives null instead of throwing.
    try (ServerSocket closed = new ServerSocket(0)) {
      port = closed.getLocalPort();
    }
    ConfCtrl unreachable = new ConfCtrlClientStub(m_application,
        new RoiTcpObjectRef("localhost:" + port, "ConfCtrl", 0));
    assertNull(create(unreachable));
  }
}
