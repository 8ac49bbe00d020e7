/*
 * Fixed string tags that mark the timer, its text and its indicator for tests.
 */
package com.selrinix.rewards.common.ui.timer

internal enum class TimerTestIds(val value: String) {
    TIMER("timer"),
    TEXT("timer_text"),
    INDICATOR("timer_indicator")
}
