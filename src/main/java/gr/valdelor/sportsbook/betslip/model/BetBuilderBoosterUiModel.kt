package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString
import common.views.betslipLeg.BetBuilderBoosterOnboardingState

/**
 * The bet builder booster of one leg: whether the leg qualifies and is picked, the formatted bonus,
 * the campaign's odds and leg targets, and the onboarding steps while they are shown (null
 * otherwise).
 */
data class BetBuilderBoosterUiModel(
    @JvmField val isEligible: Boolean,
    @JvmField val isSelected: Boolean,
    @JvmField val bonusResultFormatted: BetBonusOfferResultString,
    val hasReachedMax: Boolean,
    val minOdds: String,
    // The campaign's minimum total odds of the bet.
    val minBetOdds: String,
    val minLegItems: Int,
    val onboardingState: BetBuilderBoosterOnboardingState?,
    val campaignId: String?,
)
