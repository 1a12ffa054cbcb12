/*
 * Tests read m_log as one string through Vector.toString, in the order indications arrived, and
 * pick incoming conferences from m_conferences by index.
 */
import java.util.Vector;

/**
 * A CC_UserClient for the tests: logs each indication it gets and
 * answers errorIndication with m_errorAnswer.
 */
public class RecordingUserClient implements CC_UserClient {
  public Vector<String> m_log = new Vector<>();
  public Vector<Conference> m_conferences = new Vector<>();
  /**
   * -1 makes StandInConference.call stop when "to" is missing; tests set 0 to let the call go on.
   */
  public int m_errorAnswer = -1;

  public void callIndication(Conference confer) {
    m_conferences.add(confer);
    m_log.add("call");
  }

  public void startCallIndication(Conference confer) {
    m_log.add("start");
  }

  public void memberIndication(CMember member, int type) {
    m_log.add("member " + member.m_identifier + " " + type);
  }

  /**
   * The member argument is not logged; only the stream name and the type are.
   */
  public void mediaIndication(CMedia stream, CMember member, int type) {
    m_log.add("media " + stream.m_media + " " + type);
  }

  public void statusIndication(int type) {
    m_log.add("status " + type);
  }

  public int errorIndication(int errorNo, String errmsg) {
    m_log.add("error " + errorNo + " " + errmsg);
    return m_errorAnswer;
  }
}
