/**
 * Handle for one conference. The usual order is: set parameters, register a CC_UserClient, then
 * call(). The incoming side answers with accept() or decline(). After decline() or release() the
 * object must not be used again. ConferenceClientStub sends each method name here as a string, so
 * renaming a method means changing that string too.
 */
public interface Conference {
  /**
   * Initiates the call (necessary parameters must be set by setParameter
   * before)
   */
  public void call();
  
  /**
   * A call could only be established if the other side accepts with
   * this methode.
   *
   * @return An acknowledge or negative acknowledge of the acceptation
   */
  public boolean accept();
  
  /**
   * A call could  be declined with this methode. A conference must be
   * distroyed after this methode.
   * <pre>
   *
   *   Possible values are:
   *   486 	Busy Here 
   *   487 	Request Terminated 
   *   etc.
   *
   * </pre>
   *
   * @return An acknowledge or negative acknowledge of the acceptation
   */
  public boolean decline(String reason);

  /**
   * The conference connection is put into pause for some time
   *
   * @return An acknowledge or negative acknowledge of the operation
   */
  public boolean pause();
  
  /**
   * The conference connection, which was put into pause before, is
   * continued
   *
   * @return An acknowledge or negative acknowledge of the operation
   */
  public boolean cont();
 
  /**
   * The memberlist of the conference is retrieved
   *
   * @return A memberlist with all participants of the conference 
   */
  public CMemberList getMemberList();
  
  /**
   * The medialist of the conference is retrieved
   *
   * @return A medialist with all media which is transmitted during 
   *         the conference
   */
  public CMediaList getMediaList();

  /**
   * The conference is released and must not be used anymore
   */
  public void release();
  
  /**
   * A specific media stream could be started at any time. A new
   * media stream could only be started if there are parameters
   * available according to the new media (i.e. the new media is
   * not in the medialist of the actual connection, a further
   * protocol dependant method call must be performed with the
   * new media description)
   *
   * @param media The media which must be started
   */
  public void startMedia(CMedia media);
  
  /**
   * A specific running media stream could be stopped by this methode
   *
   * @param media The media which must be stopped
   */
  public void stopMedia(CMedia media);  
  
  /**
   * A specific running media stream could be declare to stop by the 
   * other side without costumer care.
   * An application should inform the costumer about interrupts and
   * might start the stream again when this is possible.
   *
   * @param media The media which has crashed unexpected
   */
  public void crashMedia(CMedia media);  
  
  /**
   * A media which was before in crash state could try a restart.
   * This methode behaves like startMedia but knows that the media
   * will be in pause state first
   *
   * @param media The media which has to be started again
   */
  public void restartMedia(CMedia media);  
  
  /**
   * A further member is noticed by the application or conference.
   * Currently this is more a human indication
   *
   * @param member A new participant of the conference
   */
  public void memberJoin(CMember member);  
  
  /**
   * An existing participant has left the conference.
   *
   * @param member A member who has left the conference
   */
  public void memberLeave(CMember member); 
  
  /**
   * A opaque parameter could be transfered to the conference controller
   * by this methode
   *
   * @param parameterName parameter identifier
   * @param value Value of parameter
   */
  public void setParameter (String parameterName, String value);
  
  /**
   * The actual callback interface for the conference controller is 
   * registered.
   * A CCUserClient which was registered before will be replaced with the
   * new one.
   *
   * @param callbackInterface 
   * @return <I>false</I> if a callbackInterface was already registered <BR>
   *            <I>true</I> if the callbackInterface was registered successfully 
   */
  public boolean registerUserClient (CC_UserClient callbackInterface);
  /**
   * The actual callback interface for the conference controller is 
   * removed.
   *
   * @param callbackInterface 
   * @return <I>false</I> if a callbackInterface couldn't be removed for any reason <BR>
   *            <I>true</I> if the callbackInterface was removed successfully 
   */
  public boolean unregisterUserClient (CC_UserClient callbackInterface);

  /**
   * A for conferencing used parameter could be retrieved by this methode 
   * (i.e. all the parameters used in setParameter)
   *
   * @param parameterName parameter identifier
   * @return Value of parameter
   */
  public String getParameter (String parameterName);
}
