/*
 * Hands out the lift interfaces. getLiftKooi picks the socket simulator client or the native
 * hardware bridge by name, and getLift always returns the simulator client.
 */
package lift.lib;

import lift.lib.inf.iLift;
import lift.lib.inf.iLiftController;
import lift.lib.inf.iLiftKooi;

public class Factory
{
  public static iLiftKooi getLiftKooi(String naam)
  {
    if (naam.equalsIgnoreCase("sim"))
    {
      return LiftKooiSim.getInstance();
    }
    if (naam.equalsIgnoreCase("hw"))
    {
      return  LiftHW.getCageInterface();
    }
    // Any other name, compared case-insensitively, yields null after this message.
    System.err.printf("%s is niet ondersteund!", naam);
    return null;
  }

  public static iLift getLift()
  {
    return LiftSim.getInstance();
  }

  /**
   * The hardware's door controller, through the native library.
   */
  public static iLiftController getLiftController()
  {
    return LiftHW.getControllerInterface();
  }
  
  private Factory()
  {}
  
}
