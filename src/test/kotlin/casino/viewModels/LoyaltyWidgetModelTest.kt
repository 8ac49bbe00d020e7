package casino.viewModels

import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LoyaltyWidgetModelTest {

    private val bulk = Reward(amount = 50f, type = RewardType.values().first(), classification = RewardClassification.TO_SHARE)
    private val next = Reward(amount = 5f, type = RewardType.values().first(), classification = RewardClassification.UP_TO)

    @Test
    fun theProgressIsThePointsShareOfTheNextMilestoneCappedAtAHundred() {
        assertEquals(25f, LoyaltyWidgetModel(points = 150, nextMilestonePoints = 600).progressPercent, 0.001f)
        assertEquals(0f, LoyaltyWidgetModel(points = 0, nextMilestonePoints = 600).progressPercent, 0.001f)
        assertEquals(100f, LoyaltyWidgetModel(points = 900, nextMilestonePoints = 600).progressPercent, 0.001f)
        assertEquals(100f, LoyaltyWidgetModel(points = 10, nextMilestonePoints = 0).progressPercent, 0.001f)
        assertEquals(0f, LoyaltyWidgetModel(points = 0, nextMilestonePoints = 0).progressPercent, 0.001f)
    }

    @Test
    fun aCompletedRecurringPhaseShowsTheSecuredTextWithTheBulkRewardOtherwiseTheNextReward() {
        val secured = LoyaltyWidgetModel(recurringPhaseCompleted = true, bulkReward = bulk, nextReward = next)
        assertEquals(R.string.loyalty_secured_reward_text, secured.messageResId)
        assertSame(bulk, secured.displayedReward)

        val running = LoyaltyWidgetModel(recurringPhaseCompleted = false, bulkReward = bulk, nextReward = next)
        assertEquals(R.string.in_game_widget_loyalty_next_reward, running.messageResId)
        assertSame(next, running.displayedReward)
    }
}
