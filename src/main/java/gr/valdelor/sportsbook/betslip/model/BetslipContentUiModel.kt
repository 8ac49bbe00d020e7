/*
 * Holds the betslip content for display as one immutable value: its legs, bets, bonus results,
 * flags and warnings.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData
import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString
import gr.valdelor.sportsbook.betslip.ui.state.BetslipOnboardingInfo

/**
 * Every property has a default, so the no-argument constructor gives an empty betslip with no
 * bonus data, all flags false and warnings built from null and an empty list. Being vals only, any
 * change needs a new instance, for example via copy.
 */
data class BetslipContentUiModel(
    val availableSuperkombiGroups: List<String> = emptyList(),
    val legs: List<BetslipItem> = emptyList(),
    val bets: List<BetslipBetUiModel> = emptyList(),
    val accaBonusInfoData: AccaBonusInfoData? = null,
    val accaBonusInfoBetId: String? = null,
    val betBuilderBoosterResult: BetBonusOfferResultString? = null,
    val isEditBetBuilderDisabled: Boolean = false,
    val isCounterOfferActive: Boolean = false,
    val onboardingInfo: BetslipOnboardingInfo? = null,
    val containsMegaOdds: Boolean = false,
    val warnings: BetslipWarningsUiModel = BetslipWarningsUiModel(null, emptyList())
)
