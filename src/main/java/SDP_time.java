/*
 * Holds one session time slot: start and stop times, a repeat interval, an active duration and a
 * list of offsets. Offsets are streamed as a short count followed by ints. getStartDate and
 * getStopDate convert the stored times into java.util.Date values.
 */
import java.io.IOException;
import java.util.Date;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDP_time implements storeable {
  long m_startTime;
  long m_stopTime;
  int m_repeatInterval; /* in secs. */
  int m_activeDuration; /* in secs. */
  int m_offsetsFromStart[]; /* in secs. */

  /**
   * Both constructors set the offsets to an empty array rather than null, so stream can write its
   * length at once.
   */
  public SDP_time(){
    m_startTime = 0;
    m_stopTime = 0;
    m_repeatInterval = 0;
    m_activeDuration = 0;
    m_offsetsFromStart = new int[0];
  }

  public SDP_time(long start, long stop){
    m_startTime = start;
    m_stopTime = stop;
    m_repeatInterval = 0;
    m_activeDuration = 0;
    m_offsetsFromStart = new int[0];
  }

  public void stream(archive arc)
    throws IOException {
    if (arc.isStoring()){
      arc.writeLong(m_startTime);
      arc.writeLong(m_stopTime);
      arc.writeInt(m_repeatInterval);
      arc.writeInt(m_activeDuration);
      arc.writeShort((short)m_offsetsFromStart.length);
      for (int i = 0; i < m_offsetsFromStart.length; i++)
	arc.writeInt(m_offsetsFromStart[i]);
    }else{
      m_startTime = arc.readLong();
      m_stopTime = arc.readLong();
      m_repeatInterval = arc.readInt();
      m_activeDuration = arc.readInt();
      int count = arc.readShort();
      m_offsetsFromStart = new int[count];
      for (int i = 0; i < count; i++)
	m_offsetsFromStart[i] = arc.readInt();
    }
  }

  // Times are seconds since 1900; shift to the 1970 epoch and convert to ms.
  public Date getStartDate(){
    return new Date((m_startTime - 2208988800L)*1000L);
  }

  public Date getStopDate(){
    // Same conversion as for the start time: a stored value of 2208988800 gives Date 0, the Java
    // epoch.
    return new Date((m_stopTime - 2208988800L)*1000L);
  }
}
