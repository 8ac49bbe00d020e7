package common.helpers.notifications

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import common.enums.pushbonus.PushBonusJourneyStatus
import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class NotificationsRepositoryTest {

    private val completed = InGameNotification.ReliableFreeSpinsAssignmentCompleted(
        Reward(type = RewardType.FREE_SPINS, classification = RewardClassification.NONE), null
    )
    private val wager = InGameNotification.FreeSpinsWagerNotification("10 EUR", PushBonusJourneyStatus.ACTIVE)
    private val selectionPending = InGameNotification.ReliableFreeSpinsGameSelectionPending

    private class Streams(val dismissed: List<InGameNotification>, val consumed: List<InGameNotification>)

    private fun route(vararg consumers: NotificationFilter, notification: InGameNotification): Streams {
        val dismissed = mutableListOf<InGameNotification>()
        val consumed = mutableListOf<InGameNotification>()
        runTest(UnconfinedTestDispatcher()) {
            val repository = NotificationsRepository(NotificationRegistry().apply { entries.addAll(consumers) })
            backgroundScope.launch { repository.dismissEventsFlow.collect { dismissed += it } }
            backgroundScope.launch { repository.notificationEventsFlow.collect { consumed += it } }
            repository.consumeNotification(notification)
        }
        return Streams(dismissed, consumed)
    }

    @Test
    fun aConsumerOfItsTypeGetsTheNotificationAfterADismiss() {
        val streams = route(NotificationFilter.ReliableFreeSpins, notification = completed)

        assertEquals(listOf(InGameNotification.Dismiss), streams.dismissed)
        assertEquals(listOf(completed), streams.consumed)
        assertEquals(listOf(wager), route(NotificationFilter.CasinoGame, notification = wager).consumed)
    }

    @Test
    fun withoutAConsumerOfItsTypeTheNotificationGoesToTheDismissStream() {
        val notForTheConsumer = route(NotificationFilter.ReliableFreeSpins, notification = wager)
        val noConsumer = route(notification = completed)

        assertEquals(listOf(wager), notForTheConsumer.dismissed)
        assertEquals(emptyList<InGameNotification>(), notForTheConsumer.consumed)
        assertEquals(listOf(completed), noConsumer.dismissed)
        assertEquals(emptyList<InGameNotification>(), noConsumer.consumed)
    }

    @Test
    fun theFilterCollectorsPassOnOnlyTheTypesOfTheirFilter() = runTest {
        val global = mutableListOf<InGameNotification>()
        val freeSpins = mutableListOf<InGameNotification>()
        val globalCollector = GlobalFilterCollector(FlowCollector<InGameNotification> { global += it })
        val freeSpinsCollector = NotificationFilterCollector(FlowCollector<InGameNotification> { freeSpins += it }, NotificationFilter.ReliableFreeSpins)

        for (notification in listOf(InGameNotification.Dismiss, wager, selectionPending, completed)) {
            globalCollector.emit(notification)
            freeSpinsCollector.emit(notification)
        }

        assertEquals(listOf(InGameNotification.Dismiss, selectionPending, completed), global)
        assertEquals(listOf<InGameNotification>(completed), freeSpins)
    }
}
