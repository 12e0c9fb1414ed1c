/*
 * Binds the cage and controller interfaces to native methods. The static initializer loads the
 * library when the class is first used, which LiftNativeBridge does on its first call.
 */
package lift.lib;

import lift.lib.inf.iLiftController;
import lift.lib.inf.iLiftKooi;

class LiftHWNative
  implements  iLiftKooi, iLiftController
{
  static LiftHW instance               = null;
  
  @Override
  public native int getSwitchValues();

  @Override
  public native void setLeds(int ledmask);

  @Override
  public native void setDoorClosed(boolean sensor);

  @Override
  public native int getDoorSignals();

  static
  {
    // The 64-bit library is tried only when the 32-bit one fails to load; if both fail, the native
    // calls later throw UnsatisfiedLinkError.
    if (!loadLibrary("LiftNative32"))
    {
      loadLibrary("LiftNative64");
    }
  }

  private static boolean loadLibrary(String naam)
  {
    boolean result = false;
    try
    {
      System.out.printf("Attempting to load library \"%s\" \n", naam);
      System.loadLibrary(naam);
      System.out.println("Load library succeeded ");
      result = true;
    } catch (java.lang.UnsatisfiedLinkError e)
    {
      System.out.println("-----------------\n");
      System.out.println("Failed to load library libLiftNative.\nlibLiftNative must either be in de path or in the \napplication directory. ");
      System.out.println(e.toString());
      System.out.println("-----------------\n");
    }
    return result;
  }

}
