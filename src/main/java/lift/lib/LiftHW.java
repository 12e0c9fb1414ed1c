/*
 * Holds one LiftNativeBridge and hands it out as both the cage interface and the controller
 * interface.
 */
package lift.lib;

import lift.lib.inf.iLiftController;
import lift.lib.inf.iLiftKooi;

class LiftHW
{
  private LiftHW(){};

  public static iLiftKooi getCageInterface()
  {
    return instance;
  }

  public static iLiftController getControllerInterface()
  {
    return instance;
  }

  static LiftNativeBridge instance    = new LiftNativeBridge();

}
