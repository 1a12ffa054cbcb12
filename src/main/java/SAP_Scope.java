/*
 * Describes an address scope (base address, mask, announcement address, port, TTL and name),
 * streams it to or from an archive, and picks random dotted-quad addresses inside the scope.
 */
import java.io.IOException;
import java.net.InetAddress;
import java.util.Random;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SAP_Scope implements storeable {
  public InetAddress m_baseAddr;
  public int m_netMask = 0;
  public InetAddress m_sapAddress;
  public short m_ttl = 0;
  public short m_port = 0;
  public String m_name;

  /**
   * Bytes are signed in Java, so octets above 127 arrive negative; adding 256 turns -32 back into
   * 224.
   */
  String adrPart(byte b){
    int x = b;
    if (x < 0)
      x += 256;
    return Integer.toString(x);
  }

  public String getRandomAddress(){
    byte bs[] = m_baseAddr.getAddress();
    // Packs the base octets into one int and adds a random value cut down to the host bits. With
    // mask 0xFFFF8000 and base a.b.128.0, the sum falls between a.b.128.0 and a.b.255.255.
    int seedVal = (bs[0] << 24)
                + (bs[1] << 16 & 0xff0000)
                + (bs[2] << 8 & 0xff00)
                + (bs[3] & 0xff)
                + (new Random().nextInt() & ~m_netMask);
    bs[0] = (byte)((seedVal & 0xFF000000)>>24);
    bs[1] = (byte)((seedVal & 0x00FF0000)>>16);
    bs[2] = (byte)((seedVal & 0x0000FF00)>>8);
    bs[3] = (byte)(seedVal & 0x000000FF);
    return adrPart(bs[0])+"."+adrPart(bs[1])+"."+adrPart(bs[2])
           +"."+adrPart(bs[3]);
  }

  public void stream(archive arc) throws IOException {
    if (arc.isStoring()){
      arc.writeString(m_baseAddr.getHostAddress());
      arc.writeInt(m_netMask);
      arc.writeString(m_sapAddress.getHostAddress());
      arc.writeShort(m_port);
      arc.writeShort(m_ttl);
      arc.writeString(m_name);
    }else{
      m_baseAddr = InetAddress.getByName(arc.readString());
      m_netMask = arc.readInt();
      m_sapAddress = InetAddress.getByName(arc.readString());
      m_port = arc.readShort();
      m_ttl = arc.readShort();
      m_name = arc.readString();
    }
  }
}
