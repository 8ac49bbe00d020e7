/*
 * Holds optional extra details of a betslip error as read by Gson; every field is nullable and
 * defaults to null, so callers must check each one.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetslipErrorAdditionalDataDto(
    @SerializedName("maxStake") val maxStake: Double? = null,
    @SerializedName("cooldownExpirationTime") val cooldownExpirationTime: Long? = null,
    @SerializedName("redirection") val redirection: Int? = null,
    @SerializedName("availableAmountValue") val availableAmount: Double? = null,
    @SerializedName("betId") val betId: String? = null
)
