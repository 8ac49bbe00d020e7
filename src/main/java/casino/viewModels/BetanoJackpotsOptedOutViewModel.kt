/*
 * Loads a list of games for one gameId, maps it into a row for the UI state, and turns user
 * intents into one-off effects (rejoin, close, open a game, show game info) plus analytics events.
 * Two flows started in init close the screen whenever the jackpots status is anything but Ready or
 * the user state turns false. The loaded domain list is kept in games so that click handlers can
 * map a clicked card back to its domain game; clicks that arrive before loading finishes match
 * nothing and are ignored. Two flags record whether a rejoin or a game display happened, so that a
 * later dismissal is reported only when neither did.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.di.UserStateHolder
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.GetOptOutGamesUseCase
import com.selrinix.casino.betanojackpots.presentation.mapper.GameUiModelListMapper
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen starts in Loading, and gamesRow is replaced once, when the load in init completes.
 */
class BetanoJackpotsOptedOutViewModel internal constructor(
    private val getOptOutGamesUseCase: GetOptOutGamesUseCase,
    val gamesRowMapper: GameUiModelListMapper,
    val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
    betanoJackpotsRepository: BetanoJackpotsRepository,
    sessionStateProvider: UserStateHolder,
    val gameId: String,
) : CoreViewModel<BetanoJackpotsOptedOutViewModel.Intent, BetanoJackpotsOptedOutViewModel.BetanoJackpotsOptedOutUiState, BetanoJackpotsOptedOutViewModel.Effect>(
    BetanoJackpotsOptedOutUiState(BetanoJackpotsGamesState.Loading)
) {
    /**
     * Set when a click resolves to a cached game and never reset, so after any game is opened no
     * close event is sent on dismissal.
     */
    private var gameDisplayed: Boolean = false

    /**
     * Stays empty until the init load assigns it; lookups by clicked card read from this list.
     */
    var games = emptyList<CasinoGameViewModel>()

    /**
     * Set by RejoinClicked before the Rejoin effect is emitted, so the Dismissed that follows
     * skips the close event.
     */
    private var rejoinHandled = false

    init {
        // Every status emission that is not the Ready instance emits Close, not only the first
        // one; the collection is cancelled with viewModelScope.
        betanoJackpotsRepository.status
            .filterNot { it == BetanoJackpotsState.Ready.instance }
            .onEach { setEffect { Effect.Close } }
            .launchIn(viewModelScope)
        // A false user state emits Close each time it is seen.
        sessionStateProvider.userState
            .filter { !it }
            .onEach { setEffect { Effect.Close } }
            .launchIn(viewModelScope)

        // games is assigned before mapping, so the row shown and the list that clicks search come
        // from the same data.
        viewModelScope.launch {
            games = getOptOutGamesUseCase(gameId)
            val gamesRow = gamesRowMapper.map(games)
            updateUiState { copy(gamesRow = gamesRow) }
        }
    }

    override suspend fun handleEvent(event: Intent) {
        when (event) {
            is Intent.GameClicked -> onGameClicked(event.game, event.index)
            is Intent.DisplayMoreInfo -> onDisplayMoreInfo(event.game, event.index, event.isLongClick)
            Intent.RejoinClicked -> {
                rejoinHandled = true
                analyticsEngine.onEvent(
                    BetanoJackpotsAnalytics.enterEvent(
                        BetanoJackpotsAnalytics.EntryPoint.REJOIN,
                        isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                    )
                )
                setEffect { Effect.Rejoin }
            }

            // Emits no analytics itself; the Dismissed intent that may follow sends the close
            // event if no game was displayed.
            Intent.NextTimeClicked -> setEffect { Effect.Close }
            Intent.Dismissed -> {
                // Only report a plain dismissal, not one caused by rejoining or opening a game
                if (!rejoinHandled && !gameDisplayed) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.closeEvent(
                            BetanoJackpotsAnalytics.EntryPoint.REJOIN,
                            isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                        )
                    )
                }
            }
        }
    }

    /**
     * Example: with cached asset ids [a, b, c], a click on card c at index 2 matches by position;
     * if c sits at index 0 instead, the position check fails and the id scan finds it. Null if
     * neither matches.
     */
    private suspend fun getDomainGameFromCachedData(
        game: GameCardModel,
        index: Int
    ): CasinoGameViewModel? = withContext(dispatcherProvider.defaultDispatcher) {
        // Prefer the cached game at the clicked position, else look it up by id
        games.getOrNull(index)?.takeIf { it.assetId == game.casinoGame.id }
            ?: games.firstOrNull { it.assetId == game.casinoGame.id }
    }

    private suspend fun onDisplayMoreInfo(
        game: GameCardModel,
        index: Int,
        isLongClick: Boolean
    ) {
        // Nothing is recorded or emitted when the card has no cached match.
        getDomainGameFromCachedData(game, index)?.let {
            gameDisplayed = true
            // The same metadata object goes to both the analytics event and the effect.
            val metadata = CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsOptedOut
            analyticsEngine.onEvent(CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(it, metadata, isLongClick))
            setEffect { Effect.DisplayGameInfo(it, metadata) }
        }
    }

    private suspend fun onGameClicked(
        game: GameCardModel,
        index: Int
    ) {
        getDomainGameFromCachedData(game, index)?.let {
            gameDisplayed = true
            // The event is sent before navigation, with fixed tab and section labels and no
            // position, even though the index is known.
            analyticsEngine.onEvent(
                CasinoGameSelectEvent.buildEvent(
                    casinoGameViewModel = it,
                    lobbyTab = "GamePage",
                    lobbySection = "Rejoin Jackpot Recommendations",
                    position = null
                )
            )
            setEffect { Effect.NavigateToGame(it) }
        }
    }

    /**
     * The gameId passed here is what the init block loads games for.
     */
    interface Factory {
        fun create(gameId: String): BetanoJackpotsOptedOutViewModel
    }

    /**
     * GameClicked and DisplayMoreInfo carry the list index used as the first lookup guess.
     */
    sealed interface Intent : MviState {
        data class GameClicked(val game: GameCardModel, val index: Int) : Intent
        data class DisplayMoreInfo(
            val game: GameCardModel,
            val index: Int,
            val isLongClick: Boolean
        ) : Intent

        data object RejoinClicked : Intent
        data object NextTimeClicked : Intent
        data object Dismissed : Intent
    }

    data class BetanoJackpotsOptedOutUiState(val gamesRow: BetanoJackpotsGamesState) : MviEffect

    /**
     * One-off signals for the screen: Rejoin and Close have no payload, and the other two carry
     * the resolved domain game.
     */
    sealed interface Effect : MviIntent {
        data object Rejoin : Effect
        data object Close : Effect
        data class NavigateToGame(
            val game: CasinoGameViewModel
        ) : Effect

        data class DisplayGameInfo(
            val game: CasinoGameViewModel,
            val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
        ) : Effect
    }
}
