// Part of the stand-in for the conference controller server: serves a Conference over rvs.roi.
import java.io.IOException;

import rvs.roi.BoolValue;
import rvs.roi.Call;
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectMap;
import rvs.roi.ObjectRef;
import rvs.roi.Parameter;
import rvs.roi.Reply;
import rvs.roi.RoiTcpObjectRef;
import rvs.roi.StringValue;
import rvs.roi.Stub;

public class ConferenceServerStub implements Stub {
	NetworkHandler m_net;
	ObjectMap m_map;

	public ConferenceServerStub (NetworkHandler net){
		m_net=net;
		m_map= new ObjectMap();
	}

	long m_objCounter=0;

	public Reply methodCall(Call call){
		String m_method = call.m_method;

		Conference implementation;
		implementation=(Conference) m_map.getObject(call.m_ref);

		if (implementation==null)
			return null;

		if (m_method.equals("call")) {

			implementation.call();
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("accept")) {

			boolean ret= implementation.accept();
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("decline")) {
			// parameter 0:
			String reason = ((StringValue) ( call.getParameter(0).m_value )).value();

			boolean ret= implementation.decline(reason);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("pause")) {

			boolean ret= implementation.pause();
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("cont")) {

			boolean ret= implementation.cont();
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("getMemberList")) {

			CMemberList ret= implementation.getMemberList();
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "CMemberList", "", (short) 0 ,ret);
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("getMediaList")) {

			CMediaList ret= implementation.getMediaList();
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "CMediaList", "", (short) 0 ,ret);
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("release")) {

			implementation.release();
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("startMedia")) {
			// parameter 0:
			CMedia media = (CMedia) ( call.getParameter(0).m_value );

			implementation.startMedia(media);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("stopMedia")) {
			// parameter 0:
			CMedia media = (CMedia) ( call.getParameter(0).m_value );

			implementation.stopMedia(media);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("crashMedia")) {
			// parameter 0:
			CMedia media = (CMedia) ( call.getParameter(0).m_value );

			implementation.crashMedia(media);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("restartMedia")) {
			// parameter 0:
			CMedia media = (CMedia) ( call.getParameter(0).m_value );

			implementation.restartMedia(media);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("memberJoin")) {
			// parameter 0:
			CMember member = (CMember) ( call.getParameter(0).m_value );

			implementation.memberJoin(member);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("memberLeave")) {
			// parameter 0:
			CMember member = (CMember) ( call.getParameter(0).m_value );

			implementation.memberLeave(member);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("setParameter")) {
			// parameter 0:
			String parameterName = ((StringValue) ( call.getParameter(0).m_value )).value();
			// parameter 1:
			String value = ((StringValue) ( call.getParameter(1).m_value )).value();

			implementation.setParameter(parameterName, value);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("registerUserClient")) {
			// parameter 0:
			CC_UserClient callbackInterface = (CC_UserClient) ( call.getParameter(0).m_value );

			boolean ret= implementation.registerUserClient(callbackInterface);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("unregisterUserClient")) {
			// parameter 0:
			CC_UserClient callbackInterface = (CC_UserClient) ( call.getParameter(0).m_value );

			boolean ret= implementation.unregisterUserClient(callbackInterface);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("getParameter")) {
			// parameter 0:
			String parameterName = ((StringValue) ( call.getParameter(0).m_value )).value();

			String ret= implementation.getParameter(parameterName);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "String", "", (short) 0 ,new StringValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		System.out.println ("Unsupported method call. Method: Conference."+m_method+".");

		return null;
	}

	public ObjectMap getObjectMap(){
		return m_map;
	}

	public ObjectRef getObjectReference(Object object){
		return m_map.getObjectReference(object);
	}

	public ObjectRef register (Object registerObject){
		ObjectRef myRef=null;
		try {
			myRef = new RoiTcpObjectRef(m_net.getAddress(), "Conference", m_objCounter++);

			m_map.register( myRef, registerObject);
			return myRef;
		} catch (IOException ex1) {
			System.out.println("IO Exception while registering.");
			ex1.printStackTrace();
			return null;
		}
	}

}
