/*
 * Checks the hardware path of Factory through libLiftNative, where values written to the cage leds
 * read back as switch values and the door sensor state reads back as door signals.
 */
package lift;

import static org.junit.jupiter.api.Assertions.assertEquals;

import lift.lib.Factory;
import lift.lib.inf.iLiftController;
import lift.lib.inf.iLiftKooi;
import org.junit.jupiter.api.Test;

/**
 * Runs on the stand-in libLiftNative, whose switches are wired to its leds.
 */
class LiftHWTest
{
  @Test
  void cageLedsComeBackAsSwitchValues()
  {
    iLiftKooi kooi = Factory.getLiftKooi("hw");
    kooi.setLeds(0x15);
    assertEquals(0x15, kooi.getSwitchValues());
  }

  @Test
  void controllerDoorSensorComesBackAsDoorSignals()
  {
    iLiftController controller = Factory.getLiftController();
    controller.setDoorClosed(true);
    // Closed reads back as 1 and open as 0.
    assertEquals(1, controller.getDoorSignals());
    controller.setDoorClosed(false);
    assertEquals(0, controller.getDoorSignals());
  }
}
