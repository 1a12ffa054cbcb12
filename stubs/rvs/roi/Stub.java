// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

/** A server stub: serves the objects registered with it for one interface. */
public interface Stub {
  public Reply methodCall(Call call);
  public ObjectRef getObjectReference(Object object);
  public ObjectRef register(Object registerObject);
}
