/*
 * Adapts Android's CountDownTimer to a TimerCallback: each tick and the final finish event go
 * straight to the listener. millis sets the countdown length and interval sets the tick period.
 */
package de.valvidex.core.util;

import android.os.CountDownTimer;

public final class DelegatingCountDownTimer extends CountDownTimer {
    public final TimerCallback listener;

    public DelegatingCountDownTimer(long millis, long interval, TimerCallback listener) {
        super(millis, interval);
        this.listener = listener;
    }

    @Override
    public final void onFinish() {
        this.listener.onFinish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.listener.onTick(millisUntilFinished);
    }
}
