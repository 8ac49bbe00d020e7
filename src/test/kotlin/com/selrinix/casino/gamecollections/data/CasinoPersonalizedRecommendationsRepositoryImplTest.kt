package com.selrinix.casino.gamecollections.data

import casino.di.UserStateHolder
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy.IF_STALE
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy.IGNORE_CACHE
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy.NEW_REQUEST
import com.selrinix.casino.gamecollections.network.CasinoRecommendationsRemoteDataSource
import com.selrinix.casino.gamecollections.network.model.RecommendationCategoryDto
import com.selrinix.casino.gamecollections.network.model.RecommendationResponseDto
import com.selrinix.casino.gamecollections.port.GameCollectionsPort
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.interfaces.UserHelperIf
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class CasinoPersonalizedRecommendationsRepositoryImplTest {

    private val loggedIn = MutableStateFlow(true)
    private var answer: DataResult<RecommendationResponseDto> =
        SuccessResult(RecommendationResponseDto(listOf(RecommendationCategoryDto(4, listOf(GameDto(_id = "7"), GameDto(_id = "8"))))))
    private var calls = 0

    private val repository = run {
        val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        CasinoPersonalizedRecommendationsRepositoryImpl(
            object : CasinoRecommendationsRemoteDataSource {
                override suspend fun getPersonalizedRecommendations() = answer.also { calls++ }
                override suspend fun getOperatorRecommendations() = error("the personalized ones only")
            },
            object : GameCollectionsPort {
                override fun isEnabled(): StateFlow<Boolean> = MutableStateFlow(true)
            },
            UserStateHolder(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserHelperIf::class.java)) { _, method, _ ->
                    if (method.name == "getLoginStateFlow") loggedIn else null
                } as UserHelperIf
            ),
            TimeRemaining(),
            dispatchers,
            CoroutineScopeProvider(dispatchers),
        )
    }

    private fun shown(): List<Pair<Int, List<String>>> = runBlocking {
        repository.observeCategories().first().map { it.algorithmTypeId to it.games.map { game -> game.gameId } }
    }

    @Test
    fun theRecommendationsLoadAtOnceAndAgainOnlyAfterAnHourUnlessAsked() = runBlocking {
        assertEquals(listOf(4 to listOf("7", "8")), shown())
        assertEquals(1, calls)

        ShadowSystemClock.advanceBy(Duration.ofMinutes(60))
        repository.refresh(IF_STALE)
        assertEquals(1, calls)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        repository.refresh(IF_STALE)
        assertEquals(2, calls)

        repository.refresh(IGNORE_CACHE)
        repository.refresh(NEW_REQUEST)
        assertEquals(4, calls)
    }

    @Test
    fun aFailedLoadStaysStaleAndALoggedOutUserSeesAndLoadsNothing() = runBlocking {
        loggedIn.value = false
        assertEquals(emptyList<Pair<Int, List<String>>>(), shown())
        repository.refresh(NEW_REQUEST)
        assertEquals(1, calls)

        answer = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        loggedIn.value = true
        assertEquals(2, calls)
        assertEquals(emptyList<Pair<Int, List<String>>>(), shown())

        repository.refresh(IF_STALE)
        assertEquals(3, calls)
    }
}
