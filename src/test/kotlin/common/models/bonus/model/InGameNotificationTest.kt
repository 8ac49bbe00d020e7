package common.models.bonus.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import casino.viewModels.reliablefreespins.RfsEligibility
import casino.viewModels.reliablefreespins.RfsEligibilityStatus
import casino.viewModels.reliablefreespins.RfsWinningsType
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import common.enums.pushbonus.PushBonusJourneyStatus
import common.models.GenericGameParcel.CasinoGameParcel
import common.models.bonus.model.InGameNotification.Action
import common.models.bonus.model.InGameNotification.ActionType
import common.models.bonus.model.InGameNotification.CasinoRewardsNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InGameNotificationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val game = CasinoGameViewModel(_id = "77", _title = "Book of Gold")
    private val freeSpins = Reward(text = "10 FS", type = RewardType.FREE_SPINS, classification = RewardClassification.NONE)
    private val cash = Reward(text = "5 EUR", type = RewardType.CASH, classification = RewardClassification.NONE)
    private val later = Action(R.string.in_game_notifications_action_later_caps, ActionType.NoAction)

    private fun open(id: String) = CasinoGameParcel(CasinoGameViewModel(_id = id, _title = "another copy"))

    private fun eligibility(id: String) = RfsEligibility(
        eligibilityId = id, status = RfsEligibilityStatus.ACTIVE, campaignId = "c", rewardId = 1,
        interimScreenDelay = 0, selectedGameId = "", expirationDate = "", reward = freeSpins,
        eligibleGames = emptyList(), winningsType = RfsWinningsType.CASH,
    )

    @Test
    fun aCasinoRewardOffersPlayNowOnlyForOneKnownGame() {
        assertEquals(
            listOf(Action(R.string.in_game_notifications_action_play_now_caps, ActionType.OpenGame(game)), later),
            CasinoRewardsNotification(freeSpins, game, multipleEligibleGames = false).availableActions,
        )
        assertEquals(emptyList<Action>(), CasinoRewardsNotification(freeSpins, null, false).availableActions)
        assertEquals(emptyList<Action>(), CasinoRewardsNotification(freeSpins, game, true).availableActions)
        assertEquals(
            emptyList<Action>(),
            InGameNotification.ReliableFreeSpinsAssignmentCompleted(freeSpins, null).availableActions,
        )
    }

    @Test
    fun aGameCountsAsOpenByItsIdAndNeverWithoutAGame() {
        val notification = CasinoRewardsNotification(freeSpins, game, false)
        assertTrue(notification.isGameAlreadyOpen(listOf(open("5"), open("77"))))
        assertFalse(notification.isGameAlreadyOpen(listOf(open("5"))))
        assertFalse(CasinoRewardsNotification(freeSpins, null, false).isGameAlreadyOpen(listOf(open(""))))
    }

    @Test
    fun theDescriptionNamesSeveralGamesFirstThenTheOpenGameThenTheRedirect() {
        val openGames = listOf(open("77"))

        assertEquals(
            context.getString(R.string.in_game_notifications_casino_rewards_description_multiple_eligible_games, "10 FS"),
            CasinoRewardsNotification(freeSpins, game, true).getDescription(context, openGames),
        )
        assertEquals(
            context.getString(R.string.in_game_notifications_casino_rewards_description_game_already_open_fs, "10 FS", "Book of Gold"),
            CasinoRewardsNotification(freeSpins, game, false).getDescription(context, openGames),
        )
        assertEquals(
            context.getString(R.string.in_game_notifications_casino_rewards_description_game_already_open_gc, "5 EUR", "Book of Gold"),
            CasinoRewardsNotification(cash, game, false).getDescription(context, openGames),
        )
        assertEquals(
            context.getString(R.string.in_game_notifications_casino_rewards_description_game_redirect_fs, "10 FS", "Book of Gold"),
            CasinoRewardsNotification(freeSpins, game, false).getDescription(context, emptyList()),
        )
        assertEquals(
            context.getString(R.string.in_game_notifications_casino_rewards_description_game_redirect_gc, "5 EUR", ""),
            CasinoRewardsNotification(cash, null, false).getDescription(context, openGames),
        )
    }

    @Test
    fun theFreeSpinsNotificationsCarryTheirEligibilitiesIntoTheirActions() {
        val first = eligibility("e1")
        val second = eligibility("e2")

        assertEquals(
            listOf(
                Action(R.string.in_game_notifications_action_claim_now, ActionType.ReliableFreeSpins(listOf(first, second), false)),
                Action(R.string.in_game_notifications_action_later_caps, ActionType.DismissReminder(listOf(first, second))),
            ),
            InGameNotification.ReliableFreeSpinsReminder.from(listOf(first, second)).availableActions,
        )
        assertEquals(
            listOf(
                Action(R.string.in_game_notifications_rdfs_action_select_now_caps, ActionType.ReliableFreeSpins(listOf(first), false)),
                later,
            ),
            InGameNotification.ReliableFreeSpinsNotification(first, "10 FS").availableActions,
        )
        assertEquals(
            listOf(
                Action(R.string.in_game_notifications_action_select_game_caps, ActionType.ReliableFreeSpins(listOf(first), true)),
                later,
            ),
            InGameNotification.ReliableFreeSpinsAssignmentRejected(first).availableActions,
        )
    }

    @Test
    fun theFreeSpinsWagerTextShowsTheBonusAmountOnlyWhileItsJourneyHasOne() {
        val active = InGameNotification.FreeSpinsWagerNotification("5 EUR", PushBonusJourneyStatus.ACTIVE).getDescription(context)
        val stacked = InGameNotification.FreeSpinsWagerNotification("5 EUR", PushBonusJourneyStatus.STACKED).getDescription(context)

        assertTrue(active, active.contains("5 EUR"))
        assertTrue(stacked, stacked.contains("5 EUR"))
        assertEquals("", InGameNotification.FreeSpinsWagerNotification("5 EUR", PushBonusJourneyStatus.COMPLETED).getDescription(context))
    }
}
