/*
 * A name/value attribute pair that streams the name and then the value. The no-argument
 * constructor starts both as empty strings, not null.
 */
import java.io.IOException;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDP_attr implements storeable {

  public String m_name;
  public String m_value;

  public SDP_attr(){
    m_name = "";
    m_value = "";
  }

  public SDP_attr(String name, String value){
    m_name = name;
    m_value = value;
  }

  public void stream(archive arc)
    throws IOException {
    if (arc.isStoring()){
      arc.writeString(m_name);
      arc.writeString(m_value);
    }else{
      m_name = arc.readString();
      m_value = arc.readString();
    }
  }

}
