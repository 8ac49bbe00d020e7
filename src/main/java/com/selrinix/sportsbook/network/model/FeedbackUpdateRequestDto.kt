/*
 * Request body for updating feedback; unlike the create body, it carries no traceId.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class FeedbackUpdateRequestDto(
    @SerializedName("score")
    override val score: Int,
    @SerializedName("comment")
    override val comment: String? = null
) : FeedbackRequestDto
