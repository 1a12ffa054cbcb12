// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.io.IOException;

/**
 * A parameter or return value of a Call. Mode 0 sends the storeable
 * value; mode 3 sends the object by reference, and the receiver gets
 * a &lt;type&gt;ClientStub for it.
 */
public class Parameter implements storeable {
  public String m_type;
  public String m_name;
  public short m_mode;
  public Object m_value;
  ObjectRef m_ref;

  public Parameter() { }

  public Parameter(NetworkHandler net, String type, String name, short mode, Object value) {
    m_type = type;
    m_name = name;
    m_mode = mode;
    m_value = value;
    if (mode == 3 && value instanceof Referenceable)
      m_ref = ((Referenceable) value).getObjectRef();
    else if (mode == 3 && value != null) {
      Stub stub = net.getStub(type);
      m_ref = stub.getObjectReference(value);
      if (m_ref == null)
        m_ref = stub.register(value);
    }
  }

  public void stream(archive ar)
      throws IOException, InstantiationException,
      ClassNotFoundException, IllegalAccessException {
    if (ar.isStoring()) {
      ar.writeString(m_type);
      ar.writeString(m_name);
      ar.writeShort(m_mode);
      ar.writeObject(m_mode == 3 ? m_ref : (storeable) m_value);
    } else {
      m_type = ar.readString();
      m_name = ar.readString();
      m_mode = ar.readShort();
      m_value = ar.readObject();
      if (m_mode == 3 && m_value != null) {
        m_ref = (ObjectRef) m_value;
        try {
          m_value = Class.forName(m_type + "ClientStub")
            .getConstructor(NetworkHandler.class, ObjectRef.class)
            .newInstance(ar.m_net, m_ref);
        } catch (ReflectiveOperationException ex) {
          throw new IOException("No client stub for " + m_type, ex);
        }
      }
    }
  }
}
