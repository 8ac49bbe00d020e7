/*
 * Links a leg to a related bet by id, with optional raw and formatted profit, an eligibility flag
 * and optional acca bonus data.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData

data class BetslipLegItemRelatedBet(
    val betId: String,
    val profitFormatted: String?,
    val profit: Double?,
    val isEligible: Boolean,
    val accaBonusInfoData: AccaBonusInfoData?
)
