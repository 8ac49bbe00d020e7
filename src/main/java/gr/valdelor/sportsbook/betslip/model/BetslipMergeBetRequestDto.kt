/*
 * Gson request body that merges the bets named by an incoming bet reference into the current
 * betslip.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.options.BetSlipPlaceOptions

internal data class BetslipMergeBetRequestDto(
    @SerializedName("incomingBet")
    val incomingBet: BetslipMergeIncomingBetDto,
    @SerializedName("currentBetslip")
    val currentBetslip: BetSlipPlaceOptions,
)
