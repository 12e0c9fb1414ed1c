package lift.lib;

import lift.lib.inf.iLiftController;
import lift.lib.inf.iLiftKooi;

/**
 * Creates the native object lazily on first use. After an Exception or a link error it drops that
 * object so the next call builds a new one.
 */
class LiftNativeBridge
  implements  iLiftKooi, iLiftController
{
  /**
   * Returned by the getters when the native call throws or fails to link.
   */
  final static int gErrorCode       = -1;
  /**
   * Shared by every bridge instance.
   */
  static LiftHWNative instance      = null;

  @Override
  public int  getSwitchValues()
  {
    int result = gErrorCode;
    try
    {
      if (instance == null)
      {
        instance = new LiftHWNative();
      }
      result = instance.getSwitchValues();
    } catch (Exception | UnsatisfiedLinkError e)
    {
      instance = null;
      System.out.println(e.toString());
    }
    return result;
  }

  @Override
  public void setLeds(int ledmask)
  {
    try
    {
    if (instance == null )
    {
      instance = new LiftHWNative();
    }
    instance.setLeds(ledmask);
    } catch (Exception | UnsatisfiedLinkError e)
    {
      instance = null;
      System.out.println(e.toString());
    }
  }

  @Override
  public void setDoorClosed(boolean sensor)
  {
    try
    {
    if (instance == null)
    {
      instance = new LiftHWNative();
    }
    instance.setDoorClosed(sensor);
    } catch (Exception | UnsatisfiedLinkError e)
    {
      instance = null;
      System.out.println(e.toString());
    }
  }

  @Override
  public int getDoorSignals()
  {
    int result = gErrorCode;
    try
    {
      if (instance == null)
      {
        instance = new LiftHWNative();
      }
      result = instance.getDoorSignals();
    } catch (Exception | UnsatisfiedLinkError e)
    {
      instance = null;
      System.out.println(e.toString());
    }
    return result;
  }

}
