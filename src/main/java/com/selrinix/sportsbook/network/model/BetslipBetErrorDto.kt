/*
 * Describes one betslip bet error, and both fields stay null when their JSON keys are absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetslipBetErrorDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("minimumOddForBetPlacement")
    val minimumOddForBetPlacement: Double? = null

)
