/*
 * Sends ConfCtrl requests to a remote conference controller. Each method builds a Call for m_ref,
 * fills in the parameters by position, sends it through m_net and unpacks the reply's return
 * value. On an IOException the error is printed and a fallback is returned instead of an
 * exception: null from create, and a default-constructed BoolValue's value from the two
 * user-client methods.
 */
import java.io.IOException;

import rvs.roi.BoolValue;
import rvs.roi.Call;
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectRef;
import rvs.roi.Parameter;
import rvs.roi.Referenceable;
import rvs.roi.Reply;

public class ConfCtrlClientStub implements Referenceable, ConfCtrl{
	ObjectRef m_ref;
	NetworkHandler m_net;
	public ConfCtrlClientStub (NetworkHandler net, ObjectRef ref){
		m_ref =ref;
		m_net =net;
	}

	public Conference create (CMemberList memberList, CMediaList mediaList){
		final short m_replyConnection=0;
		String m_method = "create";
		final int m_num_paras = 2;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		// Both lists go as data objects with flag 0, the member list at position 0 and the media
		// list at position 1.
		param = new Parameter (m_net, "CMemberList", "memberList"	, (short) 0, memberList);
		m_call.setParameter(0, param);
		param = new Parameter (m_net, "CMediaList", "mediaList"	, (short) 0, mediaList);
		m_call.setParameter(1, param);
	
		try {
			Reply re = m_net.send (m_call);
			// The remote result reaches the caller by casting the reply's return value to
			// Conference.
			return (Conference)re.m_returnValue.m_value;
		} catch (IOException ex) {
			System.out.println ("IOException while send.");
			ex.printStackTrace ();
		}
		return null;
	}

	public boolean addUserClient (CC_UserClient callbackInterface){
		final short m_replyConnection=0;
		String m_method = "addUserClient";
		final int m_num_paras = 1;
		Call m_call = new Call (m_ref, m_replyConnection, m_method, m_num_paras);
		Parameter param;
		// The callback travels with flag 3, as interface-typed arguments do here, under the name
		// userClient; removeUserClient sends it the same way.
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

	public boolean removeUserClient (CC_UserClient callbackInterface){
		final short m_replyConnection=0;
		String m_method = "removeUserClient";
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

	public ObjectRef getObjectRef(){
		return m_ref;
	}

}
