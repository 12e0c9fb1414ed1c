/*
 * The cage panel: switch values come in and an LED mask goes out, and LiftKooiIPC carries both
 * over sockets.
 */
package lift.lib.inf;

public interface iLiftKooi
{
  int   getSwitchValues();
  
  void  setLeds(int ledmask);
}
