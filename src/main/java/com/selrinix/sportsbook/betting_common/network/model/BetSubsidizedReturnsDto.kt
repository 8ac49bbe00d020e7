/*
 * Gson-mapped subsidized return amount with a numeric payout type code; both fields may be null.
 */
package com.selrinix.sportsbook.betting_common.network.model

import com.google.gson.annotations.SerializedName

data class BetSubsidizedReturnsDto(
    @SerializedName("amount")
    val amount: kotlin.Double? = null,
    @SerializedName("payoutType")
    val payoutType: Int? = null,
)
