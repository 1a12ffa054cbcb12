// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

/**
 * An object that stores and loads itself through an archive,
 * so that it can travel by value.
 */
public interface storeable {
  public void stream(archive ar)
      throws java.io.IOException, java.lang.InstantiationException,
      java.lang.ClassNotFoundException, java.lang.IllegalAccessException;
}
