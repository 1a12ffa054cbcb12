// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.io.IOException;

/** An ObjectRef to an object served over TCP at "host:port". */
public class RoiTcpObjectRef implements ObjectRef {
  String m_address;
  String m_interfaceName;
  long m_id;

  public RoiTcpObjectRef() { }

  public RoiTcpObjectRef(String address, String interfaceName, long id) {
    m_address = address;
    m_interfaceName = interfaceName;
    m_id = id;
  }

  public String getAddress() { return m_address; }
  public String getInterfaceName() { return m_interfaceName; }

  public boolean equals(Object other) {
    if (!(other instanceof RoiTcpObjectRef))
      return false;
    RoiTcpObjectRef ref = (RoiTcpObjectRef) other;
    return m_address.equals(ref.m_address)
        && m_interfaceName.equals(ref.m_interfaceName) && m_id == ref.m_id;
  }

  public int hashCode() {
    return (m_address + "/" + m_interfaceName + "/" + m_id).hashCode();
  }

  public void stream(archive ar) throws IOException {
    if (ar.isStoring()) {
      ar.writeString(m_address);
      ar.writeString(m_interfaceName);
      ar.writeLong(m_id);
    } else {
      m_address = ar.readString();
      m_interfaceName = ar.readString();
      m_id = ar.readLong();
    }
  }
}
