package com.selrinix.casino.gamecollections.data

import casino.di.UserStateHolder
import com.selrinix.casino.gamecollections.network.CasinoRecentlySearchedRemoteDataSource
import com.selrinix.casino.gamecollections.port.ItemLimitPort
import com.selrinix.casino.model.CasinoGameViewModel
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

class CasinoRecentlySearchedGamesRepositoryImplTest {

    private val enabled = MutableStateFlow(true)
    private val loggedIn = MutableStateFlow(true)
    private var answer: DataResult<List<GameDto>?> = SuccessResult(listOf(GameDto(_id = "1"), GameDto(_id = "2"), GameDto(_id = "3")))
    private var loads = 0
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private val repository = CasinoRecentlySearchedGamesRepositoryImpl(
        object : CasinoRecentlySearchedRemoteDataSource {
            override suspend fun getRecentlySearchedGames() = answer.also { loads++ }
        },
        object : ItemLimitPort {
            override fun getItemLimit() = 3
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

    private fun shown(): List<String> = runBlocking { repository.getPlayedGames().first().map { "${it.gameId}/${it.tableId}" } }

    @Test
    fun aSearchedGameMovesToTheFrontOncePerTableWithinTheLimit() {
        assertEquals(listOf("1/-1", "2/-1", "3/-1"), shown())

        repository.recordPlay(CasinoGameViewModel(_id = "3", _tableId = -1))
        assertEquals(listOf("3/-1", "1/-1", "2/-1"), shown())

        repository.recordPlay(CasinoGameViewModel(_id = "1", _tableId = 5))
        assertEquals(listOf("1/5", "3/-1", "1/-1"), shown())
        assertEquals(1, loads)
    }

    @Test
    fun offOrLoggedOutTheListIsHiddenAndSearchesDroppedThenLoadedAgainAndKeptIfTheLoadFails() {
        repository.recordPlay(CasinoGameViewModel(_id = "9", _tableId = -1))

        loggedIn.value = false
        assertEquals(emptyList<String>(), shown())
        repository.recordPlay(CasinoGameViewModel(_id = "8", _tableId = -1))

        answer = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        loggedIn.value = true
        assertEquals(listOf("9/-1", "1/-1", "2/-1"), shown())

        answer = SuccessResult(listOf(GameDto(_id = "4")))
        enabled.value = false
        enabled.value = true
        assertEquals(listOf("4/-1"), shown())
        assertEquals(3, loads)
    }
}
