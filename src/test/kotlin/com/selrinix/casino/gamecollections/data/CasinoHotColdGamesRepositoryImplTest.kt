package com.selrinix.casino.gamecollections.data

import com.selrinix.casino.gamecollections.network.HotColdRemoteDataSource
import com.selrinix.casino.gamecollections.network.model.HotColdGamesDto
import com.selrinix.casino.gamecollections.network.model.HotColdGamesResponseDto
import com.selrinix.casino.gamecollections.port.OperatorRecommendationsPort
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoHotColdGamesRepositoryImplTest {

    private val enabled = MutableStateFlow(true)
    private var answer: suspend () -> DataResult<HotColdGamesResponseDto> = { SuccessResult(lists("1")) }
    private var calls = 0

    private val repository = run {
        val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        CasinoHotColdGamesRepositoryImpl(
            object : HotColdRemoteDataSource {
                override suspend fun getHotColdGames(): DataResult<HotColdGamesResponseDto> {
                    calls++
                    return answer()
                }
            },
            object : OperatorRecommendationsPort {
                override fun isEnabled(): StateFlow<Boolean> = enabled
            },
            dispatchers,
            CoroutineScopeProvider(dispatchers),
        )
    }

    private fun games(vararg ids: String) = ids.map { GameDto(_id = it) }

    private fun lists(tag: String) = HotColdGamesResponseDto(
        HotColdGamesDto(games("hot-rng-$tag"), games("hot-live-$tag")),
        HotColdGamesDto(games("cold-rng-$tag"), games("cold-live-$tag")),
    )

    private fun ids(flow: Flow<List<CasinoGameViewModel>>) = runBlocking {
        flow.first().map { it.gameId }
    }

    private fun shown() = listOf(repository.getAllGames(), repository.getNewGames(), repository.getHotGames(), repository.getColdGames())
        .map { ids(it) }

    @Test
    fun theListsLoadAtOnceWhenEnabledEachFromItsGroupAndKind() {
        assertEquals(1, calls)
        assertEquals(
            listOf(listOf("hot-rng-1"), listOf("cold-rng-1"), listOf("hot-live-1"), listOf("cold-live-1")),
            shown(),
        )
    }

    @Test
    fun turningTheFeatureOffWipesTheListsAndOnAgainLoadsThem() {
        enabled.value = false
        assertEquals(List(4) { emptyList<String>() }, shown())

        answer = { ErrorResult<Unit>(ExceptionFailure(IOException("offline"))) }
        enabled.value = true
        assertEquals(2, calls)
        assertEquals(List(4) { emptyList<String>() }, shown())

        answer = { SuccessResult(lists("2")) }
        enabled.value = false
        enabled.value = true
        assertEquals(3, calls)
        assertEquals(listOf("hot-rng-2"), shown().first())
    }

    @Test
    fun aRefreshIsSkippedWhileOffOrWhileALoadRunsAndAFailedOneKeepsTheLists() {
        val pending = CompletableDeferred<DataResult<HotColdGamesResponseDto>>()
        answer = { pending.await() }
        repository.refresh()
        repository.refresh()
        assertEquals(2, calls)
        pending.complete(ErrorResult<Unit>(ExceptionFailure(IOException("offline"))))
        assertEquals(listOf("hot-rng-1"), shown().first())

        enabled.value = false
        calls = 0
        repository.refresh()
        assertEquals(0, calls)
    }
}
