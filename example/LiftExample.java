/*
 * Example: drives the lift and its cage through lift.lib.Factory and prints what comes back.
 *
 * Run: java -cp target/classes example/LiftExample.java sim
 *      java -Djava.library.path=target -cp target/classes example/LiftExample.java hw
 */
import lift.lib.Factory;
import lift.lib.inf.iLift;
import lift.lib.inf.iLiftKooi;

public class LiftExample
{
  public static void main(String[] args)
  {
    iLift lift = Factory.getLift();
    lift.setDoorClose();
    lift.setMotorDirection(true);
    lift.setMotorSpeed(5);
    System.out.println("cage position: " + lift.getCagePosition());
    System.out.println("door signals:  " + lift.getDoorSignals());
    System.out.println("switches:      " + lift.getSwitches());

    iLiftKooi kooi = Factory.getLiftKooi(args.length > 0 ? args[0] : "sim");
    if (kooi != null)
    {
      kooi.setLeds(0x15);
      System.out.println("cage switches: " + kooi.getSwitchValues());
    }
  }
}
