/*
 * Receives remaining milliseconds per tick and the finish event from DelegatingCountDownTimer.
 */
package de.valvidex.core.util;

public interface TimerCallback {
    public void onFinish();
    public void onTick(long miliSecondsUntilFinish);
}
