/*
 * Models a whole SDP session description: origin fields, text fields, a connection address, an
 * optional key, and arrays of bandwidths, times, zone adjustments, attributes and media. stream
 * writes the fields in a fixed order, each array as a short count followed by its elements. The
 * load branch reads them back in exactly that order, so both branches must change together. genKey
 * builds an identifying string from the origin, and getAttribute looks up session-level attributes
 * by name.
 */
import java.io.IOException;

import rvs.roi.archive;
import rvs.roi.storeable;

public class SDPSessionDescription implements storeable {
  public int m_protocolVersion = 0;
  public String m_owner;
  long m_sessionNumber = 0;
  long m_versionNumber = 0;
  public String m_networkType;
  public String m_addressType;
  public String m_originatorAddress;
  public String m_name;
  public String m_desc;
  public String m_uri;
  public String m_email;
  public String m_phone;
  public SDP_address m_address;
  public SDP_bw m_bandwidth[];
  public SDP_time m_times[];
  public SDP_zoneAdjustment m_zoneAdjustments[];
  public SDP_key m_key;
  public SDP_attr m_attributes[];
  public SDP_media m_media[];

  public void stream(archive arc)
    throws IOException, InstantiationException,
    IllegalAccessException, java.lang.ClassNotFoundException {
    if (arc.isStoring()){
      // Storing needs every array to be non-null, since each length is written. The protocol
      // version goes out as a short.
      arc.writeShort((short)m_protocolVersion);
      arc.writeString(m_owner);
      arc.writeLong(m_sessionNumber);
      arc.writeLong(m_versionNumber);
      arc.writeString(m_networkType);
      arc.writeString(m_addressType);
      arc.writeString(m_originatorAddress);
      arc.writeString(m_name);
      arc.writeString(m_desc);
      arc.writeString(m_uri);
      arc.writeString(m_email);
      arc.writeString(m_phone);
      arc.writeObject(m_address);
      arc.writeShort((short)m_bandwidth.length);
      for (int i = 0; i < m_bandwidth.length; i++)
	arc.writeObject(m_bandwidth[i]);
      arc.writeShort((short)m_times.length);
      for (int i = 0; i < m_times.length; i++)
	arc.writeObject(m_times[i]);
      arc.writeShort((short)m_zoneAdjustments.length);
      for (int i = 0; i < m_zoneAdjustments.length; i++)
	arc.writeObject(m_zoneAdjustments[i]);
      arc.writeObject(m_key);
      arc.writeShort((short)m_attributes.length);
      for (int i = 0; i < m_attributes.length; i++)
	arc.writeObject(m_attributes[i]);
      arc.writeShort((short)m_media.length);
      for (int i = 0; i < m_media.length; i++)
	arc.writeObject(m_media[i]);
    }else{
      m_protocolVersion = arc.readShort();
      m_owner = arc.readString();
      m_sessionNumber = arc.readLong();
      m_versionNumber = arc.readLong();
      m_networkType = arc.readString();
      m_addressType = arc.readString();
      m_originatorAddress = arc.readString();
      m_name = arc.readString();
      m_desc = arc.readString();
      m_uri = arc.readString();
      m_email = arc.readString();
      m_phone = arc.readString();
      m_address = (SDP_address)arc.readObject();
      // Each count comes back as a signed short and sizes its array before that array's elements
      // are read.
      int count = arc.readShort();
      m_bandwidth = new SDP_bw[count];
      for (int i = 0; i < count; i++)
	m_bandwidth[i] = (SDP_bw)arc.readObject();
      count = arc.readShort();
      m_times = new SDP_time[count];
      for (int i = 0; i < count; i++)
	m_times[i] = (SDP_time)arc.readObject();
      count = arc.readShort();
      m_zoneAdjustments = new SDP_zoneAdjustment[count];
      for (int i = 0; i < count; i++)
	m_zoneAdjustments[i] = (SDP_zoneAdjustment)arc.readObject();
      m_key = (SDP_key)arc.readObject();
      count = arc.readShort();
      m_attributes = new SDP_attr[count];
      for (int i = 0; i < count; i++)
	m_attributes[i] = (SDP_attr)arc.readObject();
      count = arc.readShort();
      m_media = new SDP_media[count];
      for (int i = 0; i < count; i++)
	m_media[i] = (SDP_media)arc.readObject();
    }
  }

  /**
   * Joins owner, originator address and session number: owner "u", address "h" and session 42 give
   * "u@h:42". The version number is left out, so later versions of one session keep the same key.
   */
  public String genKey(){
    return m_owner+"@"+m_originatorAddress+":"+m_sessionNumber;
  }

  /**
   * Returns the value of the first attribute whose name matches, or an empty string when none
   * does.
   */
  public String getAttribute(String name){
    for (int i = 0; i < m_attributes.length; i++)
      if (m_attributes[i].m_name.equals(name))
	return m_attributes[i].m_value;
    return "";
  }

}
