/*
 * Forwards each CC_UserClient callback across the network. Every method packs its arguments into a
 * Call addressed to m_ref, with reply connection 0 and parameters numbered by position, and hands
 * it to m_net.send. CC_UserClientServerStub reads the parameters back by the same positions and
 * dispatches on the method-name string, so names and argument order here must stay in step with
 * it. Only errorIndication reads the returned Reply; the other methods discard it. Send failures
 * are printed rather than thrown, so a void method gives its caller no sign that delivery failed.
 */
import java.io.IOException;

import rvs.roi.Call;
import rvs.roi.IntValue;
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectRef;
import rvs.roi.Parameter;
import rvs.roi.Referenceable;
import rvs.roi.Reply;
import rvs.roi.StringValue;

public class CC_UserClientClientStub implements Referenceable, CC_UserClient{
	/**
	 * Remote callback object that every Call in this stub is addressed to; getObjectRef returns it
	 * unchanged.
	 */
	ObjectRef m_ref;
	NetworkHandler m_net;
	public CC_UserClientClientStub (NetworkHandler net, ObjectRef ref){
		m_ref =ref;
		m_net =net;
	}

	public void callIndication (Conference conference){
		final short m_replyConnection=0;
		String m_method = "callIndication";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		// The Conference goes with flag 3, as every interface-typed argument does in these stubs,
		// while data objects such as CMember and CMedia go with 0.
		param = new Parameter (m_net, "Conference", "conference", (short) 3, conference);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void startCallIndication (Conference conference){
		final short m_replyConnection=0;
		String m_method = "startCallIndication";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "Conference", "conference", (short) 3, conference);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void memberIndication (CMember member, int type){
		final short m_replyConnection=0;
		String m_method = "memberIndication";
		final int m_num_paras = 2;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMember", "member"	, (short) 0, member);
		m_call.setParameter(0, param);
		// The wire name is "action" although the Java argument is type; the server stub reads by
		// position 1, so this name does not steer dispatch.
		param = new Parameter (m_net, "int", "action", (short) 0, new IntValue(type));
		m_call.setParameter(1, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void mediaIndication (CMedia stream, CMember member, int type){
		final short m_replyConnection=0;
		String m_method = "mediaIndication";
		final int m_num_paras = 3;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMedia", "media", (short) 0, stream);
		m_call.setParameter(0, param);
		param = new Parameter (m_net, "CMember", "member"	, (short) 0, member);
		m_call.setParameter(1, param);
		param = new Parameter (m_net, "int", "action", (short) 0, new IntValue(type));
		m_call.setParameter(2, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void statusIndication (int type){
		final short m_replyConnection=0;
		String m_method = "statusIndication";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "int", "state", (short) 0, new IntValue(type));
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public int errorIndication (int errorNo, String errmsg){
		final short m_replyConnection=0;
		String m_method = "errorIndication";
		final int m_num_paras = 2;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "int", "error_no", (short) 0, new IntValue(errorNo));
		m_call.setParameter(0, param);
		param = new Parameter (m_net, "String", "errmsg", (short) 0, new StringValue(errmsg));
		m_call.setParameter(1, param);
	
		try {
			Reply re = m_net.send (m_call);
			// The remote return code must arrive as an IntValue in the reply's return value; for
			// example a client that returns -1 makes this method return -1 to its own caller.
			return ((IntValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		// Reached only after an IOException: the result is whatever a default-constructed IntValue
		// holds, not an answer from the remote side.
		return (new IntValue()).value();
	}

	public ObjectRef getObjectRef(){
		return m_ref;
	}

}
