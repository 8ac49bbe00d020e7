/*
 * Groups an event's live state: clock, session results, period text and score, each nullable.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeLiveData(
    val clock: DanaeClock?,
    val results: DanaeSessionState?,
    val periodDescription: String?,
    val score: DanaeScore?
)
