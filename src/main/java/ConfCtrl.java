/**
 * A ConferenceController is used to create Conference objects which
 * represent conferences.
 * <pre>
 *
 * The following "pseudo code" describes a simplified version for
 * creating a conference for a broadcast receiver with only one
 * media stream:
 *
 * ...
 *   CMember cMember = new CMember();
 *   cMember.m_firstName = "...";
 *   cMember.m_lastName  = "...";
 *   cMember.m_confAddress.addElement((CConfman1Address)confman1Address);
 *   cMember.m_confAddress.addElement((CSIP_ConferenceAddress)sipAddress);
 *   cMember.m_thatsMe = true;
 *   CMemberList memberList = new CMemberList();
 *
 *   memberList.m_memberList.addElement(cMember);
 *   
 *   CMedia cMedia = new CMedia();
 *   cMedia.m_media = "audio";
 *   cMedia.m_protocol = "rtpudp";
 *   cMedia.m_format = "pcm/8000";
 *   cMedia.m_confAddress = null;
 *   cMedia.m_confPort = 0;
 *   cMedia.m_confTTL = 16;
 *   cMedia.m_arguments = null;
 *   CMediaList mediaList = new CMediaList();
 *   mediaList.m_mediaList.addElement(cMedia);
 *
 *   Conference conference = confCtrl.create(memberList, mediaList);
 *   
 *   conference.registerUserClient(myCCUserClient);
 *   ....
 *   conference.call();
 *
 * Parameters may be set through the Conference interface:
 *
 *   conference.setParameter("to", ...);
 *   conference.setParameter("from", ...);
 *   conference.setParameter("nickname", ...);
 *
 *   conference.call();
 *
 * ...
 * </pre>
 */
public interface ConfCtrl {
  /**
   * Creates a conference.<br>
   * <P>
   * Returns a Conference when creation succeeds, or null if it does not 
   * succeed for some reason. 
   *
   * @param memberList A list of participants of the conference
   * @param mediaList A list of media of the conference
   *
   * @return <I>Conference</I> instance represents the conference object
   */
  public Conference create(CMemberList memberList, CMediaList mediaList); 
  
  /**
   * Adds a CC_UserClient to the calbackeinterface of the conference controller
   * The conference controller is now registered and informs you about new
   * conferences by a callback methode call. 
   *
   * @param userClient A UserClient for the conference controller
   *
   * @return <I>false</I> if a callbackInterface was already registered <BR>
   *            <I>true</I> if the callbackInterface was registered successfully 
   */
  public boolean addUserClient (CC_UserClient userClient);
  
  /**
   * Removes a CC_UserClient from the callback interface of a conference controller
   *
   * @return <I>false</I> if there was no callbackInterface registered<BR>
   *            <I>true</I> if the callbackInterface was removed successfully 
   */
  public boolean removeUserClient (CC_UserClient userClient);

}
