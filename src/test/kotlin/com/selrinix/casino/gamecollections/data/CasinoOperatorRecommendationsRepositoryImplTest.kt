package com.selrinix.casino.gamecollections.data

import com.selrinix.casino.gamecollections.network.CasinoRecommendationsRemoteDataSource
import com.selrinix.casino.gamecollections.network.model.RecommendationCategoryDto
import com.selrinix.casino.gamecollections.network.model.RecommendationResponseDto
import com.selrinix.casino.gamecollections.port.RecentlyPlayedPort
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoOperatorRecommendationsRepositoryImplTest {

    private val enabled = MutableStateFlow(true)
    private var gate: CompletableDeferred<Unit>? = null
    private var loads = 0
    private var answer: DataResult<RecommendationResponseDto> = SuccessResult(
        RecommendationResponseDto(
            listOf(
                RecommendationCategoryDto(4, listOf(GameDto(_id = "1"), GameDto(_id = "2"))),
                RecommendationCategoryDto(6, listOf(GameDto(_id = "3"))),
            )
        )
    )
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private val repository = CasinoOperatorRecommendationsRepositoryImpl(
        object : CasinoRecommendationsRemoteDataSource {
            override suspend fun getPersonalizedRecommendations() = error("not the operator's feed")
            override suspend fun getOperatorRecommendations(): DataResult<RecommendationResponseDto> {
                loads++
                val reply = answer
                gate?.await()
                return reply
            }
        },
        object : RecentlyPlayedPort {
            override fun isEnabled(): StateFlow<Boolean> = enabled
        },
        dispatchers,
        CoroutineScopeProvider(dispatchers),
    )

    private fun shown(): List<String> = runBlocking {
        repository.getRecommendationCategories().first().map { c -> "${c.algorithmTypeId}:" + c.games.joinToString(",") { it.gameId } }
    }

    @Test
    fun theCategoriesAreLoadedAtOnceAndClearedWhenTurnedOffSoAFailedReloadShowsNone() {
        assertEquals(listOf("4:1,2", "6:3"), shown())

        enabled.value = false
        assertEquals(emptyList<String>(), shown())

        answer = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        enabled.value = true
        assertEquals(emptyList<String>(), shown())
        assertEquals(2, loads)
    }

    @Test
    fun aLoadStillRunningWhenTurnedOffDoesNotFillTheList() {
        enabled.value = false
        val stale = CompletableDeferred<Unit>()
        gate = stale
        answer = SuccessResult(RecommendationResponseDto(listOf(RecommendationCategoryDto(9, listOf(GameDto(_id = "5"))))))
        enabled.value = true
        enabled.value = false
        stale.complete(Unit)

        val next = CompletableDeferred<Unit>()
        gate = next
        enabled.value = true
        assertEquals(emptyList<String>(), shown())
        next.complete(Unit)
        assertEquals(listOf("9:5"), shown())
        assertEquals(3, loads)
    }
}
