/*
 * Checks that conference data written with rvs.roi's archive reads back with the same content.
 * storeAndLoad writes one storeable into an in-memory buffer and reads it with a second archive
 * over those bytes, so each assertion sees only what the byte format carries. The first test
 * round-trips a member list, holding three kinds of conference address and a tool state, and a
 * media list. The second writes a CMember by hand with a tool state list length of -1 and expects
 * the reader to refuse it. The third round-trips an SDP session description and a SAP scope and
 * checks values derived from them after loading.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;

import org.junit.Test;

import rvs.roi.archive;
import rvs.roi.storeable;

public class ByValueTest {

  /**
   * Returns Object, so each caller casts to the type it stored; any exception from writing or
   * reading propagates and fails the test.
   */
  static Object storeAndLoad(storeable object) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new archive(new DataOutputStream(bytes)).writeObject(object);
    return new archive(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))).readObject();
  }

  @Test
  public void memberAndMediaListsSurviveStoreAndLoad() throws Exception {
    CConfman1Address confman = new CConfman1Address();
    confman.m_host = "conf.example.org";
    confman.m_port = 4711;
    CSIP_ConferenceAddress sip = new CSIP_ConferenceAddress();
    sip.m_url = "sip:alice@example.org";
    SAP_ConferenceAddress sap = new SAP_ConferenceAddress();
    sap.m_key = "alice@10.0.0.1:42";
    // Priority and protocol name are set only on the SAP address; the confman and SIP addresses
    // are later expected to report 3/Confman1 and 2/SIP/2.0 without being set, so those values
    // come from their classes.
    sap.setPriority(1);
    sap.setProtocolName("SAP");
    CMedia audio = new CMedia();
    audio.m_media = "audio";
    audio.m_format = "pcm/8000";
    audio.m_confPort = 49170;
    MemberTools tools = new MemberTools();
    tools.media = audio;
    // The tool state holds the same audio object that also goes into the media list; only the
    // state constant and the format are checked after loading.
    tools.state = CMedia.TS_CRASH;
    CMember member = new CMember();
    member.m_identifier = "alice";
    member.m_confAddress.addElement(confman);
    member.m_confAddress.addElement(sip);
    member.m_confAddress.addElement(sap);
    member.m_toolStateList.addElement(tools);
    member.m_thatsMe = true;
    CMemberList memberList = new CMemberList();
    memberList.m_memberList.addElement(member);
    CMediaList mediaList = new CMediaList();
    mediaList.m_mediaList.addElement(audio);

    // The addresses are read back at indices 0, 1 and 2 in the order they were added, so the
    // archive must keep vector order and each element's own class, or the casts below throw.
    CMember loaded = (CMember) ((CMemberList) storeAndLoad(memberList)).m_memberList.elementAt(0);
    assertEquals("alice", loaded.m_identifier);
    assertTrue(loaded.m_thatsMe);
    CConfman1Address loadedConfman = (CConfman1Address) loaded.m_confAddress.elementAt(0);
    // Fields are joined into one string so that a single assertion shows all four values when it
    // fails.
    assertEquals("conf.example.org:4711:3:Confman1", loadedConfman.m_host + ":" + loadedConfman.m_port
                 + ":" + loadedConfman.getPriority() + ":" + loadedConfman.getProtocolName());
    CSIP_ConferenceAddress loadedSip = (CSIP_ConferenceAddress) loaded.m_confAddress.elementAt(1);
    assertEquals("sip:alice@example.org 2 SIP/2.0", loadedSip.m_url + " " + loadedSip.getPriority()
                 + " " + loadedSip.getProtocolName());
    SAP_ConferenceAddress loadedSap = (SAP_ConferenceAddress) loaded.m_confAddress.elementAt(2);
    assertEquals("alice@10.0.0.1:42 1 SAP", loadedSap.m_key + " " + loadedSap.getPriority()
                 + " " + loadedSap.getProtocolName());
    MemberTools loadedTools = (MemberTools) loaded.m_toolStateList.elementAt(0);
    assertEquals(CMedia.TS_CRASH, loadedTools.state);
    assertEquals("pcm/8000", loadedTools.media.m_format);

    CMedia loadedAudio = (CMedia) ((CMediaList) storeAndLoad(mediaList)).m_mediaList.elementAt(0);
    assertEquals("audio pcm/8000 49170", loadedAudio.m_media + " " + loadedAudio.m_format
                 + " " + loadedAudio.m_confPort);
  }

  /**
   * The bytes follow the order a CMember is read: class name, identifier, two empty strings, an
   * empty address array, then the tool state list length; if the order shifted, the -1 would land
   * in another field and the expected message would not appear.
   */
  @Test
  public void memberRefusesNegativeToolStateListLength() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    archive out = new archive(new DataOutputStream(bytes));
    out.writeString("CMember");
    out.writeString("alice");
    out.writeString("");
    out.writeString("");
    out.writeObjectArray(new IConferenceAddress[0], "IConferenceAddress");
    // A negative count where the tool state list length is read.
    out.writeInt(-1);
    try {
      new archive(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))).readObject();
      // Reached only if readObject returns normally instead of throwing.
      fail("negative length accepted");
    } catch (IOException ex) {
      assertEquals("Invalid tool state list length: -1", ex.getMessage());
    }
  }

  @Test
  public void sdpAndSapScopeSurviveStoreAndLoadAndRead() throws Exception {
    SDPSessionDescription session = new SDPSessionDescription();
    session.m_owner = "alice";
    session.m_sessionNumber = 42;
    session.m_originatorAddress = "10.0.0.1";
    session.m_name = "seminar";
    session.m_address = new SDP_address("224.2.17.12", (short) 127, (short) 1);
    session.m_bandwidth = new SDP_bw[] { new SDP_bw() };
    session.m_bandwidth[0].m_modifier = "CT";
    session.m_bandwidth[0].m_value = 128;
    // Times are given in seconds counted from 1900; getStartDate turns 2208988800 + 86400 into
    // 86400000 ms, that is, it subtracts 2208988800 and scales seconds to milliseconds.
    session.m_times = new SDP_time[] { new SDP_time(2208988800L + 86400, 2208988800L + 90000) };
    session.m_zoneAdjustments = new SDP_zoneAdjustment[] { new SDP_zoneAdjustment() };
    session.m_zoneAdjustments[0].m_adjustmentOffset = -3600;
    session.m_key = new SDP_key();
    session.m_key.m_method = "clear";
    session.m_key.m_key = "secret";
    session.m_attributes = new SDP_attr[] { new SDP_attr("tool", "sdr") };
    SDP_media video = new SDP_media("video", 49170, 1, "RTP/AVP");
    // Format "0" has no rtpmap attribute, while "96" has one.
    video.m_formats = new String[] { "0", "96" };
    video.m_bandwidth = new SDP_bw[0];
    video.m_attributes = new SDP_attr[] { new SDP_attr("rtpmap", "96 H264/90000") };
    SDP_media whiteboard = new SDP_media("application", 32416, 1, "udp");
    whiteboard.m_formats = new String[] { "wb" };
    whiteboard.m_bandwidth = new SDP_bw[0];
    whiteboard.m_attributes = new SDP_attr[0];
    session.m_media = new SDP_media[] { video, whiteboard };
    SAP_Scope scope = new SAP_Scope();
    scope.m_baseAddr = InetAddress.getByName("239.255.0.0");
    scope.m_netMask = 0xffff0000;
    scope.m_sapAddress = InetAddress.getByName("239.255.255.255");
    scope.m_port = 9875;
    scope.m_ttl = 15;
    scope.m_name = "local";

    SDPSessionDescription loaded = (SDPSessionDescription) storeAndLoad(session);
    assertEquals("sdr", loaded.getAttribute("tool"));
    // An attribute that was never set reads as an empty string, not null.
    assertEquals("", loaded.getAttribute("type"));
    // genKey builds owner@originatorAddress:sessionNumber, the same form as the SAP address key in
    // the first test.
    assertEquals("alice@10.0.0.1:42", loaded.genKey());
    assertEquals("secret", loaded.m_key.m_key);
    assertEquals("224.2.17.12/127", loaded.m_address.toString());
    assertEquals("224.2.17.12/127*3", new SDP_address("224.2.17.12", (short) 127, (short) 3).toString());
    assertEquals(128, loaded.m_bandwidth[0].m_value);
    assertEquals(-3600, loaded.m_zoneAdjustments[0].m_adjustmentOffset);
    assertEquals(new Date(86400000L), loaded.m_times[0].getStartDate());
    assertEquals(new Date(90000000L), loaded.m_times[0].getStopDate());
    SDP_media loadedVideo = loaded.m_media[0];
    assertEquals(49170, loadedVideo.m_port);
    // Payload 0 without an rtpmap resolves to PCMU, the static RTP/AVP name; 96 takes the rtpmap
    // text after its number; the "wb" format of a non-RTP medium comes back as given.
    assertEquals("PCMU", loadedVideo.getFormatString(0));
    assertEquals("H264/90000", loadedVideo.getFormatString(1));
    assertEquals("wb", loaded.m_media[1].getFormatString(0));

    SAP_Scope loadedScope = (SAP_Scope) storeAndLoad(scope);
    assertEquals("local 9875 15 239.255.255.255", loadedScope.m_name + " " + loadedScope.m_port
                 + " " + loadedScope.m_ttl + " " + loadedScope.m_sapAddress.getHostAddress());
    // A hundred draws, each of which must stay inside 239.255/16; masking with 0xff turns the
    // signed bytes for 239 and 255 into their unsigned values.
    for (int i = 0; i < 100; i++) {
      byte[] address = InetAddress.getByName(loadedScope.getRandomAddress()).getAddress();
      assertEquals("239.255", (address[0] & 0xff) + "." + (address[1] & 0xff));
    }
  }
}
