/*
 * Runs the socket exchange that both IPC classes share. start() runs Server's loop on a new
 * thread, and the loop accepts one connection at a time and hands its two bytes to the subclass's
 * processmessage. Each Client.sendandreceive opens a fresh connection and waits for the single
 * reply byte.
 */
package lift.ipc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Base classes for the local socket exchange: the client sends a message byte
 * and a value byte, the server answers with one result byte.
 */
class LiftIPCbase {

  public static abstract class Server implements Runnable {
    private ServerSocket server;
    /**
     * Each accept in run sets this and handlemessages then uses it, so only one connection is
     * served at a time.
     */
    private Socket socket;

    protected Server(int port) {
      try {
        // Binding to the loopback address makes the port reachable only from this machine; if
        // binding fails, the whole process exits with -1.
        server = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
      } catch (IOException e) {
        System.out.printf("Could not listen on port: %d", port);
        System.exit(-1);
      }
    }

    public void start() {
      Thread t = new Thread(this);
      t.start();
    }

    public void run() {
      while (true) {
        try {
          System.out.println("LiftCageIPC.Server - server socket accept");
          socket = server.accept();
          System.out.println("LiftCageIPC.Server - server socket handlemessage");
          handlemessages();
          System.out.println("LiftCageIPC.Server - server socket handlemessage finished");
        } catch (IOException e) {
          System.out.print("LiftCageIPC.Server - server socket closed");
          // handlemessages catches its own IOExceptions, so only a failing accept ends the loop
          // and the thread.
          break;
        }
      }
      System.out.println("LiftCageIPC.Server - thread finished");
    }

    private void handlemessages() {
      try {
        // The input stream is built first because its constructor blocks until the client's stream
        // header arrives, and the client sends that header before building its own input stream,
        // so neither side waits forever.
        ObjectInputStream ois = new ObjectInputStream(socket.getInputStream());
        ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
        byte message = ois.readByte();
        byte value = ois.readByte();
        byte result = processmessage(message, value);
        oos.writeByte(result);
        oos.flush();
        ois.close();
        oos.close();
        socket.close();
      } catch (IOException e) {
        System.err.println(e.toString());
        e.printStackTrace();
        try {
          socket.close();
        } catch (IOException ignored) {
        }
      }
    }

    protected abstract byte processmessage(byte message, byte value);
  }

  public static abstract class Client {
    private final int mCommunicationPort;

    protected Client(int port) {
      mCommunicationPort = port;
    }

    /**
     * Only the low 8 bits of message and value are written. The result is the reply read as a
     * signed byte, or -1 if connecting or exchanging fails.
     */
    protected int sendandreceive(int message, int value) {
      int result = -1;
      try {
        Socket socket = new Socket();
        InetAddress inet = InetAddress.getLoopbackAddress();
        InetSocketAddress addr = new InetSocketAddress(inet, mCommunicationPort);
        int timeoutMs = 2000; // 2 seconds
        socket.connect(addr, timeoutMs);
        
        ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
        oos.writeByte(message);
        oos.writeByte(value);
        // Flushing pushes the stream header and both bytes out before the reply is awaited.
        oos.flush();
        
        
        ObjectInputStream ois = new ObjectInputStream(socket.getInputStream());
        result = ois.readByte();
        
        oos.close();
        ois.close();
        socket.close();

      } catch (UnknownHostException e) {
      } catch (SocketTimeoutException e)  { 
        System.err.print("Server not available"); 
      } catch (IOException e) {
      }
      return result;
    }
  }
}
