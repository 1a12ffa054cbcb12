/*
 * Holds an SDP connection address (network type, address type, address, TTL, address count),
 * streams it in that field order, and renders it as a compact slash-separated string.
 */
import java.io.IOException;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDP_address implements storeable {
  public String m_netType;
  public String m_addressType;
  public String m_address;
  public short m_ttl;
  public short m_addressCnt;

  public SDP_address(){
    m_ttl = 0;
    m_addressCnt = 0;
  }

  /**
   * Both convenience constructors fix the types to IN and IP4; this one leaves the TTL at 0.
   */
  public SDP_address(String address, short addressCnt){
    m_netType = "IN";
    m_addressType = "IP4";
    m_address = address;
    m_ttl = 0;
    m_addressCnt = addressCnt;
  }

  public SDP_address(String address, short ttl, short addressCnt){
    m_netType = "IN";
    m_addressType = "IP4";
    m_address = address;
    m_ttl = ttl;
    m_addressCnt = addressCnt;
  }

  public void stream(archive arc)
    throws IOException {
    if (arc.isStoring()){
      arc.writeString(m_netType);
      arc.writeString(m_addressType);
      arc.writeString(m_address);
      arc.writeShort(m_ttl);
      arc.writeShort(m_addressCnt);
    }else{
      m_netType = arc.readString();
      m_addressType = arc.readString();
      m_address = arc.readString();
      m_ttl = arc.readShort();
      m_addressCnt = arc.readShort();
    }
  }

  /**
   * Appends only the non-default parts: address "x" with TTL 127, IP4, IN and count 1 gives
   * "x/127", while count 3 gives "x/127*3".
   */
  public String toString(){
    String str = m_address + "/" + m_ttl;
    if (!m_addressType.equals("IP4"))
      str += "/" + m_addressType;
    if (!m_netType.equals("IN"))
      str += "/" + m_netType;
    if (m_addressCnt != 1)
      str += "*" + m_addressCnt;
    return str;
  }

}
