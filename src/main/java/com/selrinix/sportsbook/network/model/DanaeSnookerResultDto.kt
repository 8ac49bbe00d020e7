package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Snooker results data class.
 *
 * This data class represents the results specific to snooker matches.
 * It implements [DanaeResultsDto] and adds snooker-specific score properties.
 *
 * @property currentFrameScore The score of the current frame, if applicable.
 * @property matchScore The current match score.
 * @property completedSetGameScores The scores of the completed set games, if applicable.
 * @property currentFrame The current frame number.
 * @property currentBreak The score of the current break.
 * @property bestOfFrames The maximum number of frames in the match.
 */
data class DanaeSnookerResultDto(
    @SerializedName("serverHome")
    override val serverHome: Boolean,

    @SerializedName("serverAway")
    override val serverAway: Boolean,

    @SerializedName("currentFrameScore")
    val currentFrameScore: DanaeScoreDto?,

    @SerializedName("matchScore")
    val matchScore: DanaeScoreDto?,

    @SerializedName("completedSetGameScores")
    val completedSetGameScores: DanaeScoreDto?,

    @SerializedName("currentFrame")
    val currentFrame: Int?,

    @SerializedName("currentBreak")
    val currentBreak: Int?,

    @SerializedName("bestOfFrames")
    val bestOfFrames: Int?,

    @SerializedName("pointsAtTable")
    val pointsAtTable: Int?,

    @SerializedName("lastAction")
    val lastAction: String?
) : DanaeResultsDto, ServerResult
