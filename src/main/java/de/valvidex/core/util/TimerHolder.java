/*
 * Wraps a DelegatingCountDownTimer built from int durations widened to long; constructing it does
 * not start the countdown.
 */
package de.valvidex.core.util;

public final class TimerHolder implements TimerHandle {
    public final DelegatingCountDownTimer timer;

    public TimerHolder(int millis, int interval, TimerCallback listener) {
        this.timer = new DelegatingCountDownTimer(millis, interval, listener);
    }
}
