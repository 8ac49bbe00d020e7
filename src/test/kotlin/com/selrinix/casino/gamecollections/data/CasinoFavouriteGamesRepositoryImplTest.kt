package com.selrinix.casino.gamecollections.data

import casino.di.UserStateHolder
import com.selrinix.casino.gamecollections.data.local.CasinoFavouriteGamesLocalDataSourceImpl
import com.selrinix.casino.gamecollections.network.FavouriteGamesRemoteDataSource
import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteGameRequestDto
import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteToggleResponseDto
import com.selrinix.casino.gamecollections.port.HotColdFeaturePort
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.FavouriteGamesResponseDto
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoFavouriteGamesRepositoryImplTest {

    private val enabled = MutableStateFlow(true)
    private val loggedIn = MutableStateFlow(true)
    private var favourites: DataResult<FavouriteGamesResponseDto> = SuccessResult(FavouriteGamesResponseDto(listOf(GameDto(_id = "7"))))
    private var toggle: DataResult<CasinoFavouriteToggleResponseDto> = SuccessResult(CasinoFavouriteToggleResponseDto(true))
    private val requests = mutableListOf<String>()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private val repository = CasinoFavouriteGamesRepositoryImpl(
        object : FavouriteGamesRemoteDataSource {
            override suspend fun getFavouriteGames() = favourites.also { requests += "load" }
            override suspend fun addFavouriteGame(dto: CasinoFavouriteGameRequestDto) = toggle.also { requests += "add ${dto.id} ${dto.tableId}" }
            override suspend fun removeFavouriteGame(dto: CasinoFavouriteGameRequestDto) = toggle.also { requests += "remove ${dto.id} ${dto.tableId}" }
        },
        CasinoFavouriteGamesLocalDataSourceImpl(dispatchers),
        object : HotColdFeaturePort {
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

    private fun shownIds(): List<String> = runBlocking { repository.favouriteGames().first().map { it.gameId } }

    @Test
    fun loggedInFavouritesAreLoadedAndAnAcceptedChangeIsStoredAndAnnounced() = runBlocking {
        assertEquals(listOf("7"), shownIds())
        val changes = mutableListOf<FavouriteGamesChange>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch { repository.favouriteChanges.collect { changes += it } }

        assertTrue(repository.addFavourite(CasinoGameViewModel(_id = "9", _tableId = 3)))
        assertTrue(repository.removeFavourite(CasinoGameViewModel(_id = "7", _tableId = 0)))

        assertEquals(listOf("load", "add 9 3", "remove 7 null"), requests)
        assertEquals(listOf("9"), shownIds())
        assertEquals(listOf(FavouriteGamesChange.ADDED, FavouriteGamesChange.REMOVED), changes)
        listener.cancel()

        loggedIn.value = false
        loggedIn.value = true
        assertEquals(listOf("7"), shownIds())
    }

    @Test
    fun aRefusedOrFailedChangeLeavesTheFavouritesAsTheyWere() = runBlocking {
        toggle = SuccessResult(CasinoFavouriteToggleResponseDto(false))
        assertFalse(repository.addFavourite(CasinoGameViewModel(_id = "9")))

        toggle = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        assertFalse(repository.removeFavourite(CasinoGameViewModel(_id = "7")))

        assertEquals(listOf("load", "add 9 null", "remove 7 null"), requests)
        assertEquals(listOf("7"), shownIds())
    }

    @Test
    fun noCallIsMadeWhenFavouritesAreOffLoggedOutOrAlreadyAsAsked() = runBlocking {
        assertTrue(repository.addFavourite(CasinoGameViewModel(_id = "7")))
        assertTrue(repository.removeFavourite(CasinoGameViewModel(_id = "9")))

        enabled.value = false
        assertFalse(repository.addFavourite(CasinoGameViewModel(_id = "9")))
        enabled.value = true
        loggedIn.value = false
        assertFalse(repository.removeFavourite(CasinoGameViewModel(_id = "7")))

        assertEquals(listOf("load"), requests)
    }

    @Test
    fun favouritesSwitchedOffAreShownAsUnavailable() {
        assertTrue(repository.availability.value)

        enabled.value = false

        assertFalse(repository.availability.value)
    }
}
