package com.selrinix.casino.spotlight.data

import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.model.TopWinDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.spotlight.api.model.SpotlightCard
import com.selrinix.casino.spotlight.network.CasinoSpotlightRemoteDataSource
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardDto
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightDataDto
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NetworkOperationException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoSpotlightRepositoryImplTest {

    private val requestedTabs = mutableListOf<Int>()

    private fun repository(answer: DataResult<List<CasinoSpotlightCardDto>>) = CasinoSpotlightRepositoryImpl(
        object : CasinoSpotlightRemoteDataSource {
            override suspend fun getSpotlightCards(tabId: Int): DataResult<List<CasinoSpotlightCardDto>> {
                requestedTabs += tabId
                return answer
            }
        },
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    private fun card(type: Int, title: String, data: CasinoSpotlightDataDto = CasinoSpotlightDataDto()) =
        CasinoSpotlightCardDto(_spotlightType = type, _title = title, _data = data)

    @Test
    fun cardsKeepTheirOrderAndUnknownTypesAndWinsWithoutAGameAreLeftOut() = runTest {
        val cards = listOf(
            card(1, "picked", CasinoSpotlightDataDto(_games = listOf(GameDto(_id = "11")))),
            card(0, "unknown"),
            card(3, "wins", CasinoSpotlightDataDto(_topWins = listOf(TopWinDto(250.0, GameDto(_id = "12"), "s"), TopWinDto(99.0, null, "t")))),
            card(4, "manual"),
        )

        val result = repository(SuccessResult(cards)).fetchSpotlightCards(7)

        val items = (result as Result.Success).value
        assertEquals(listOf(7), requestedTabs)
        assertEquals(listOf(SpotlightCard.Default::class, SpotlightCard.TopWins::class, SpotlightCard.Manual::class), items.map { it::class })
        assertEquals(listOf("11"), (items[0] as SpotlightCard.Default).games.map { it.gameId })
        val wins = (items[1] as SpotlightCard.TopWins).topWins
        assertEquals(listOf(250.0 to "12"), wins.map { it.amount to it.game.gameId })
    }

    @Test
    fun aFailedCallIsHandedOnWithItsCause() = runTest {
        val cause = IOException("offline")

        val result = repository(ErrorResult(ExceptionFailure(cause))).fetchSpotlightCards(7)

        val error = (result as Result.Failure).error
        assertTrue(error is NetworkOperationException)
        assertSame(cause, error.cause)
    }
}
