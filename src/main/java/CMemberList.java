import rvs.roi.archive;
import rvs.roi.storeable;

/**
 * A memberList keeps a list of members of a conference and is 
 * used to exchange the list of members.
 */
public class CMemberList implements storeable {
  /**
   * Must hold only CMember elements. Any other type makes storing fail with ArrayStoreException
   * when copied into the CMember[].
   */
  public java.util.Vector m_memberList = new java.util.Vector();

  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    int size;

    if (ar.isStoring()) {
      // store your class with help of class archive...
      size = m_memberList.size();
      // The count is written before the array. On load it is read back only to stay aligned, and
      // the list is sized from the array length.
      ar.writeInt (size);
      CMember[] cMember = new CMember[m_memberList.size()];
      m_memberList.copyInto(cMember);
      ar.writeObjectArray(cMember, "CMember");
    } else {
      // load your class with help of class archive...
      size = ar.readInt ();
      Object [] member = ar.readObjectArray();
      m_memberList = new java.util.Vector(member.length);
      for (int i=0; i < member.length; i++) {
        m_memberList.addElement(member [i]);
      }
    }
  }
}
