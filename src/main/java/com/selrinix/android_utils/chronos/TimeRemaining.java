package com.selrinix.android_utils.chronos;

public final class TimeRemaining {
    /** Milliseconds since boot, counting deep sleep too. */
    public long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /** Wall-clock time in milliseconds since the epoch. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Rounds partial seconds up, so 1 ms remaining reports 1. Past deadlines report 0, and the int
     * cast saturates for very distant deadlines.
     */
    public static int secondsUntil(long deadlineEpochMs) {
        double diff = (deadlineEpochMs - System.currentTimeMillis()) / 1000.0;
        int remaining = (int) Math.ceil(diff);
        return remaining < 0 ? 0 : remaining;
    }
}
