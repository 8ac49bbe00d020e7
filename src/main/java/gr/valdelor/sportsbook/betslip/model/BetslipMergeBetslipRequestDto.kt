/*
 * Gson request body that pairs a whole incoming betslip with the current one, both as
 * BetSlipPlaceOptions, for merging.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.options.BetSlipPlaceOptions

internal data class BetslipMergeBetslipRequestDto(
    @SerializedName("incomingBetslip")
    val incomingBetslip: BetSlipPlaceOptions,
    @SerializedName("currentBetslip")
    val currentBetslip: BetSlipPlaceOptions,
)
