package com.selrinix.casino.gamecollections.data

import casino.di.UserStateHolder
import com.selrinix.casino.gamecollections.network.GameListRemoteDataSource
import com.selrinix.casino.gamecollections.port.FavouritesPort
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoRecentlyPlayedGamesRepositoryImplTest {

    private val enabled = MutableStateFlow(true)
    private val loggedIn = MutableStateFlow(true)
    private var answer: DataResult<List<GameDto>?> = SuccessResult(listOf(GameDto(_id = "7")))
    private var calls = 0
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun repository() = CasinoRecentlyPlayedGamesRepositoryImpl(
        object : GameListRemoteDataSource {
            override suspend fun getGames() = answer.also { calls++ }
        },
        object : FavouritesPort {
            override fun isEnabled(): StateFlow<Boolean> = enabled
        },
        UserStateHolder(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserHelperIf::class.java)) { _, method, _ ->
                if (method.name == "getLoginStateFlow") loggedIn else null
            } as UserHelperIf
        ),
        dispatchers,
        CoroutineScopeProvider(dispatchers),
    )

    private fun CasinoRecentlyPlayedGamesRepositoryImpl.shownIds(): List<String> =
        runBlocking { getRecentlyPlayedGames().first().map { it.gameId } }

    private fun offline() = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))

    @Test
    fun theGamesAreLoadedWhenAvailableAndAFailedRefreshKeepsTheLastGoodList() {
        val repository = repository()
        assertEquals(listOf("7"), repository.shownIds())

        answer = SuccessResult(listOf(GameDto(_id = "8"), GameDto(_id = "9")))
        repository.refresh()
        assertEquals(listOf("8", "9"), repository.shownIds())

        answer = offline()
        repository.refresh()
        assertEquals(listOf("8", "9"), repository.shownIds())
        assertEquals(3, calls)
    }

    @Test
    fun loggedOutOrSwitchedOffNothingIsFetchedOrShownAndTheCacheReturnsWhenAvailableAgain() {
        loggedIn.value = false
        val repository = repository()
        repository.refresh()
        assertEquals(emptyList<String>(), repository.shownIds())
        assertEquals(0, calls)

        loggedIn.value = true
        assertEquals(listOf("7"), repository.shownIds())
        assertEquals(1, calls)

        enabled.value = false
        repository.refresh()
        assertEquals(emptyList<String>(), repository.shownIds())
        assertEquals(1, calls)

        answer = offline()
        enabled.value = true
        assertEquals(listOf("7"), repository.shownIds())
        assertEquals(2, calls)
    }
}
