/*
 * Models a timer's display state as a label colour attribute, a label string resource and a
 * duration in milliseconds. The countdown, idle and ended subclasses share these fields. Only the
 * ended state defines equality, matching any EndedTimerState, and it offers a shared ENDED
 * instance with zero duration.
 */
package com.selrinix.rewards.common.ui.timer;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TimerState {
    /**
     * In ENDED this holds an attribute resource id, not a colour value.
     */
    public final int labelColor;
    public final int labelRes;
    public final long durationMillis;

    public TimerState(int labelColor, int labelRes, long durationMillis) {
        this.labelColor = labelColor;
        this.labelRes = labelRes;
        this.durationMillis = durationMillis;
    }

    /**
     * Equality relies on Object identity, so two countdowns with equal fields are not equal.
     */
    public static final class CountdownTimerState extends TimerState {
        public CountdownTimerState(int labelColor, int labelRes, long durationMillis) {
            super(labelColor, labelRes, durationMillis);
        }
    }

    public static final class EndedTimerState extends TimerState {
        @NotNull
        public static final EndedTimerState ENDED = new EndedTimerState(R.attr.bgGrayStrongDefault, R.string.timer_view_ended, 0);

        public EndedTimerState(int labelColor, int labelRes, long durationMillis) {
            super(labelColor, labelRes, durationMillis);
        }

        /**
         * Any EndedTimerState equals ENDED, whatever colour, label or duration it was built with.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof EndedTimerState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1480283337;
        }

        @NotNull
        @Override
        public String toString() {
            return "Ended";
        }
    }

    public static final class IdleTimerState extends TimerState {
        public IdleTimerState(int labelColor, int labelRes, long durationMillis) {
            super(labelColor, labelRes, durationMillis);
        }
    }
}
