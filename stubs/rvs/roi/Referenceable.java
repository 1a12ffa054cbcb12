// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

/** An object that stands for a remote one and is sent as its ObjectRef. */
public interface Referenceable {
  public ObjectRef getObjectRef();
}
