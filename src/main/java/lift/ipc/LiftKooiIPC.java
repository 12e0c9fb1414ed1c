/*
 * Carries iLiftKooi calls for the cage over loopback port 3844. Client sends a code and a value
 * byte through LiftIPCbase. Server holds a real iLiftKooi, maps the code to setLeds or
 * getSwitchValues, and returns one result byte.
 */
package lift.ipc;

import lift.lib.inf.iLiftKooi;

public class LiftKooiIPC
{
  private static final int  mCommunicationPort = 3844;

  class IPCmessage
  {
    static final byte GetSwitches = 1;
    static final byte SetLeds     = 2;
  }

  public static class Server
    extends LiftIPCbase.Server
  {
    private iLiftKooi mLiftCage = null;
    
    public Server(iLiftKooi liftCage)
    {
      super(mCommunicationPort);
      mLiftCage = liftCage;
    }
    
    protected
    byte processmessage(byte message, byte value)
    {
      byte  result = 0;
      
      switch (message)
      {
        case IPCmessage.SetLeds:
          // The mask arrives as a signed byte, so only its low 8 bits reach setLeds.
          mLiftCage.setLeds(value);
          break;
        case IPCmessage.GetSwitches:
          result = (byte) mLiftCage.getSwitchValues();
          break;
        default:
          System.err.println("Illegal LiftCageIPC.IPCmessage");
      }
      // Setters and unknown codes reply 0.
      return result;
    }
  }
  

  public static class Client
    extends LiftIPCbase.Client
    implements iLiftKooi
  {
    public Client()
    {
      super(mCommunicationPort);
    }

    @Override
    public int getSwitchValues()
    {
      return sendandreceive(IPCmessage.GetSwitches, 0);
    }

    @Override
    public void setLeds(int ledmask)
    {
      sendandreceive(IPCmessage.SetLeds, ledmask);
    }

  }
  
}
