// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stores storeables to a data stream, or loads them from one.
 * An object carries its class name, so the reader makes the right class.
 */
public class archive {
  DataOutputStream m_out;
  DataInputStream m_in;
  NetworkHandler m_net;  // makes the client stubs of objects sent by reference

  public archive(DataOutputStream out) { m_out = out; }
  public archive(DataInputStream in) { m_in = in; }

  public boolean isStoring() { return m_out != null; }

  public void writeString(String value) throws IOException {
    m_out.writeBoolean(value != null);
    if (value != null)
      m_out.writeUTF(value);
  }
  public void writeInt(int value) throws IOException { m_out.writeInt(value); }
  public void writeShort(short value) throws IOException { m_out.writeShort(value); }
  public void writeLong(long value) throws IOException { m_out.writeLong(value); }
  public void writeBool(boolean value) throws IOException { m_out.writeBoolean(value); }

  public String readString() throws IOException {
    return m_in.readBoolean() ? m_in.readUTF() : null;
  }
  public int readInt() throws IOException { return m_in.readInt(); }
  public short readShort() throws IOException { return m_in.readShort(); }
  public long readLong() throws IOException { return m_in.readLong(); }
  public boolean readBool() throws IOException { return m_in.readBoolean(); }

  public void writeObject(storeable object)
      throws IOException, InstantiationException,
      ClassNotFoundException, IllegalAccessException {
    writeString(object == null ? null : object.getClass().getName());
    if (object != null)
      object.stream(this);
  }

  public Object readObject()
      throws IOException, InstantiationException,
      ClassNotFoundException, IllegalAccessException {
    String className = readString();
    if (className == null)
      return null;
    storeable object = (storeable) Class.forName(className).newInstance();
    object.stream(this);
    return object;
  }

  // each element carries its own class, which may differ from type
  public void writeObjectArray(storeable[] objects, String type)
      throws IOException, InstantiationException,
      ClassNotFoundException, IllegalAccessException {
    writeInt(objects.length);
    for (int i = 0; i < objects.length; i++)
      writeObject(objects[i]);
  }

  public Object[] readObjectArray()
      throws IOException, InstantiationException,
      ClassNotFoundException, IllegalAccessException {
    Object[] objects = new Object[readInt()];
    for (int i = 0; i < objects.length; i++)
      objects[i] = readObject();
    return objects;
  }
}
