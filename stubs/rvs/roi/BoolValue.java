// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.io.IOException;

/** A boolean that travels by value. */
public class BoolValue implements storeable {
  boolean m_value;

  public BoolValue() { }
  public BoolValue(boolean value) { m_value = value; }

  public boolean value() { return m_value; }

  public void stream(archive ar) throws IOException {
    if (ar.isStoring())
      ar.writeBool(m_value);
    else
      m_value = ar.readBool();
  }
}
