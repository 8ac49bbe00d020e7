/*
 * Holds one shared TimerOptions of medium size, built once when the class loads.
 */
package com.selrinix.rewards.common.ui.timer;

import org.jetbrains.annotations.NotNull;

public final class TimerDefaults {
    @NotNull
    public static final TimerOptions DEFAULT;

    static {
        TimerSize size = TimerSize.MEDIUM;
        DEFAULT = new TimerOptions(size, 3, true);
    }
}
