/*
 * Holds one onboarding message; text turns a null translatedMessage into an empty string, while
 * type and msgCode stay nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetslipOnboardingMessageDto(
    @SerializedName("translatedMessage") private val _text: String? = "",
    @SerializedName("type") val type: Int? = null,
    @SerializedName("messageId") val msgCode: String? = null
){
    val text: String
        get() = _text ?: ""
}
