// Part of the stand-in for the conference controller server: serves a ConfCtrl over rvs.roi.
import java.io.IOException;

import rvs.roi.BoolValue;
import rvs.roi.Call;
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectMap;
import rvs.roi.ObjectRef;
import rvs.roi.Parameter;
import rvs.roi.Reply;
import rvs.roi.RoiTcpObjectRef;
import rvs.roi.Stub;

public class ConfCtrlServerStub implements Stub {
	NetworkHandler m_net;
	ObjectMap m_map;

	public ConfCtrlServerStub (NetworkHandler net){
		m_net=net;
		m_map= new ObjectMap();
	}

	long m_objCounter=0;

	public Reply methodCall(Call call){
		String m_method = call.m_method;

		ConfCtrl implementation;
		implementation=(ConfCtrl) m_map.getObject(call.m_ref);

		if (implementation==null)
			return null;

		if (m_method.equals("create")) {
			// parameter 0:
			CMemberList memberList = (CMemberList) ( call.getParameter(0).m_value );
			// parameter 1:
			CMediaList mediaList = (CMediaList) ( call.getParameter(1).m_value );

			Conference ret= implementation.create(memberList, mediaList);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "Conference", "", (short) 3 ,ret);
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("addUserClient")) {
			// parameter 0:
			CC_UserClient userClient = (CC_UserClient) ( call.getParameter(0).m_value );

			boolean ret= implementation.addUserClient(userClient);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}

		if (m_method.equals("removeUserClient")) {
			// parameter 0:
			CC_UserClient userClient = (CC_UserClient) ( call.getParameter(0).m_value );

			boolean ret= implementation.removeUserClient(userClient);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			param = new Parameter(m_net, "boolean", "", (short) 0 ,new BoolValue(ret));
			rep.m_returnValue=param;
			return rep;

		}


		System.out.println ("Unsupported method call. Method: ConfCtrl."+m_method+".");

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
			myRef = new RoiTcpObjectRef(m_net.getAddress(), "ConfCtrl", m_objCounter++);

			m_map.register( myRef, registerObject);
			return myRef;
		} catch (IOException ex1) {
			System.out.println("IO Exception while registering.");
			ex1.printStackTrace();
			return null;
		}
	}

}
