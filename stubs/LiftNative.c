/*
 * Stand-in for libLiftNative, the lift hardware's native library: it drives no device, it only
 * keeps what is set. Its switches are wired to its leds, and the door signal follows the door
 * sensor. Built by the Maven build into target/libLiftNative64.so.
 */
#include <jni.h>

static jint leds = 0;
static jint doorSignals = 0;

JNIEXPORT jint JNICALL Java_lift_lib_LiftHWNative_getSwitchValues(JNIEnv *env, jobject self)
{
  return leds;
}

JNIEXPORT void JNICALL Java_lift_lib_LiftHWNative_setLeds(JNIEnv *env, jobject self, jint ledmask)
{
  leds = ledmask;
}

JNIEXPORT void JNICALL Java_lift_lib_LiftHWNative_setDoorClosed(JNIEnv *env, jobject self, jboolean sensor)
{
  doorSignals = sensor ? 1 : 0;
}

JNIEXPORT jint JNICALL Java_lift_lib_LiftHWNative_getDoorSignals(JNIEnv *env, jobject self)
{
  return doorSignals;
}
