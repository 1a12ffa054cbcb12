// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

/** Names a remote object: where it is served and by which interface's stub. */
public interface ObjectRef extends storeable {
  public String getAddress();
  public String getInterfaceName();
}
