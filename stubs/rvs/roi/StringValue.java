// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.io.IOException;

/** A String that travels by value. */
public class StringValue implements storeable {
  String m_value = "";

  public StringValue() { }
  public StringValue(String value) { m_value = value; }

  public String value() { return m_value; }

  public void stream(archive ar) throws IOException {
    if (ar.isStoring())
      ar.writeString(m_value);
    else
      m_value = ar.readString();
  }
}
