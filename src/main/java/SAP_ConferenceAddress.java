/*
 * Holds a conference address (key, priority and protocol name), gives accessors for the last two,
 * and saves or loads all three through a single archive stream method.
 */
import java.io.IOException;

import rvs.roi.archive;

public class SAP_ConferenceAddress implements IConferenceAddress {
  public String m_key;
  int m_priority;
  String m_protname;

  public int getPriority(){
    return m_priority;
  }

  public void setPriority(int pri){
    m_priority = pri;
  }

  public String getProtocolName(){
    return m_protname;
  }

  public void setProtocolName(String name){
    m_protname = name;
  }

  public void stream(archive arc) throws IOException,
                                         InstantiationException,
                                         ClassNotFoundException,
                                         IllegalAccessException {
    if (arc.isStoring()){
      arc.writeString(m_key);
      arc.writeInt(m_priority);
      arc.writeString(m_protname);
    }else{
      // Loading reads key, then priority, then protocol name, which is the order they were stored
      // in. Changing one branch without the other misreads the archive.
      m_key = arc.readString();
      m_priority = arc.readInt();
      m_protname = arc.readString();
    }
  }
}
