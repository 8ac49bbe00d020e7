/*
 * Gson-mapped limits banner: a show flag, a type, text and a nested LimitsMyAccountDto, each read
 * through a getter that replaces null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LimitsMessageDto(
    @SerializedName("showMessage")
    private val showMessage: Boolean? = false,
    @SerializedName("type")
    private val type: String? = "warning",
    @SerializedName("limitsMessage")
    private val limitsMessage: String? = "",
    @SerializedName("checkYourLimits")
    private val checkYourLimits: LimitsMyAccountDto? = LimitsMyAccountDto()
) {
    val shouldShowMessage: Boolean get () = showMessage ?: false
    /**
     * A null type gives an empty string, not "warning", since that default only applies when the
     * constructor argument is omitted.
     */
    val messageType: String get () = type ?: ""
    val mainMessage: String get () = limitsMessage ?: ""
    val myAccountDto: LimitsMyAccountDto get () = checkYourLimits ?: LimitsMyAccountDto()
}
