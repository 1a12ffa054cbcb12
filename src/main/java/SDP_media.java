/*
 * Represents one media section of a session: media type, port and port count, transport protocol,
 * format list, optional connection address, bandwidths, key, description text and attributes.
 * stream uses the same count-prefixed layout as the session description. getFormatString turns a
 * format entry into a readable name; when the protocol is RTP/AVP it uses the static
 * rtpFormatNames table or the section's rtpmap attributes.
 */
import java.io.IOException;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDP_media implements storeable {
  public String m_media;
  public int m_port;
  public int m_portCount;
  public String m_protocol;
  public String m_formats[];
  public SDP_address m_address;
  public SDP_bw m_bandwidth[];
  public SDP_key m_key;
  public String m_desc;
  public SDP_attr m_attributes[];

  /**
   * Leaves every field null, so a section built this way must be loaded by stream or filled in
   * before it is stored, since storing reads each array's length.
   */
  public SDP_media(){
  }

  public SDP_media(String media, int port, int portCount, String protocol){
    m_media = media;
    m_port = port;
    m_portCount = portCount;
    m_protocol = protocol;
  }

  public void stream(archive arc)
    throws IOException, InstantiationException,
    IllegalAccessException, java.lang.ClassNotFoundException {
    if (arc.isStoring()){
      arc.writeString(m_media);
      // Port and port count are written as shorts, which keeps only their low 16 bits.
      arc.writeShort((short)m_port);
      arc.writeShort((short)m_portCount);
      arc.writeString(m_protocol);
      arc.writeShort((short)m_formats.length);
      for (int i = 0; i < m_formats.length; i++)
	arc.writeString(m_formats[i]);
      arc.writeObject(m_address);
      arc.writeShort((short)m_bandwidth.length);
      for (int i = 0; i < m_bandwidth.length; i++)
	arc.writeObject(m_bandwidth[i]);
      arc.writeObject(m_key);
      arc.writeString(m_desc);
      arc.writeShort((short)m_attributes.length);
      for (int i = 0; i < m_attributes.length; i++)
	arc.writeObject(m_attributes[i]);
    }else{
      m_media = arc.readString();
      // Masking with 0xffff undoes the short's sign, so a stored port 49170 reads back as 49170
      // rather than -16366. The port count is not masked.
      m_port = arc.readShort() & 0xffff;
      m_portCount = arc.readShort();
      m_protocol = arc.readString();
      int count = arc.readShort();
      m_formats = new String[count];
      for (int i = 0; i < count; i++)
	m_formats[i] = arc.readString();
      m_address = (SDP_address)arc.readObject();
      count = arc.readShort();
      m_bandwidth = new SDP_bw[count];
      for (int i = 0; i < count; i++)
	m_bandwidth[i] = (SDP_bw)arc.readObject();
      m_key = (SDP_key)arc.readObject();
      m_desc = arc.readString();
      count = arc.readShort();
      m_attributes = new SDP_attr[count];
      for (int i = 0; i < count; i++)
	m_attributes[i] = (SDP_attr)arc.readObject();
    }
  }

  // m_formats stores a string. In general this may be any
  // number or string. For RTP/AVP, numbers below 96 are static
  // formats looked up in rtpFormatNames; others are resolved
  // through "rtpmap" attributes.
  // The purpose of this function is to return a string
  // representation of the format specified at m_formats[i].
  public String getFormatString(int i){
    String x = m_formats[i];
    if (m_protocol.equals("RTP/AVP")){
      // A format that is not a number leaves num at 0 once the message is printed, so it resolves
      // to entry 0 of the table.
      int num = 0;
      try {
        num = Integer.valueOf(x).intValue();
      }catch(java.lang.NumberFormatException e){
        System.err.println("SDP_media: Format protocol number " + x
                           + " is not numeric.");
      }
      // Formats 0 to 95 index the static table. Negative or dynamic numbers start as "unknown (n)"
      // and are replaced if a matching rtpmap is found.
      if ((num >= 0) && (num < 96))
        x = rtpFormatNames[num];
      else{
        x = "unknown (" + num + ")";
        for (int j = 0; j < m_attributes.length; j++){
          if (m_attributes[j].m_name.equals("rtpmap")){
            // An rtpmap value is the number, a space, then the encoding. For example, "97
            // H263-1998/90000" gives k = 2 and m = 97, and for format 97 the result is
            // "H263-1998/90000".
            int k = m_attributes[j].m_value.indexOf(' ');
            if (k > 0){
              int m = 0;
              try {
                m = Integer.valueOf(m_attributes[j].m_value.substring
                                    (0, k)).intValue();
              }catch(java.lang.NumberFormatException e){
                System.err.println("SDP_media: Format map number "
                                   + m_attributes[j].m_value.substring(0, k)
                                   + " is not numeric.");
              }
              if (m == num){
                x = m_attributes[j].m_value.substring(k + 1);
                // The first matching rtpmap wins.
                break;
              }
            }
          }
        }
      }
    }
    return x;
  }

  /**
   * Indexed by static RTP payload number; only indices below 96 are ever read.
   */
  static String rtpFormatNames[] = {  "PCMU", "1016", "G721", "GSM",
				      "unassigned", "DVI4/8k", "DVI4/16k",
				      "LPC", "PCMA", "G722", "L16",
				      "L16-stereo", "unassigned", "unassigned",
				      "MPA", "G728", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "CelB", "JPEG", "unassigned",
				      "nv", "unassigned", "unassigned", "H261",
				      "MPV", "MP2T", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "reserved", "reserved",
				      "reserved", "reserved", "reserved",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned", "unassigned", "unassigned",
				      "unassigned" };
}
