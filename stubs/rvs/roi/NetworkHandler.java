// Stand-in for the unpublished ROI library (rvs.roi): a small working replacement.
package rvs.roi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;

/**
 * Serves the objects registered with its server stubs on a TCP
 * listener and sends Calls to remote objects, a connection a call.
 */
public class NetworkHandler {
  String m_host;
  ServerSocket m_server;
  HashMap<String, Stub> m_stubs = new HashMap<>();

  public NetworkHandler(String host, int port) throws IOException {
    m_host = host;
    m_server = new ServerSocket(port, 50, InetAddress.getByName(host));
    Thread listener = new Thread(this::listen, "roi-listener " + getAddress());
    listener.setDaemon(true);
    listener.start();
  }

  public String getAddress() throws IOException {
    return m_host + ":" + m_server.getLocalPort();
  }

  /** The server stub for an interface, &lt;interfaceName&gt;ServerStub, made once. */
  public synchronized Stub getStub(String interfaceName) {
    Stub stub = m_stubs.get(interfaceName);
    if (stub == null) {
      try {
        stub = (Stub) Class.forName(interfaceName + "ServerStub")
          .getConstructor(NetworkHandler.class).newInstance(this);
      } catch (ReflectiveOperationException ex) {
        throw new IllegalArgumentException("No server stub for " + interfaceName, ex);
      }
      m_stubs.put(interfaceName, stub);
    }
    return stub;
  }

  public Reply send(Call call) throws IOException {
    String address = call.m_ref.getAddress();
    int colon = address.lastIndexOf(':');
    try (Socket socket = new Socket(address.substring(0, colon),
                                    Integer.parseInt(address.substring(colon + 1)))) {
      DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
      new archive(out).writeObject(call);
      out.flush();
      archive in = new archive(new DataInputStream(new BufferedInputStream(socket.getInputStream())));
      in.m_net = this;
      Reply reply = (Reply) in.readObject();
      if (reply == null)
        throw new IOException("No reply for " + call.m_ref.getInterfaceName() + "." + call.m_method);
      return reply;
    } catch (ReflectiveOperationException ex) {
      throw new IOException(ex);
    }
  }

  void listen() {
    while (true) {
      try {
        Socket socket = m_server.accept();
        Thread worker = new Thread(() -> serve(socket));
        worker.setDaemon(true);
        worker.start();
      } catch (IOException ex) {
        return;
      }
    }
  }

  void serve(Socket socket) {
    try (socket) {
      archive in = new archive(new DataInputStream(new BufferedInputStream(socket.getInputStream())));
      in.m_net = this;
      Call call = (Call) in.readObject();
      Reply reply = getStub(call.m_ref.getInterfaceName()).methodCall(call);
      DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
      new archive(out).writeObject(reply);
      out.flush();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
