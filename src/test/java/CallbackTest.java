/*
 * Sends CC_UserClient calls over a real rvs.roi connection: one NetworkHandler registers a
 * RecordingUserClient, and a second one calls it through CC_UserClientClientStub using the
 * returned ObjectRef, so the log shows what arrived at the far end and in what order.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import rvs.roi.NetworkHandler;
import rvs.roi.ObjectRef;
import rvs.roi.RoiTcpObjectRef;

public class CallbackTest {

  @Test
  public void indicationsReachTheApplicationAndTheErrorAnswerComesBack() throws Exception {
    NetworkHandler application = new NetworkHandler("localhost", 0);
    NetworkHandler controller = new NetworkHandler("localhost", 0);
    RecordingUserClient client = new RecordingUserClient();
    ObjectRef ref = application.getStub("CC_UserClient").register(client);
    CC_UserClient stub = new CC_UserClientClientStub(controller, ref);
    CMember member = new CMember();
    member.m_identifier = "bob";
    CMedia media = new CMedia();
    media.m_media = "video";

    stub.statusIndication(180);
    stub.memberIndication(member, 1);
    stub.mediaIndication(media, null, CMedia.TS_RESTART);
    // The return value travels back over the connection; the recording client answers -1 by
    // default.
    assertEquals(-1, stub.errorIndication(2, "from"));
    // CMedia.TS_RESTART arrives as 3.
    assertEquals("[status 180, member bob 1, media video 3, error 2 from]", client.m_log.toString());
  }

  @Test
  public void callForAnUnknownObjectSaysIOExceptionAndReturnsDefault() throws Exception {
    NetworkHandler application = new NetworkHandler("localhost", 0);
    application.getStub("CC_UserClient").register(new RecordingUserClient());
    // Object number 99 was never registered, so the receiving side finds no object; the client
    // stub prints a message and returns 0.
    CC_UserClient stub = new CC_UserClientClientStub(application,
        new RoiTcpObjectRef(application.getAddress(), "CC_UserClient", 99));
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Captures standard output to read the stub's message; finally restores it even if the
    // assertion fails.
    System.setOut(new PrintStream(printed, true));
    try {
      assertEquals(0, stub.errorIndication(0, "to"));
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("IOException while send."));
  }
}
