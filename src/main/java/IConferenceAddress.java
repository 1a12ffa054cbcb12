import rvs.roi.storeable;

/**
 * A ConferenceAddress is a descriptor for a conference facility, which could 
 * be protocol dependant.
 * <P> 
 */
    
public interface IConferenceAddress extends storeable {
  /**
   * Implementations set their own default priority: 3 for Confman1, 2 for SIP.
   */
  public int getPriority();
  public void setPriority(int value);
  
  public String getProtocolName();
  public void setProtocolName(String value);
  
}
