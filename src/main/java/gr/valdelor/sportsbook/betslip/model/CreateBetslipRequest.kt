/*
 * Wraps an optional betslip DTO that Gson serializes under the "betslip" key; toString prints the
 * wrapped DTO.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.betslip.BetslipDto

data class CreateBetslipRequest(
    @SerializedName("betslip")
    private val betslip: BetslipDto? = null
) {
    override fun toString(): String = "CreateBetslipBetslipDto(betslip=$betslip)"
}
