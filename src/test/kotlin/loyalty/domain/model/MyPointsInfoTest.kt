package loyalty.domain.model

import gr.valdelor.sportsbook.R
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MyPointsInfoTest {

    private fun card(
        strategy: LoyaltyPhaseRewardStrategy,
        userPoints: Int,
        firstMilestone: Boolean = false,
        enabled: Boolean = true,
    ) = MyPointsInfo.Factory.create(
        enabled = enabled,
        isFirstMilestoneOfPhase = firstMilestone,
        myPointsIconUrl = "",
        phaseType = LoyaltyPhaseType.MAIN,
        rewardStrategy = strategy,
        progressInfo = MilestoneProgressInfo(100, 200, userPoints),
        remainingPoints = 200 - userPoints,
        reward = null,
        tooltipInfo = null,
        syncStatus = SyncStatus.Synced.instance,
    )

    @Test
    fun theNudgeShowsTheRemainingPointsFromEightyPercentOfTheMilestone() {
        assertEquals(
            UiText.PluralText(R.plurals.loyalty_my_points_card_nudge_text_main_phase, 20),
            card(LoyaltyPhaseRewardStrategy.REWARD_ALL, userPoints = 180)!!.nudge,
        )
        val early = card(LoyaltyPhaseRewardStrategy.REWARD_ALL, userPoints = 150)!!
        assertEquals(UiText.EmptyText, early.nudge)
        assertFalse(early.hasNudge)
    }

    @Test
    fun aHighestRewardPhaseNudgesAtItsFirstMilestoneWhateverTheProgress() {
        assertEquals(
            UiText.ResourceText(R.string.loyalty_my_points_card_nudge_text_recurring_phase_no_secured_reward),
            card(LoyaltyPhaseRewardStrategy.REWARD_HIGHEST, userPoints = 110, firstMilestone = true)!!.nudge,
        )
        assertEquals(
            UiText.PluralText(R.plurals.loyalty_my_points_card_nudge_text_recurring_phase_with_secured_reward, 10),
            card(LoyaltyPhaseRewardStrategy.REWARD_HIGHEST, userPoints = 190)!!.nudge,
        )
    }

    @Test
    fun aDisabledCardIsLeftOut() {
        assertNull(card(LoyaltyPhaseRewardStrategy.REWARD_ALL, userPoints = 180, enabled = false))
    }
}
