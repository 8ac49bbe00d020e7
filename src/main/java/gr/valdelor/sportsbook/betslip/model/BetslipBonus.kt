/*
 * Models the bonus options a betslip can carry as a sealed set of three data variants, so an
 * exhaustive when over BetslipBonus must handle each one. They hold values and flags only, with no
 * behaviour.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel

sealed interface BetslipBonus {
    data class AccaBonus(
        val accaBonusUiModel: AccaBonusUiModel,
        val isActivationAnimationEligible: Boolean,
    ) : BetslipBonus

    data class BetBuilderBooster(
        val title: String,
        val amount: String?,
        val isMax: Boolean,
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val isActivationAnimationEligible: Boolean,
        val shouldPlayAvailabilityAnimation: Boolean,
    ) : BetslipBonus

    data class FlexBet(
        val selectedLegsCount: Int,
        val maxLegsCount: Int,
        val isAvailable: Boolean,
        val isDecreaseEnabled: Boolean,
        val isIncreaseEnabled: Boolean,
    ) : BetslipBonus
}
