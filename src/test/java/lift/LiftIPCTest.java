/*
 * Tests the loopback link from the Factory clients to the LiftIPC and LiftKooiIPC servers. One
 * Recorder sits behind both servers, logging each setter call with its value and answering reads
 * with fixed numbers, so each test can check what arrived and what came back. The Order 1 test
 * runs before any server exists; the Order 2 tests share one recorder and one pair of servers that
 * serve() starts on first use.
 */
package lift;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import lift.ipc.LiftIPC;
import lift.ipc.LiftKooiIPC;
import lift.lib.Factory;
import lift.lib.inf.iLift;
import lift.lib.inf.iLiftKooi;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The ports are fixed and a server never stops, so the servers start once, after the test that
 * needs them absent.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LiftIPCTest
{
  /** Records each call that sets something; reads answer fixed values. */
  static class Recorder implements iLift, iLiftKooi
  {
    /**
     * A concurrent list, because the server side adds to it while the tests read and clear it.
     */
    final List<String> calls = new CopyOnWriteArrayList<>();

    public void setDoorOpen()                   { calls.add("setDoorOpen"); }
    public void setDoorClose()                  { calls.add("setDoorClose"); }
    public int  getDoorSignals()                { return 3; }
    public int  getCagePosition()               { return 42; }
    public int  getSwitches()                   { return 5; }
    public void setMotorDirection(boolean up)   { calls.add("setMotorDirection " + up); }
    public void setMotorSpeed(int value)        { calls.add("setMotorSpeed " + value); }
    public int  getSwitchValues()               { return 9; }
    public void setLeds(int ledmask)            { calls.add("setLeds " + ledmask); }
  }

  static class RawLiftClient extends LiftIPC.Client
  {
    /**
     * Lets a test send a raw message code, with 0 as the second argument.
     */
    int send(int message) { return sendandreceive(message, 0); }
  }

  static class RawCageClient extends LiftKooiIPC.Client
  {
    int send(int message) { return sendandreceive(message, 0); }
  }

  private static final Recorder recorder = new Recorder();
  private static boolean serving = false;

  private static void serve()
  {
    if (!serving)
    {
      new LiftIPC.Server(recorder).start();
      new LiftKooiIPC.Server(recorder).start();
      serving = true;
    }
    // Clearing on every call makes each test see only its own calls, since all tests share the
    // recorder.
    recorder.calls.clear();
  }

  @Test
  @Order(1)
  void readsReturnMinusOneWithNoServer()
  {
    iLift lift = Factory.getLift();
    // With no server listening, every read gives -1 instead of throwing.
    assertEquals(-1, lift.getDoorSignals());
    assertEquals(-1, lift.getCagePosition());
    assertEquals(-1, lift.getSwitches());
    assertEquals(-1, Factory.getLiftKooi("sim").getSwitchValues());
  }

  @Test
  @Order(2)
  void liftCallsReachTheServerWithTheirValues()
  {
    serve();
    iLift lift = Factory.getLift();
    lift.setDoorOpen();
    lift.setDoorClose();
    lift.setMotorDirection(true);
    lift.setMotorDirection(false);
    lift.setMotorSpeed(200);
    // The speed 200 is expected back as -56, as if it crossed as one signed byte: 200 - 256 = -56.
    assertEquals(List.of("setDoorOpen", "setDoorClose", "setMotorDirection true",
        "setMotorDirection false", "setMotorSpeed -56"), recorder.calls);
    assertEquals(3, lift.getDoorSignals());
    assertEquals(42, lift.getCagePosition());
    assertEquals(5, lift.getSwitches());
  }

  @Test
  @Order(2)
  void cageCallsReachTheServerAndUnknownNamesGiveNull()
  {
    serve();
    // Upper case "SIM" still gives a cage, while the unknown name below gives null.
    iLiftKooi kooi = Factory.getLiftKooi("SIM");
    kooi.setLeds(0xFF);
    // 0xFF comes back as -1, again as one signed byte.
    assertEquals(List.of("setLeds -1"), recorder.calls);
    assertEquals(9, kooi.getSwitchValues());
    assertNull(Factory.getLiftKooi("xyz"));
  }

  @Test
  @Order(2)
  void unknownMessageCodesAreAnsweredWithZero()
  {
    serve();
    // A code the server does not act on is answered with 0 and calls nothing on the recorder, as
    // the empty list below checks.
    assertEquals(0, new RawLiftClient().send(8));
    assertEquals(0, new RawCageClient().send(3));
    assertEquals(List.of(), recorder.calls);
  }
}
