/*
 * Carries iLift calls over a loopback socket on port 3845. Client implements iLift by turning each
 * call into a message code plus one value byte. Server wraps a real iLift, decodes the code in
 * processmessage and makes the matching call. Each call uses its own connection with one request
 * and one reply byte, so arguments and getter results travel only as 8 bits.
 */
package lift.ipc;

import lift.lib.inf.iLift;

public class LiftIPC
{
  /**
   * Server and Client both use this port so they meet on it; LiftKooiIPC uses 3844 instead.
   */
  private static final int  mCommunicationPort = 3845;  
  
  /**
   * Client writes these codes as the message byte and Server switches on them, so both sides must
   * keep the same values.
   */
  class IPCmessage
  {
    static final byte SetDoorOpen = 1;
    static final byte SetDoorClose = 2;
    static final byte GetDoorSignals = 3;
    static final byte GetCagePosition = 4;
    static final byte GetSwitches = 5;
    static final byte SetMotorDirection = 6;
    static final byte SetMotorSpeed = 7;
  }

  static class convert
  {
    static boolean toBool(int value)
    {
      return value != 0;
    }

    static boolean toBool(byte value)
    {
      return value != 0;
    }

    static int toInt(boolean value)
    {
      return value ? 1 : 0;
    }
  }
  
  public static class Server
    extends LiftIPCbase.Server
  {
    private iLift mLift = null;
    public Server(iLift lift)
    {
      super(mCommunicationPort);
      mLift = lift;
    }

    @Override
    protected 
    byte processmessage(byte message, byte value)
    {
      // Stays 0 for the setters and for unknown codes, so those replies carry no data.
      byte result = 0;
     
      switch (message)
      {
        case IPCmessage.SetDoorOpen:
          mLift.setDoorOpen();
          break;
        case IPCmessage.SetDoorClose:
          mLift.setDoorClose();
          break;
        case IPCmessage.GetDoorSignals:
          // Only the low 8 bits of the getter result go back, and the client reads them as a
          // signed byte.
          result = (byte) mLift.getDoorSignals();
          break;
        case IPCmessage.GetCagePosition:
          result = (byte) mLift.getCagePosition();
          break;
        case IPCmessage.GetSwitches:
          result =  (byte) mLift.getSwitches();
          break;
        case IPCmessage.SetMotorDirection:
          // Any nonzero value means true, which matches the 1 or 0 that Client sends through
          // convert.toInt.
          mLift.setMotorDirection(convert.toBool(value));
          break;
        case IPCmessage.SetMotorSpeed:
          mLift.setMotorSpeed(value);
          break;
        default:
          System.err.println("Illegal LiftIPC.IPCmessage");
      }
      return result;
    }
    

  }
  
  public static class Client 
    extends LiftIPCbase.Client
    implements iLift
  {
    public Client()
    {
      super(mCommunicationPort);
    }

    @Override
    public void setDoorOpen()
    {
      sendandreceive(IPCmessage.SetDoorOpen, 0);
    }

    @Override
    public void setDoorClose()
    {
      sendandreceive(IPCmessage.SetDoorClose, 0);
      
    }

    @Override
    public int getDoorSignals()
    {
      return sendandreceive(IPCmessage.GetDoorSignals, 0);
    }

    @Override
    public int getCagePosition()
    {
      return sendandreceive(IPCmessage.GetCagePosition, 0);
    }

    @Override
    public int getSwitches()
    {
      return sendandreceive(IPCmessage.GetSwitches, 0);
    }

    @Override
    public void setMotorDirection(boolean up)
    {
      sendandreceive(IPCmessage.SetMotorDirection, convert.toInt(up));
    }

    @Override
    public void setMotorSpeed(int speed)
    {
      sendandreceive(IPCmessage.SetMotorSpeed, speed);
    }
  }
 
}
