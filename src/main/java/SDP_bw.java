/*
 * A bandwidth entry made of a modifier string and an integer value, streamed to and from an
 * archive in that order.
 */
import java.io.IOException;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDP_bw implements storeable {
  public String m_modifier;
  public int m_value=0;

  public void stream(archive arc)
    throws IOException {
    if (arc.isStoring()){
      arc.writeString(m_modifier);
      arc.writeInt(m_value);
    }else{
      m_modifier = arc.readString();
      m_value = arc.readInt();
    }
  }
}
