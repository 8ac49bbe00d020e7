package gr.valdelor.sportsbook.betslip.ui.state

import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString
import common.views.betslipLeg.BetBuilderBoosterOnboardingState
import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BoosterSelectionHelperTest {

    private fun leg(eligible: Boolean, onboarding: BetBuilderBoosterOnboardingState? = null) = BetBuilderBoosterUiModel(
        isEligible = eligible, isSelected = false, bonusResultFormatted = BetBonusOfferResultString("Boost", "5%", null),
        hasReachedMax = false, minOdds = "1.50", minBetOdds = "3.00", minLegItems = 2, onboardingState = onboarding, campaignId = "c1",
    )

    private fun state(vararg legs: Pair<String, BetBuilderBoosterUiModel>) =
        BetBuilderBoosterState(linkedMapOf(*legs), null, null)

    @Test
    fun theFirstLegThatQualifiesOrIsOnboardingIsPicked() {
        val onboarding = leg(eligible = false, onboarding = BetBuilderBoosterOnboardingState())

        assertEquals("b", state("a" to leg(false), "b" to onboarding, "c" to leg(true)).findFirstSelectedLeg()?.first)
        assertEquals("c", state("a" to leg(false), "c" to leg(true)).findFirstSelectedLeg()?.first)
        assertNull(state("a" to leg(false)).findFirstSelectedLeg())
    }
}
