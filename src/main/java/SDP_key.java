/*
 * A key entry holding a method and the key text, both package-private and streamed in that order.
 */
import java.io.IOException;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDP_key implements storeable {
  String m_method;	/* prompt, clear, base64 or uri */
  String m_key;

  public void stream(archive arc)
    throws IOException {
    if (arc.isStoring()){
      arc.writeString(m_method);
      arc.writeString(m_key);
    }else{
      m_method = arc.readString();
      m_key = arc.readString();
    }
  }

}
