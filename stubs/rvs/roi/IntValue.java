// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.io.IOException;

/** An int that travels by value. */
public class IntValue implements storeable {
  int m_value;

  public IntValue() { }
  public IntValue(int value) { m_value = value; }

  public int value() { return m_value; }

  public void stream(archive ar) throws IOException {
    if (ar.isStoring())
      ar.writeInt(m_value);
    else
      m_value = ar.readInt();
  }
}
