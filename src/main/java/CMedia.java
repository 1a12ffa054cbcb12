/*
 * Serialises one media-stream description through the archive. When storing, stream writes media,
 * protocol, format, address, port, TTL and arguments in a fixed order, and when loading it reads
 * the same seven fields back in that order.
 */
import rvs.roi.archive;
import rvs.roi.storeable;

/**
 * A CMedia describes a media stream of a conference.
 */
public class CMedia implements storeable {
  public static final int 
    TS_START   = 0,
    TS_STOP    = 1,
    TS_CRASH   = 2,
    TS_RESTART = 3,
    TS_NA      = 4;

  /**
   * The string fields start as empty strings rather than null, so a freshly built CMedia already
   * has a value for every string that stream writes.
   */
  public String m_media        = new String(),
                m_protocol     = new String(),
                m_format       = new String();

  public String m_confAddress  = new String();
  public int    m_confPort,
                m_confTTL;
  public String m_arguments    = new String();

  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    if (ar.isStoring()) {
      // store your class with help of class archive...
      ar.writeString (m_media);
      ar.writeString (m_protocol);
      ar.writeString (m_format);
      ar.writeString (m_confAddress);
      ar.writeInt    (m_confPort);
      ar.writeInt    (m_confTTL);
      ar.writeString (m_arguments);
    } else {
      // load your class with help of class archive...
      m_media       = ar.readString ();
      m_protocol    = ar.readString ();
      m_format      = ar.readString ();
      m_confAddress = ar.readString ();
      m_confPort    = ar.readInt ();
      m_confTTL     = ar.readInt ();
      m_arguments   = ar.readString ();
    }
  }
}
