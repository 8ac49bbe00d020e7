package casino.usecase.reliablefreespins

import casino.viewModels.reliablefreespins.RfsEligibility
import casino.viewModels.reliablefreespins.RfsEligibilityStatus
import casino.viewModels.reliablefreespins.RfsWinningsType
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.pushbonus.PushBonusListenerRegistry
import common.listeners.pushservice.pushbonus.PushBonusListener
import common.models.bonus.model.ReliableFreeSpinsEligibilityModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ReliableFreeSpinsPushCacheTest {

    private val scheduler = TestCoroutineScheduler()
    private val dispatcher = StandardTestDispatcher(scheduler)

    /** The push registry, keeping the listeners added and not yet removed, each once. */
    private val listeners = mutableSetOf<PushBonusListener>()
    private val registry = object : PushBonusListenerRegistry {
        override fun addListener(listener: PushBonusListener) { listeners += listener }
        override fun removeListener(listener: PushBonusListener) { listeners -= listener }
    }

    private val cache = ReliableFreeSpinsPushCache(registry, DispatcherProvider(dispatcher, dispatcher, dispatcher))

    private fun eligibility(id: String) = RfsEligibility(
        eligibilityId = id,
        status = RfsEligibilityStatus.ACTIVE,
        campaignId = "c",
        rewardId = 1,
        interimScreenDelay = 0,
        selectedGameId = "",
        expirationDate = "",
        reward = Reward(type = RewardType.UNKNOWN, classification = RewardClassification.NONE),
        eligibleGames = emptyList(),
        winningsType = RfsWinningsType.NONE,
    )

    private fun ids() = cache.eligibilities.value?.map { it.eligibilityId }

    @Test
    fun aPushReplacesTheListWithItsOneEligibility() {
        assertNull(cache.eligibilities.value)
        cache.setEligibilities(listOf(eligibility("a"), eligibility("b")))
        assertEquals(1, listeners.size)

        listeners.single().onEligibilityReceived(ReliableFreeSpinsEligibilityModel(eligibility = eligibility("c"), rewardDesc = ""))

        assertEquals(listOf("c"), ids())
    }

    @Test
    fun anUnsubscribeStopsThePushesAndClearsTheListFiveSecondsLater() {
        cache.setEligibilities(listOf(eligibility("a")))

        cache.scheduleUnsubscribe()
        assertEquals(1, listeners.size)
        scheduler.advanceTimeBy(4_999)
        scheduler.runCurrent()
        assertEquals(listOf("a"), ids())

        scheduler.advanceTimeBy(2)
        scheduler.runCurrent()
        assertEquals(emptyList<String>(), ids())
        assertEquals(0, listeners.size)
    }

    @Test
    fun aPushBeforeTheDelayCancelsTheClearing() {
        cache.setEligibilities(listOf(eligibility("a")))
        cache.scheduleUnsubscribe()
        scheduler.advanceTimeBy(1_000)

        listeners.single().onEligibilityReceived(ReliableFreeSpinsEligibilityModel(eligibility = eligibility("b"), rewardDesc = ""))
        scheduler.advanceUntilIdle()

        assertEquals(listOf("b"), ids())
        assertEquals(1, listeners.size)
    }
}
