/*
 * Serialises one conference participant: its identifier and names, a list of conference addresses,
 * a list of tool-state objects and a flag. The address list travels as one object array, while the
 * tool-state list is written as a count followed by each object. Loading reads the same layout
 * back in the same order.
 */
import rvs.roi.archive;
import rvs.roi.storeable;

/**
 * A member represent a participant of a conference.
 * 
 */
public class CMember implements storeable {
  public CMember() {
  }

  public String m_identifier = new String();

  public String m_firstName = new String(),
      m_lastName = new String(); 
 
  public java.util.Vector m_confAddress = new java.util.Vector();

  public java.util.Vector m_toolStateList = new java.util.Vector();

  public boolean m_thatsMe = false;

  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    if (ar.isStoring()) {
      // store your class with help of class archive...
      ar.writeString (m_identifier);
      ar.writeString (m_firstName);
      ar.writeString (m_lastName);
      // copyInto needs every element of m_confAddress to be an IConferenceAddress; any other
      // element makes it throw ArrayStoreException.
      IConferenceAddress[] connClass = new IConferenceAddress[m_confAddress.size()];
      m_confAddress.copyInto(connClass);
      ar.writeObjectArray(connClass, "IConferenceAddress");
      // store Vector m_toolStateList as storeable instances
      ar.writeInt (m_toolStateList.size());
      for (int i=0; i < m_toolStateList.size(); i++) {
        // Each element must be storeable, or the cast throws ClassCastException.
        ar.writeObject ((storeable)m_toolStateList.elementAt(i));
      }
      ar.writeBool (m_thatsMe);
    } else {
      // load your class with help of class archive...
      m_identifier  = ar.readString ();
      m_firstName   = ar.readString ();
      m_lastName    = ar.readString ();
      Object [] connClass = ar.readObjectArray();
      m_confAddress = new java.util.Vector(connClass.length);
      for (int i=0; i < connClass.length; i++) {
        m_confAddress.addElement(connClass [i]);
      }
      int toolStateListLength = ar.readInt();
      // A negative count from the stream is rejected before any element is read; a count of zero
      // leaves an empty list.
      if (toolStateListLength < 0) {
        throw new java.io.IOException("Invalid tool state list length: " + toolStateListLength);
      }
      m_toolStateList = new java.util.Vector();
      for (int i=0; i < toolStateListLength; i++) {
        m_toolStateList.addElement(ar.readObject());
      }
      m_thatsMe = ar.readBool();
    }
  }
}
