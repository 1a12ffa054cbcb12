// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

/** A method call on a remote object, with its parameters. */
public class Call implements storeable {
  public ObjectRef m_ref;
  public short m_replyConnection;
  public String m_method;
  public int m_trans;
  Parameter[] m_parameters;

  public Call() { }

  public Call(ObjectRef ref, short replyConnection, String method, int numParas) {
    m_ref = ref;
    m_replyConnection = replyConnection;
    m_method = method;
    m_parameters = new Parameter[numParas];
  }

  public void setParameter(int i, Parameter param) { m_parameters[i] = param; }
  public Parameter getParameter(int i) { return m_parameters[i]; }

  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException {
    if (ar.isStoring()) {
      ar.writeObject(m_ref);
      ar.writeShort(m_replyConnection);
      ar.writeString(m_method);
      ar.writeInt(m_trans);
      ar.writeObjectArray(m_parameters, "Parameter");
    } else {
      m_ref = (ObjectRef) ar.readObject();
      m_replyConnection = ar.readShort();
      m_method = ar.readString();
      m_trans = ar.readInt();
      Object[] params = ar.readObjectArray();
      m_parameters = new Parameter[params.length];
      System.arraycopy(params, 0, m_parameters, 0, params.length);
    }
  }
}
