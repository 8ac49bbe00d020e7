/*
 * Throttles a callback kept in Compose state. Each invoke compares the elapsed-realtime clock with
 * the last accepted run, stored in a MutableLongState that callers can share. The callback runs
 * only if strictly more than intervalMillis have passed. Because the callback is read from
 * MutableState at call time, the latest value set there is always the one invoked.
 */
package com.selrinix.modifier;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final MutableLongState lastInvokeTime;
    /**
     * Must hold a Function0; any other value makes the cast in invoke throw ClassCastException.
     */
    public final MutableState callback;
    public final long intervalMillis;

    public ThrottledAction(MutableLongState lastInvokeTime, long intervalMillis, MutableState callback) {
        this.lastInvokeTime = lastInvokeTime;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }

    // Runs the current callback only when the interval has passed since the last run
    @Override
    public final Object invoke() {
        MutableLongState lastInvoke;
        // The clock counts from boot and does not jump when the wall clock is changed.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        lastInvoke = lastInvokeTime;
        // With an interval of 500 and a last run at 1000, a call at 1500 is skipped (500 is not
        // greater than 500), and a call at 1501 runs.
        if (elapsedRealtime - lastInvoke.getLongValue() > intervalMillis) {
            // The time is recorded before the callback runs, so a call made from inside the
            // callback is throttled, and a throwing callback still counts as a run.
            lastInvoke.setLongValue(elapsedRealtime);
            ((Function0) callback.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
