package com.selrinix.casino.gameplay.presentation.slice.favourite

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.gamecollections.domain.repository.CasinoFavouriteGamesRepository
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryHolder
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryProvider
import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker
import com.selrinix.casino.gameplay.domain.model.FavouriteResult
import com.selrinix.casino.gameplay.domain.usecase.ObserveGameFavouriteStatusUseCase
import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState
import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class FavouriteSliceTest {

    private val available = MutableStateFlow(true)
    private val favourite = MutableStateFlow(false)
    private val calls = mutableListOf<String>()
    private var answer = CompletableDeferred<Boolean>()
    private val events = mutableListOf<AnalyticsEvent>()

    private val repository = object : CasinoFavouriteGamesRepository {
        override val favouriteChanges: SharedFlow<*> = MutableSharedFlow<Unit>()
        override suspend fun addFavourite(game: CasinoGameViewModel): Boolean = answer.await().also { calls += "add" }
        override suspend fun removeFavourite(game: CasinoGameViewModel): Boolean = answer.await().also { calls += "remove" }
        override fun favouriteGames(): Flow<List<CasinoGameViewModel>> = emptyFlow()
        override fun isFavourite(gameModel: CasinoGameViewModel) = false
    }

    private fun slice(scope: CoroutineScope) = FavouriteSlice(
        ObserveGameFavouriteStatusUseCase({ available }, { favourite }),
        FavouriteGamesRepositoryHolder(repository),
        FavouriteGamesRepositoryProvider(repository),
        GameAnalyticsTracker { events += it },
        scope,
        CasinoGameViewModel(),
    )

    private fun click(slice: FavouriteSlice) = slice.handleEvent(FavouriteAction.FavouriteClicked.INSTANCE)

    @Test
    fun anAddShowsAsPendingFavouriteIgnoresFurtherClicksAndReportsTheResult() = runTest(UnconfinedTestDispatcher()) {
        val slice = slice(backgroundScope)
        val effects = mutableListOf<FavouriteEffect>()
        backgroundScope.launch { slice.effectFlow.collect { effects += it } }
        assertEquals(FavouriteState.Shown(false, false), slice.stateFlow.value)

        click(slice)
        assertEquals(FavouriteState.Shown(true, true), slice.stateFlow.value)
        click(slice)
        answer.complete(true)

        assertEquals(listOf("add"), calls)
        assertEquals(FavouriteState.Shown(true, false), slice.stateFlow.value)
        assertEquals(listOf(FavouriteEffect.ShowResult(FavouriteResult.ADDED)), effects)
        assertEquals(listOf("Add Favorite"), events.map { it.properties.values["event_action"] })
    }

    @Test
    fun aFailedRemoveKeepsTheGameAFavouriteAndSendsNoAnalytics() = runTest(UnconfinedTestDispatcher()) {
        favourite.value = true
        val slice = slice(backgroundScope)
        val effects = mutableListOf<FavouriteEffect>()
        backgroundScope.launch { slice.effectFlow.collect { effects += it } }

        click(slice)
        assertEquals(FavouriteState.Shown(false, true), slice.stateFlow.value)
        answer.complete(false)

        assertEquals(listOf("remove"), calls)
        assertEquals(FavouriteState.Shown(true, false), slice.stateFlow.value)
        assertEquals(listOf(FavouriteEffect.ShowResult(FavouriteResult.REMOVE_FAILED)), effects)
        assertEquals(emptyList<AnalyticsEvent>(), events)
    }

    @Test
    fun whileFavouritesAreUnavailableTheControlIsHiddenAndAnAnswerArrivingThenShowsNoResult() =
        runTest(UnconfinedTestDispatcher()) {
            available.value = false
            val slice = slice(backgroundScope)
            val effects = mutableListOf<FavouriteEffect>()
            backgroundScope.launch { slice.effectFlow.collect { effects += it } }

            click(slice)
            assertEquals(FavouriteState.Hidden.INSTANCE, slice.stateFlow.value)
            assertEquals(emptyList<String>(), calls)

            available.value = true
            click(slice)
            available.value = false
            answer.complete(true)

            assertEquals(listOf("add"), calls)
            assertEquals(FavouriteState.Hidden.INSTANCE, slice.stateFlow.value)
            assertEquals(emptyList<FavouriteEffect>(), effects)
            assertEquals(1, events.size)
        }
}
