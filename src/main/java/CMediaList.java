import rvs.roi.archive;
import rvs.roi.storeable;

/**
 * A mediaList keeps a list of media of a conference and is 
 * used to exchange the list of media.
 */
public class CMediaList implements storeable {
  /**
   * Must hold only CMedia elements. Storing copies them into a CMedia[], so any other element type
   * fails with ArrayStoreException.
   */
  public java.util.Vector m_mediaList = new java.util.Vector();

  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    int size;

    if (ar.isStoring()) {
      // store your class with help of class archive...
      size = m_mediaList.size();
      // The count is written ahead of the array. Loading reads it back to keep the stream aligned,
      // but sizes the list from the array itself.
      ar.writeInt (size);
      CMedia[] cMedia = new CMedia[m_mediaList.size()];
      m_mediaList.copyInto(cMedia);
      ar.writeObjectArray(cMedia, "CMedia");
    } else {
      // load your class with help of class archive...
      size = ar.readInt ();
      Object [] media = ar.readObjectArray();
      m_mediaList = new java.util.Vector(media.length);
      for (int i=0; i < media.length; i++) {
        m_mediaList.addElement(media [i]);
      }
    }
  }
}
