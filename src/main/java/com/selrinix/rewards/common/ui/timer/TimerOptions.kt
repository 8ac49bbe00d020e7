package com.selrinix.rewards.common.ui.timer

/**
 * Configuration options for the timer.
 */
data class TimerOptions(
    /** Defines the visual size of the timer view. */
    val size: TimerSize,
    /** The number of time entities (days, hours, minutes, seconds) to display. */
    val timeEntities: Int = 2,
    /** If true, time entities like hours, minutes, seconds will have a leading zero if their value is less than 10 (e.g., "09" instead of "9"). */
    val withLeadingZeros: Boolean = true
)
