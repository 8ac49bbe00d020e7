package com.selrinix.rewards.common.ui.timer

/**
 * Defines the type of the timer.
 */
enum class TimerType {
    /**
     * The timer counts down to a start.
     */
    STARTS_IN,

    /**
     * The timer counts down to an end.
     */
    ENDS_IN;

    /**
     * The empty companion lets other files add extension members on TimerType.
     */
    companion object
}
