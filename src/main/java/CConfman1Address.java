/*
 * Describes a conference address reached by host and port, with default priority 3 and protocol
 * name "Confman1". stream writes host, port, priority and protocol name in that order and reads
 * them back in the same order, so both branches must change together.
 */
import rvs.roi.archive;

public class CConfman1Address implements IConferenceAddress {
  
  public CConfman1Address() { 
    m_priority = 3; 
  }

  public String m_host;
  public int m_port; 
  /**
   * Set to 3 by the constructor; setPriority replaces it.
   */
  int m_priority;
  String m_protname = "Confman1"; 
  
  public int getPriority() { return m_priority; }
  public void setPriority(int value) { m_priority = value; }
  
  public String getProtocolName() { return m_protname; }
  public void setProtocolName(String value) { m_protname = value; }
  
  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    if (ar.isStoring()) {
      // store your class with help of class archive...
      ar.writeString (m_host); 
      ar.writeInt (m_port); 
      ar.writeInt (m_priority);
      ar.writeString (m_protname);
    } else {
      // load your class with help of class archive...
      m_host = ar.readString (); 
      m_port = ar.readInt (); 
      m_priority = ar.readInt ();
      m_protname = ar.readString ();
    }
  }
}
