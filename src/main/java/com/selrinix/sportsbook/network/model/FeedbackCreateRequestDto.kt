/*
 * Request body for creating feedback, tying a score and an optional comment to a traceId.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class FeedbackCreateRequestDto(
    @SerializedName("traceId")
    val traceId: String,
    @SerializedName("score")
    override val score: Int,
    @SerializedName("comment")
    override val comment: String? = null
) : FeedbackRequestDto
