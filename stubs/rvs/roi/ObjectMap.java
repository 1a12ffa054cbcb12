// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.util.HashMap;
import java.util.IdentityHashMap;

/** The objects a server stub serves, by their ObjectRef. */
public class ObjectMap {
  HashMap<ObjectRef, Object> m_objects = new HashMap<>();
  IdentityHashMap<Object, ObjectRef> m_refs = new IdentityHashMap<>();

  public synchronized void register(ObjectRef ref, Object object) {
    m_objects.put(ref, object);
    m_refs.put(object, ref);
  }

  public synchronized Object getObject(ObjectRef ref) {
    return m_objects.get(ref);
  }

  public synchronized ObjectRef getObjectReference(Object object) {
    return m_refs.get(object);
  }
}
