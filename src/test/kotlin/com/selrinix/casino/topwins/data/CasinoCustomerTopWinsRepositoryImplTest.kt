package com.selrinix.casino.topwins.data

import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.model.TopWinDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.topwins.network.TopWinsRemoteDataSource
import com.selrinix.casino.topwins.network.model.TopWinnersResponseDto
import com.selrinix.casino.topwins.network.model.TopWinsDto
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.Result2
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
class CasinoCustomerTopWinsRepositoryImplTest {

    private fun repository(answer: DataResult<TopWinsDto>) = CasinoCustomerTopWinsRepositoryImpl(
        object : TopWinsRemoteDataSource {
            override suspend fun getTopWinners(): DataResult<TopWinnersResponseDto> = error("the customer's wins only")
            override suspend fun getCustomerTopWins(): DataResult<TopWinsDto> = answer
        },
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    @Test
    fun winsWithoutAGameAreLeftOut() = runTest {
        val response = TopWinsDto(
            listOf(TopWinDto(40.0, null, "a"), TopWinDto(1200.5, GameDto(_id = "31"), "share/31"), TopWinDto(7.0, null, "b"))
        )

        val result = repository(SuccessResult(response)).getTopWins()

        val wins = (result as Result2.Success).data
        assertEquals(listOf(Triple(1200.5, "31", "share/31")), wins.map { Triple(it.amount, it.game.gameId, it.shareUrl) })
    }

    @Test
    fun aFailedCallIsHandedOnWithItsCause() = runTest {
        val cause = IOException("offline")

        val result = repository(ErrorResult(ExceptionFailure(cause))).getTopWins()

        val exception = (result as Result2.Failure).exception
        assertTrue(exception is NetworkOperationException)
        assertSame(cause, exception.cause)
    }
}
