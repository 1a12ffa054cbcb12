/*
 * One time-zone adjustment: the time it takes effect and the offset applied, both longs, streamed
 * time first and read back in the same order.
 */
import java.io.IOException;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDP_zoneAdjustment implements storeable {
  public long m_adjustmentTime;
  public long m_adjustmentOffset;

  public void stream(archive arc)
    throws IOException {
    if (arc.isStoring()){
      arc.writeLong(m_adjustmentTime);
      arc.writeLong(m_adjustmentOffset);
    }else{
      m_adjustmentTime = arc.readLong();
      m_adjustmentOffset = arc.readLong();
    }
  }
}
