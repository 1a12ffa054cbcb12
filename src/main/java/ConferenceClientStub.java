/*
 * Client-side proxy for a remote Conference. Every method becomes a Call on m_ref that carries the
 * method name and positional parameters and is sent through m_net. Methods that return a result
 * read it from the reply's return value, cast to BoolValue, StringValue, CMemberList or
 * CMediaList, while void methods ignore the reply. An IOException is printed and swallowed; after
 * one, the boolean and string methods return the value of a default-constructed BoolValue or
 * StringValue, and the list getters return null.
 */
import java.io.IOException;

import rvs.roi.BoolValue;
import rvs.roi.Call;
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectRef;
import rvs.roi.Parameter;
import rvs.roi.Referenceable;
import rvs.roi.Reply;
import rvs.roi.StringValue;

public class ConferenceClientStub implements Referenceable, Conference{
	/**
	 * Remote conference that every Call in this stub is addressed to; getObjectRef returns it
	 * unchanged.
	 */
	ObjectRef m_ref;
	NetworkHandler m_net;
	public ConferenceClientStub (NetworkHandler net, ObjectRef ref){
		m_ref =ref;
		m_net =net;
	}

	/**
	 * Carries no parameters, so anything the remote call needs has to reach the conference through
	 * earlier setParameter calls.
	 */
	public void call (){
		final short m_replyConnection=0;
		String m_method = "call";
		final int m_num_paras = 0;
		// The count given to Call must equal the number of setParameter calls that follow; it is 0
		// here because call takes no arguments.
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	/**
	 * The acknowledgement comes back as a BoolValue in the reply; after a send failure the caller
	 * gets a default BoolValue's value instead of an answer.
	 */
	public boolean accept (){
		final short m_replyConnection=0;
		String m_method = "accept";
		final int m_num_paras = 0;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
	
		try {
			Reply re = m_net.send (m_call);
			return ((BoolValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return (new BoolValue()).value();
	}

	public boolean decline (String reason){
		final short m_replyConnection=0;
		String m_method = "decline";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		// The reason text is wrapped in a StringValue, the same wrapping that setParameter and
		// getParameter use for their strings.
		param = new Parameter (m_net, "String", "reason", (short) 0, new StringValue(reason));
		m_call.setParameter(0, param);
	
		try {
			Reply re = m_net.send (m_call);
			return ((BoolValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return (new BoolValue()).value();
	}

	/**
	 * pause and cont differ only in the method name they send; both return the remote BoolValue.
	 */
	public boolean pause (){
		final short m_replyConnection=0;
		String m_method = "pause";
		final int m_num_paras = 0;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
	
		try {
			Reply re = m_net.send (m_call);
			return ((BoolValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return (new BoolValue()).value();
	}

	public boolean cont (){
		final short m_replyConnection=0;
		String m_method = "cont";
		final int m_num_paras = 0;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
	
		try {
			Reply re = m_net.send (m_call);
			return ((BoolValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return (new BoolValue()).value();
	}

	/**
	 * The remote member list arrives as the reply's return value and is cast to CMemberList; after
	 * an IOException null is returned, so callers must check for it.
	 */
	public CMemberList getMemberList (){
		final short m_replyConnection=0;
		String m_method = "getMemberList";
		final int m_num_paras = 0;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
	
		try {
			Reply re = m_net.send (m_call);
			return (CMemberList)re.m_returnValue.m_value;
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return null;
	}

	/**
	 * Same pattern as getMemberList, with the cast to CMediaList and null after a send failure.
	 */
	public CMediaList getMediaList (){
		final short m_replyConnection=0;
		String m_method = "getMediaList";
		final int m_num_paras = 0;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
	
		try {
			Reply re = m_net.send (m_call);
			return (CMediaList)re.m_returnValue.m_value;
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return null;
	}

	/**
	 * The reply is not examined and a send failure is only printed, so this method returns
	 * normally in both cases.
	 */
	public void release (){
		final short m_replyConnection=0;
		String m_method = "release";
		final int m_num_paras = 0;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	/**
	 * startMedia, stopMedia, crashMedia and restartMedia share one shape: the CMedia goes as
	 * parameter 0 with flag 0, and the reply is discarded.
	 */
	public void startMedia (CMedia media){
		final short m_replyConnection=0;
		String m_method = "startMedia";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMedia", "media"	, (short) 0, media);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void stopMedia (CMedia media){
		final short m_replyConnection=0;
		String m_method = "stopMedia";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMedia", "media"	, (short) 0, media);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void crashMedia (CMedia media){
		final short m_replyConnection=0;
		String m_method = "crashMedia";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMedia", "media"	, (short) 0, media);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void restartMedia (CMedia media){
		final short m_replyConnection=0;
		String m_method = "restartMedia";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMedia", "media"	, (short) 0, media);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	/**
	 * memberJoin and memberLeave send the CMember as a data object at position 0 and return
	 * nothing, so success is not reported.
	 */
	public void memberJoin (CMember member){
		final short m_replyConnection=0;
		String m_method = "memberJoin";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMember", "member"	, (short) 0, member);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	public void memberLeave (CMember member){
		final short m_replyConnection=0;
		String m_method = "memberLeave";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CMember", "member"	, (short) 0, member);
		m_call.setParameter(0, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	/**
	 * The Java argument type holds the parameter identifier; it and the value are both wrapped as
	 * StringValues at positions 0 and 1, under the wire names type and value.
	 */
	public void setParameter (String type, String value){
		final short m_replyConnection=0;
		String m_method = "setParameter";
		final int m_num_paras = 2;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "String", "type", (short) 0, new StringValue(type));
		m_call.setParameter(0, param);
		param = new Parameter (m_net, "String", "value", (short) 0, new StringValue(value));
		m_call.setParameter(1, param);
	
		try {
			m_net.send (m_call);
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
	}

	/**
	 * The callback goes with flag 3 under the name userClient, as unregisterUserClient also sends
	 * it; the BoolValue in the reply tells the caller whether registration succeeded.
	 */
	public boolean registerUserClient (CC_UserClient callbackInterface){
		final short m_replyConnection=0;
		String m_method = "registerUserClient";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CC_UserClient", "userClient", (short) 3, callbackInterface);
		m_call.setParameter(0, param);
	
		try {
			Reply re = m_net.send (m_call);
			return ((BoolValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return (new BoolValue()).value();
	}

	/**
	 * Same as registerUserClient except for the method name; after an IOException the default
	 * BoolValue's value is returned.
	 */
	public boolean unregisterUserClient (CC_UserClient callbackInterface){
		final short m_replyConnection=0;
		String m_method = "unregisterUserClient";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "CC_UserClient", "userClient", (short) 3, callbackInterface);
		m_call.setParameter(0, param);
	
		try {
			Reply re = m_net.send (m_call);
			return ((BoolValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return (new BoolValue()).value();
	}

	/**
	 * Looks a parameter up by its identifier, sent as parameter 0 named type. The answer is read
	 * as a StringValue, and after an IOException a default-constructed StringValue's value is
	 * returned in its place.
	 */
	public String getParameter (String type){
		final short m_replyConnection=0;
		String m_method = "getParameter";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		param = new Parameter (m_net, "String", "type", (short) 0, new StringValue(type));
		m_call.setParameter(0, param);
	
		try {
			Reply re = m_net.send (m_call);
			return ((StringValue)re.m_returnValue.m_value).value();
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return (new StringValue()).value();
	}

	public ObjectRef getObjectRef(){
		return m_ref;
	}

}
