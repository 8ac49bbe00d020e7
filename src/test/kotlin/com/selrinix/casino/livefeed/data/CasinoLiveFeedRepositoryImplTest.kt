package com.selrinix.casino.livefeed.data

import com.selrinix.casino.livefeed.network.CasinoLiveFeedRemoteDataSource
import com.selrinix.casino.livefeed.network.LiveFeedNetworkApi
import com.selrinix.casino.livefeed.network.model.LiveFeedGameDto
import com.selrinix.casino.livefeed.network.model.LiveFeedGamesUpdateDto
import com.selrinix.casino.livefeed.network.model.LiveFeedResponseDto
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour.BLACK
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour.GREEN
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour.RED
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CasinoLiveFeedRepositoryImplTest {

    private var answer: Any = SuccessResult(LiveFeedResponseDto(listOf(game(1, maxBet = 100.0, minBet = 1.0, seats = 3, total = 7, numbers = listOf("5", "8", "13")))))
    private val pushes = MutableSharedFlow<LiveFeedGamesUpdateDto>()

    private val repository = run {
        val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        CasinoLiveFeedRepositoryImpl(
            object : CasinoLiveFeedRemoteDataSource {
                override suspend fun getLiveFeedGames(): Any = answer
            },
            object : LiveFeedNetworkApi {
                override fun observeGamesUpdates() = pushes
            },
            dispatchers,
            CoroutineScopeProvider(dispatchers),
        )
    }

    private fun game(id: Int, maxBet: Double = 0.0, minBet: Double = 0.0, seats: Int = -1, total: Int = -1, numbers: List<String> = emptyList()) =
        LiveFeedGameDto(_gameId = id, _maxBet = maxBet, _minBet = minBet, _availableSeats = seats, _totalSeats = total, _lastWinningNumbers = numbers)

    private fun push(vararg games: LiveFeedGameDto) = runBlocking { pushes.emit(LiveFeedGamesUpdateDto(games.toList())) }

    private fun games(): Map<Int, LiveFeedGame> = repository.observeUpdates().value

    @Test
    fun activationLoadsTheLiveTablesWithTheirRouletteNumbersAndColours() {
        answer = SuccessResult(LiveFeedResponseDto(listOf(game(4, maxBet = 500.0, numbers = listOf("0", "3", "07", "11", "12", "20", "29", "36", "40", "x")))))

        repository.activate()

        val table = games().getValue(4)
        assertEquals(500.0, table.maxBet, 0.0)
        assertEquals(listOf("0", "3", "07", "11", "12", "20", "29", "36", "40"), table.lastWinningNumbers.map { it.value })
        assertEquals(listOf(GREEN, RED, RED, BLACK, RED, BLACK, BLACK, RED, BLACK), table.lastWinningNumbers.map { it.colour })
    }

    @Test
    fun pushesPatchOnlyLoadedTablesAndKeepWhatTheyDoNotSend() {
        repository.activate()

        push(game(1, maxBet = 0.0, minBet = 2.0, seats = 0, total = -1), game(2, maxBet = 50.0, seats = 4, total = 6))

        assertEquals(setOf(1), games().keys)
        val table = games().getValue(1)
        assertEquals(listOf(100.0, 2.0), listOf(table.maxBet, table.minBet))
        assertEquals(listOf(0, 7), listOf(table.availableSeats, table.totalSeats))
        assertEquals(listOf("5", "8", "13"), table.lastWinningNumbers.map { it.value })
    }

    @Test
    fun theWinningNumbersMoveOnByUpToTwoNewNumbersAndAreReplacedOtherwise() {
        repository.activate()
        val shown = games().getValue(1).lastWinningNumbers

        push(game(1, numbers = listOf("5", "8", "13")))
        assertEquals(shown, games().getValue(1).lastWinningNumbers)

        push(game(1, numbers = listOf("21", "5", "8")))
        val afterOne = games().getValue(1).lastWinningNumbers
        assertEquals(listOf("21", "5", "8"), afterOne.map { it.value })
        assertSame(shown[0], afterOne[1])
        assertSame(shown[1], afterOne[2])

        push(game(1, numbers = listOf("2", "9", "21")))
        val afterTwo = games().getValue(1).lastWinningNumbers
        assertEquals(listOf("2", "9", "21"), afterTwo.map { it.value })
        assertSame(afterOne[0], afterTwo[2])

        push(game(1, numbers = emptyList()))
        assertEquals(afterTwo, games().getValue(1).lastWinningNumbers)

        push(game(1, numbers = listOf("1", "4", "6")))
        assertEquals(listOf("1", "4", "6"), games().getValue(1).lastWinningNumbers.map { it.value })

        push(game(1, numbers = listOf("1", "4")))
        assertEquals(listOf("1", "4"), games().getValue(1).lastWinningNumbers.map { it.value })
    }

    @Test
    fun aFailedLoadAClearAndADeactivationStopTheUpdates() {
        repository.activate()
        answer = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        repository.activate()
        assertEquals(emptyMap<Int, LiveFeedGame>(), games())
        push(game(1, maxBet = 80.0))
        assertEquals(emptyMap<Int, LiveFeedGame>(), games())

        answer = SuccessResult(LiveFeedResponseDto(listOf(game(1, maxBet = 100.0))))
        repository.activate()
        repository.deactivate()
        push(game(1, maxBet = 80.0))
        assertEquals(100.0, games().getValue(1).maxBet, 0.0)

        repository.activate()
        repository.clear()
        push(game(1, maxBet = 80.0))
        assertEquals(emptyMap<Int, LiveFeedGame>(), games())
    }
}
