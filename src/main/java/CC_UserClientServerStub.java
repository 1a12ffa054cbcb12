/*
 * Receives incoming Calls for locally registered CC_UserClient objects and turns them into direct
 * method calls. register gives each object a new TCP object reference built from the network
 * address and a running counter, and stores the pair in m_map. methodCall later finds the object
 * by the call's reference, unpacks parameters by position, invokes the matching method and answers
 * with a Reply that carries the call's connection, reference and transaction.
 */
import java.io.IOException;

import rvs.roi.Call;
import rvs.roi.IntValue;
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectMap;
import rvs.roi.ObjectRef;
import rvs.roi.Parameter;
import rvs.roi.Reply;
import rvs.roi.RoiTcpObjectRef;
import rvs.roi.StringValue;
import rvs.roi.Stub;

public class CC_UserClientServerStub implements Stub {
	NetworkHandler m_net;
	ObjectMap m_map;

	public CC_UserClientServerStub (NetworkHandler net){
		m_net=net;
		m_map= new ObjectMap();
	}

	/**
	 * Per-object number for register; the post-increment gives the first registered object 0, the
	 * next 1, and so on for the life of this stub.
	 */
	long m_objCounter=0;

	public Reply methodCall(Call call){
		String m_method = call.m_method;

		CC_UserClient implementation;
		implementation=(CC_UserClient) m_map.getObject(call.m_ref);

		// An unknown reference yields null instead of a Reply, as does an unrecognised method name
		// at the end.
		if (implementation==null)
			return null;

		// Method names are compared as plain strings and must match those the client stub sends;
		// parameter indexes must match its setParameter order.
		if (m_method.equals("callIndication")) {
			// parameter 0:
			Conference conference = (Conference) ( call.getParameter(0).m_value );

			implementation.callIndication(conference);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("startCallIndication")) {
			// parameter 0:
			Conference conference = (Conference) ( call.getParameter(0).m_value );

			implementation.startCallIndication(conference);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("memberIndication")) {
			// parameter 0:
			CMember member = (CMember) ( call.getParameter(0).m_value );
			// parameter 1:
			int type = ((IntValue) ( call.getParameter(1).m_value )).value();

			implementation.memberIndication(member, type);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("mediaIndication")) {
			// parameter 0:
			CMedia stream = (CMedia) ( call.getParameter(0).m_value );
			// parameter 1:
			CMember member = (CMember) ( call.getParameter(1).m_value );
			// parameter 2:
			int type = ((IntValue) ( call.getParameter(2).m_value )).value();

			implementation.mediaIndication(stream, member, type);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("statusIndication")) {
			// parameter 0:
			int type = ((IntValue) ( call.getParameter(0).m_value )).value();

			implementation.statusIndication(type);
		
			return new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);

		}

		if (m_method.equals("errorIndication")) {
			// parameter 0:
			int errorNo = ((IntValue) ( call.getParameter(0).m_value )).value();
			// parameter 1:
			String errmsg = ((StringValue) ( call.getParameter(1).m_value )).value();

			int ret= implementation.errorIndication(errorNo, errmsg);
		
			Reply rep= new Reply(call.m_replyConnection, call.m_ref, call.m_trans, 0);
			Parameter param;
			// errorIndication is the only method that sends a result back, so the client stub can
			// pass the callback's -1 or 0 on to its own caller.
			param = new Parameter(m_net, "int", "", (short) 0 ,new IntValue(ret));
			rep.m_returnValue=param;
			return rep;

		}


		System.out.println ("Unsupported method call. Method: CC_UserClient."+m_method+".");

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
			myRef = new RoiTcpObjectRef(m_net.getAddress(), "CC_UserClient", m_objCounter++);

			m_map.register( myRef, registerObject);
			return myRef;
		} catch (IOException ex1) {
			System.out.println("IO Exception while registering.");
			ex1.printStackTrace();
			return null;
		}
	}

}
