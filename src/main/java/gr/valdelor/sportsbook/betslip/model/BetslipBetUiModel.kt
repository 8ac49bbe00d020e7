/*
 * Carries one bet's display data: name, odds and amount as ready-made strings, acca bonus icon
 * flags with optional info, and the time and direction of the last odds change.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData

data class BetslipBetUiModel(
    val id: String,
    val name: String,
    val odds: String,
    val amount: String,
    val showAccaBonusIcon: Boolean,
    val newOfferIconsEnabled: Boolean,
    val accaBonusInfoData: AccaBonusInfoData?,
    val latestUpdateTime: Long,
    val latestOddsChange: OddsMovement,
)
