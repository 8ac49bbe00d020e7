/*
 * Countdown settings: the progress style, the length in seconds and the start time in
 * milliseconds.
 */
package com.selrinix.sportsbook.betting_common.presentation.message

data class MessageCountDown(
    val type: ProgressStyle = ProgressStyle.Timer.INSTANCE,
    val durationSeconds: Int = 5,
    val startTimeMs: Long = 0,
)
