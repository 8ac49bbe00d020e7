/*
 * Gson request body that merges by booking code; the Kotlin field bookingCode is sent as
 * incomingBetslipBookingCode.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.options.BetSlipPlaceOptions

internal data class BetslipMergeBookingCodeRequestDto(
    @SerializedName("incomingBetslipBookingCode")
    val bookingCode: String,
    @SerializedName("currentBetslip")
    val currentBetslip: BetSlipPlaceOptions,
)
