/*
 * A singleton iLift client built when the class loads; each call goes over loopback port 3845.
 */
package lift.lib;

import lift.ipc.LiftIPC;
import lift.lib.inf.iLift;

class LiftSim
 extends LiftIPC.Client
{
  private   static LiftSim  mInstance = null;   
  
  static
  {
    mInstance = new LiftSim();
  }
  public static iLift getInstance()
  {
    return mInstance;
  }
  
}
