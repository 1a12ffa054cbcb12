/**
 * CC_UserClient is used as callback interface for Conference
 * Controler and could be used in parallel with ConfCtrl.
 * <pre>
 * For example:
 *
 *   CMemberList memberList = new CMemberList();
 *   CMediaList  mediaList  = new CMediaList();
 *
 *   fillLists(memberList, mediaList);
 *
 *   Conference confer = myConfCtrl.create(memberList, mediaList);
 *
 *   confer.registerUserClient(myCCUserClient);
 *   confer.call();
 * </pre>
 */
public interface CC_UserClient {

  /**
   * An incoming call is acknowledged on the other side.<br>
   * Not called for outgoing calls.
   *
   * Application must set all required parameters of conference
   * confer to continue with startCallIndication()
   *
   * @param confer 
   * @see #startCallIndication
   */
  public void callIndication(Conference confer);

  /**
   * A remote peer is trying to send to the conference.
   * Application may set all required parameters of conference confer.
   *
   * @param confer
   */

  public void startCallIndication(Conference confer);

  /**
   * A member list indication is received from the conferenceing facility
   *
   * @param member A member
   * @param type Currently ignored.
   */
  public void memberIndication(CMember member, int type);

  /**
   * A media stream indication is sent to the application by the conferencing
   * facility
   *
   * @param stream A medio stream indication
   * @param member Currently ignored
   * @param type Currently ignored
   */
  public void mediaIndication(CMedia stream, CMember member, int type);

  /**
   * A status indication is sent from the conference 
   * facility. The <I>type</I> parameter is protocol dependant.
   * <pre>
   *
   *   For example: 
   *   0 meaning forwarded to: could be some SIP address
   *   100 Trying
   *   180 Ringing 
   *   200 OK
   *   487 Request terminated 
   *   ...
   *
   * </pre>
   *
   * @param type A status indication identifier
   */
  public void statusIndication(int type);

  /**
   * A error indication is sent from the conference 
   * facility. 
   * The <I>errorNo</I> point the error source to one of the 
   * parameter of <I>errmsg</I>
   *
   * Returning -1 force the controllers methode call to return
   * an error and not continue with return code 0.
   *
   * @param errorNo A parameter identifier
   * @param errmsg A message for the error indication
   * @return -1 or 0
   */
  public int errorIndication(int errorNo, String errmsg);
}
