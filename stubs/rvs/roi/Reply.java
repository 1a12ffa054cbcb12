// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

/** The answer to a Call: a status, 0 for success, and the returned value. */
public class Reply implements storeable {
  public short m_replyConnection;
  public ObjectRef m_ref;
  public int m_trans;
  public int m_status;
  public Parameter m_returnValue;

  public Reply() { }

  public Reply(short replyConnection, ObjectRef ref, int trans, int status) {
    m_replyConnection = replyConnection;
    m_ref = ref;
    m_trans = trans;
    m_status = status;
  }

  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    if (ar.isStoring()) {
      ar.writeShort(m_replyConnection);
      ar.writeObject(m_ref);
      ar.writeInt(m_trans);
      ar.writeInt(m_status);
      ar.writeObject(m_returnValue);
    } else {
      m_replyConnection = ar.readShort();
      m_ref = (ObjectRef) ar.readObject();
      m_trans = ar.readInt();
      m_status = ar.readInt();
      m_returnValue = (Parameter) ar.readObject();
    }
  }
}
