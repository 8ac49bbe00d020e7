/*
 * Points to bets by source betslip id and numeric tab id, plus the ids of the bets to take.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName

internal data class BetslipMergeIncomingBetDto(
    @SerializedName("betslipId")
    val betslipId: String,
    @SerializedName("betslipTabId")
    val betslipTabId: Int,
    @SerializedName("betIds")
    val betIds: List<String>,
)
