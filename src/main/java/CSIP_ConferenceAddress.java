/*
 * Describes a conference address given as a URL, with default priority 2 and protocol name
 * "SIP/2.0". Unlike CConfman1Address, stream puts priority and protocol name before the address,
 * writing and reading priority, protocol name, then URL.
 */
import rvs.roi.archive;

public class CSIP_ConferenceAddress implements IConferenceAddress {

  public CSIP_ConferenceAddress() { 
    m_priority = 2; 
  }
  
  public String m_url;

  /**
   * Set to 2 by the constructor; setPriority replaces it.
   */
  int m_priority;
  String m_protname = "SIP/2.0"; 
  
  public int getPriority() { return m_priority; }
  public void setPriority(int value) { m_priority = value; }
  
  public String getProtocolName() { return m_protname; }
  public void setProtocolName(String value) { m_protname = value; }
  
  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    if (ar.isStoring()) {
      // store your class with help of class archive...
      ar.writeInt (m_priority); 
      ar.writeString (m_protname);
      ar.writeString (m_url);
    } else {
      // load your class with help of class archive...
      m_priority = ar.readInt (); 
      m_protname = ar.readString ();
      m_url = ar.readString ();
    }
  }
}
