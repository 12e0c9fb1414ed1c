package lift.lib.inf;

/**
 * The trailing numbers are the message codes used by LiftIPC.
 */
public interface iLift
{
  void setDoorOpen();                       // 1
  void setDoorClose();                      // 2
  int  getDoorSignals();                    // 3 
  
  int  getCagePosition();                   // 4 

  int   getSwitches();                      // 5
  
  /**
   *  TRUE  when up
   *  <br>
   *  FALSE when down
   */
  void  setMotorDirection(boolean direction);     // 6
  
  /**
   * Sent over IPC as one signed byte, so values outside -128..127 wrap, e.g. 200 arrives as -56.
   */
  void  setMotorSpeed(int value);           // 7  
  
}
