/*
 * A singleton cage client built when the class loads, so every call goes over loopback port 3844.
 */
package lift.lib;

import lift.ipc.LiftKooiIPC;
import lift.lib.inf.iLiftKooi;

class LiftKooiSim
 extends LiftKooiIPC.Client
{
  private   static LiftKooiSim  mInstance = null;   
  
  static
  {
    mInstance = new LiftKooiSim();
  }
  public static iLiftKooi getInstance()
  {
    return mInstance;
  }
  
}
