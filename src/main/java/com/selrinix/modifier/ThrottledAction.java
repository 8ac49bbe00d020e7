package com.selrinix.modifier;

import android.os.SystemClock;

import androidx.compose.runtime.k1;
import androidx.compose.runtime.l1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stops a callback from firing again until the given interval has passed.
 */
public final class ThrottledAction implements Function0 {
    public final k1 lastInvokeTime;
    public final l1 callback;
    public final long intervalMillis;

    public ThrottledAction(k1 lastInvokeTime, long intervalMillis, l1 callback) {
        this.lastInvokeTime = lastInvokeTime;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }

    // Runs the current callback only when the interval has passed since the last run
    @Override
    public final Object invoke() {
        k1 lastInvoke;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        lastInvoke = lastInvokeTime;
        // The gap must be strictly greater than the interval. SystemClock.elapsedRealtime is
        // monotonic, so changes to the wall clock have no effect.
        if (elapsedRealtime - lastInvoke.A() > intervalMillis) {
            // The timestamp is stored before the callback runs, so a nested call during the
            // callback is blocked.
            lastInvoke.G(elapsedRealtime);
            ((Function0) callback.getValue()).invoke();
        }
        return Unit.a;
    }
}
