package gr.valdelor.sportsbook.live

import com.selrinix.sportsbook.network.model.DanaeLiveDataDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveEventWatchlistScoresUseCaseTest {

    private fun event(home: String, away: String, sportId: String = "FOOT") = DanaeLiveEvent(
        id = 1, name = null, ardSportId = 0, displayOrder = 0, isLive = true, leagueId = 0,
        liveData = DanaeLiveDataDto(score = DanaeScoreDto(away = away, home = home)),
        marketIdList = mutableListOf(), participants = null, sportId = sportId, startTime = 0,
        totalMarketsAvailable = 0, url = null, version = 0, willGoLive = false, isSuspended = false,
        isStreamingAvailable = false, isPitchAvailable = false, isOutrightEvent = false, zoneId = 0,
        isVirtual = false, hasZeroRake = false, isReversedLayout = false, isEnded = false,
        betradarMatchId = null,
    )

    private fun TestScope.useCase() = StandardTestDispatcher(testScheduler).let {
        LiveEventWatchlistScoresUseCase(DispatcherProvider(it, it, it))
    }

    @Test
    fun aRisingScoreShowsAGoalForThatSideUntilTheTimeout() = runTest {
        val useCase = useCase()
        useCase.handleEventScores(mapOf("e1" to event("0", "0")))
        assertEquals(emptyMap<String, Pair<Boolean, Boolean>>(), useCase.scoresFlow.first())

        launch { useCase.handleEventScores(mapOf("e1" to event("1", "0"))) }
        runCurrent()
        assertEquals(mapOf("e1" to (true to false)), useCase.scoresFlow.first())

        advanceTimeBy(4_999)
        assertEquals(mapOf("e1" to (true to false)), useCase.scoresFlow.first())
        advanceTimeBy(2)
        assertEquals(emptyMap<String, Pair<Boolean, Boolean>>(), useCase.scoresFlow.first())
    }

    @Test
    fun scoresDuringAGoalAreHeldBackAndOnlyFootballCounts() = runTest {
        val useCase = useCase()
        useCase.handleEventScores(mapOf("e1" to event("0", "0"), "t1" to event("0", "0", sportId = "TENN")))
        launch { useCase.handleEventScores(mapOf("e1" to event("0", "1"), "t1" to event("1", "0", sportId = "TENN"))) }
        runCurrent()
        assertEquals(mapOf("e1" to (false to true)), useCase.scoresFlow.first())

        // A score that arrives while the goal shows is not taken: the cached 0-1 stays.
        useCase.handleEventScores(mapOf("e1" to event("0", "2")))
        advanceTimeBy(5_001)
        assertEquals(emptyMap<String, Pair<Boolean, Boolean>>(), useCase.scoresFlow.first())

        // So the next update, 0-2 against the held 0-1, shows the second side's goal again;
        // an unparsable score reads as zero and raises nothing.
        launch { useCase.handleEventScores(mapOf("e1" to event("x", "2"))) }
        runCurrent()
        assertEquals(mapOf("e1" to (false to true)), useCase.scoresFlow.first())
    }
}
