/*
 * Server reply to a feedback request; either field may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class FeedbackResponseDto(
    @SerializedName("feedbackId")
    val feedbackId: String?,
    @SerializedName("message")
    val message: String?
)
