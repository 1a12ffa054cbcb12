import rvs.roi.archive;
import rvs.roi.storeable;

/**
 * Holds a media of a member together with its tool state.
 * 
 */
public class MemberTools implements storeable {
  public MemberTools() {
  }

  public CMedia media;

  public int state;

  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    if (ar.isStoring()) {
      // store your class with help of class archive...
      ar.writeObject (media);
      ar.writeInt (state);
    } else {
      // load your class with help of class archive...
      media = (CMedia)ar.readObject ();
      state = ar.readInt ();
    }
  }
}
