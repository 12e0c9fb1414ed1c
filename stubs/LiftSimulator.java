/*
 * Stand-in for the lift simulator program, the host that the lift library talks to: no window and
 * no physics. It keeps the state that the calls set, answers reads from it and prints each call,
 * serving itself on loopback with the library's own LiftIPC and LiftKooiIPC servers.
 *
 * Run: java -cp target/classes stubs/LiftSimulator.java [switches]
 */
import lift.ipc.LiftIPC;
import lift.ipc.LiftKooiIPC;
import lift.lib.inf.iLift;
import lift.lib.inf.iLiftKooi;

public class LiftSimulator
  implements iLift, iLiftKooi
{
  private final int mSwitches;
  private int       mDoorSignals = 0;
  private int       mCagePosition = 0;
  private boolean   mDirectionUp = true;
  private int       mSpeed = 0;

  LiftSimulator(int switches)
  {
    mSwitches = switches;
  }

  /**
   * 1 while the door is closed, 0 after it was opened.
   */
  @Override
  public synchronized void setDoorOpen()
  {
    System.out.println("setDoorOpen");
    mDoorSignals = 0;
  }

  @Override
  public synchronized void setDoorClose()
  {
    System.out.println("setDoorClose");
    mDoorSignals = 1;
  }

  @Override
  public synchronized int getDoorSignals()
  {
    System.out.println("getDoorSignals -> " + mDoorSignals);
    return mDoorSignals;
  }

  /**
   * Each read moves the cage by the motor speed in the set direction.
   */
  @Override
  public synchronized int getCagePosition()
  {
    mCagePosition += mDirectionUp ? mSpeed : -mSpeed;
    System.out.println("getCagePosition -> " + mCagePosition);
    return mCagePosition;
  }

  @Override
  public synchronized int getSwitches()
  {
    System.out.println("getSwitches -> " + mSwitches);
    return mSwitches;
  }

  @Override
  public synchronized void setMotorDirection(boolean direction)
  {
    System.out.println("setMotorDirection " + (direction ? "up" : "down"));
    mDirectionUp = direction;
  }

  @Override
  public synchronized void setMotorSpeed(int value)
  {
    System.out.println("setMotorSpeed " + value);
    mSpeed = value;
  }

  @Override
  public synchronized int getSwitchValues()
  {
    System.out.println("getSwitchValues -> " + mSwitches);
    return mSwitches;
  }

  @Override
  public synchronized void setLeds(int ledmask)
  {
    System.out.println("setLeds " + ledmask);
  }

  public static void main(String[] args)
  {
    LiftSimulator simulator = new LiftSimulator(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    new LiftIPC.Server(simulator).start();
    new LiftKooiIPC.Server(simulator).start();
  }
}
