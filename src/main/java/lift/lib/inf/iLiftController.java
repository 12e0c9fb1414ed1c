/*
 * The door side of the lift hardware, implemented by the native bridge.
 */
package lift.lib.inf;

public interface iLiftController
{
  void  setDoorClosed(boolean sensor);
  int   getDoorSignals();

}
