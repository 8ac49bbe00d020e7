/*
 * Holds a snooker match's live state as an immutable DanaeSessionState, where the server flags are
 * required and the scores, frame numbers and last action may be null.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeSnookerResult(
    val serverHome: Boolean,
    val serverAway: Boolean,
    val currentFrameScore: DanaeScore?,
    val matchScore: DanaeScore?,
    val completedSetGameScores: DanaeScore?,
    val currentFrame: Int?,
    val currentBreak: Int?,
    val bestOfFrames: Int?,
    val pointsAtTable : Int?,
    val lastAction: String?,
) : DanaeSessionState
