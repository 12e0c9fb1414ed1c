package lift;

import static org.junit.jupiter.api.Assertions.assertEquals;

import lift.lib.Factory;
import lift.lib.inf.iLiftController;
import lift.lib.inf.iLiftKooi;
import org.junit.jupiter.api.Test;

/**
 * Runs in its own JVM, whose library path holds no libLiftNative, so every native call fails to link.
 */
class LiftHWNoLibraryTest
{
  @Test
  void callsWithoutLibraryReturnErrorCode()
  {
    iLiftKooi kooi = Factory.getLiftKooi("hw");
    kooi.setLeds(0x15);
    assertEquals(-1, kooi.getSwitchValues());
    iLiftController controller = Factory.getLiftController();
    controller.setDoorClosed(true);
    assertEquals(-1, controller.getDoorSignals());
  }
}
