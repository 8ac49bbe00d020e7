/*
 * Drives the sheet shown when a user leaves a game and suggests other jackpot games: it loads the
 * suggestions once and turns UI events into navigation or close actions plus analytics events. The
 * constructor logs a view event, starts two watchers that close the sheet when jackpots stop being
 * ready or the user logs out, and then calls fetchGames. The fetched domain games are cached in
 * games, next to the card models in state. Later clicks use that cache to find the game by list
 * index. The flags exploreClicked and gameOpened are set by the handlers and read when the sheet
 * is dismissed.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.di.UserStateHolder
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.GetBetanoJackpotsGameExitGamesUseCase
import com.selrinix.casino.betanojackpots.presentation.mapper.GameUiModelListMapper
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.buildAnalyticsTracker
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BetanoJackpotsExitIntentViewModel @AssistedInject internal constructor(
    private val getGameExitGamesUseCase: GetBetanoJackpotsGameExitGamesUseCase,
    val gamesRowMapper: GameUiModelListMapper,
    val dispatcherProvider: DispatcherProvider,
    private val betanoJackpotsRepository: BetanoJackpotsRepository,
    private val analyticsEngine: AnalyticsEventListener,
    private val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
    sessionStateProvider: UserStateHolder,
    @Assisted val gameId: String,
) : CoreViewModel<BetanoJackpotsExitIntentViewModel.Event, BetanoJackpotsExitIntentViewModel.BetanoJackpotsExitIntentUiState, BetanoJackpotsExitIntentViewModel.Action>(
    BetanoJackpotsExitIntentViewModel.BetanoJackpotsExitIntentUiState(gamesRow = BetanoJackpotsGamesState.Loading),
) {

    /**
     * Holds the domain games in the same order as the card models in state, so a card's index also
     * finds its domain game here. It stays empty until the fetch succeeds.
     */
    var games: List<CasinoGameViewModel> = emptyList()
    /**
     * Set once the user taps explore, so that a later dismissal is not reported as a plain close.
     */
    private var exploreClicked: Boolean = false
    /**
     * Set when a game is opened or its info is shown, with the same purpose as exploreClicked.
     */
    private var gameOpened: Boolean = false

    init {
        // The opt-out flag is read once here, and the view event reports it as the state of the
        // jackpots switch.
        val isOptedOut = isUserOptedInToBetanoJackpotsUseCase.isOptedOut
        analyticsEngine.onEvent(
            buildAnalyticsTracker(action = "View", location = "Explore") {
                betanoJackpots {
                    jackpotsSwitch = isOptedOut
                }
            }.model,
        )

        // Once jackpots are no longer ready the exit-intent sheet has no purpose and closes itself.
        betanoJackpotsRepository.status
            .filter { status -> status != BetanoJackpotsState.Ready.instance }
            .onEach { setEffect { Action.Close } }
            .launchIn(viewModelScope)
        // userState emits the login status, so any emission of false (a logout) closes the sheet.
        sessionStateProvider.userState
            .filter { isLoggedIn -> !isLoggedIn }
            .onEach { setEffect { Action.Close } }
            .launchIn(viewModelScope)

        // Runs last, so the close watchers are already active while the games load.
        fetchGames()
    }

    override suspend fun handleEvent(event: Event) {
        when (event) {
            is Event.GameClicked -> onGameClicked(event.game, event.index)
            is Event.DisplayMoreInfo -> onDisplayMoreInfo(event.game, event.index, event.isLongClick)
            // Explore needs both a slug and a tab id from the current opt-out details. If either
            // is missing, the sheet closes instead of navigating.
            Event.ExploreGamesClicked -> {
                exploreClicked = true
                analyticsEngine.onEvent(BetanoJackpotsAnalytics.exploreEvent(BetanoJackpotsAnalytics.EntryPoint.EXPLORE))
                val detailsState = betanoJackpotsRepository.observeOptOut().value
                val jackpotsSlug = detailsState?.content?.slug ?: ""
                // A missing tab id falls back to Int.MIN_VALUE, so it fails the tabId >= 0 check
                // below. For example, slug "x" with tabId 0 navigates, but slug "x" with no tabId
                // closes.
                val tabId = detailsState?.content?.tabId ?: Int.MIN_VALUE

                if (jackpotsSlug.isNotBlank() && tabId >= 0) {
                    // Builds a category that carries only the jackpots category type and the slug,
                    // which is enough to describe the destination in NavigateToCategory.
                    val category = CategoryDto(
                            _id = -1,
                            _title = "",
                            _categoryType = CasinoCategoryType.BETANO_JACKPOTS.value,
                            _slug = jackpotsSlug,
                        ).toCasinoCategoryWithJackpot(
                        translatedSlugs = emptyList(),
                        mapOfGames = null,
                    )
                    setEffect {
                        Action.NavigateToCategory(
                            category = category,
                            tabId = tabId,
                        )
                    }
                } else {
                    Logger.log(
                        4,
                        LOG_TAG,
                        "No slug or tab id to explore the Betano Jackpots games, closing exit-intent sheet",
                    )
                    setEffect { Action.Close }
                }
            }
            // Closes without setting either flag, so a Dismissed event that follows still sends
            // the close analytics.
            Event.NextTimeClicked -> setEffect { Action.Close }
            // The close event is sent only when the user left without exploring or opening a game,
            // so exits that led somewhere are not counted as plain closes.
            Event.Dismissed -> {
                if (!exploreClicked && !gameOpened) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.closeEvent(
                            BetanoJackpotsAnalytics.EntryPoint.EXPLORE,
                            isUserOptedInToBetanoJackpotsUseCase.isOptedOut,
                        ),
                    )
                }
            }
        }
    }

    private fun fetchGames() {
        viewModelScope.launch {
            // The use case and both mappings run on the default dispatcher. The state update after
            // it runs back in viewModelScope.
            val gamesRow = withContext(dispatcherProvider.defaultDispatcher) {
                // On success the same result fills the games cache and the card list, which keeps
                // their indices aligned. Any failure shows the Error state, and the cache keeps
                // its previous contents.
                getGameExitGamesUseCase(gameId).fold(
                    onSuccess = { result ->
                        games = result.map { it.toCasinoGameViewModel() }
                        BetanoJackpotsGamesState.Contents(
                            items = gamesRowMapper.toGameCardModelList(result),
                        )
                    },
                    onFailure = { BetanoJackpotsGamesState.Error },
                )
            }
            updateState { copy(gamesRow = gamesRow) }
        }
    }

    /**
     * Finds the domain game for a clicked card by its index. It returns the game only if the id,
     * the game provider and the casino provider all match the card. A card whose index points at a
     * different game, or a click before loading ends, gives null and the click is ignored.
     */
    private suspend fun getDomainGameFromCachedData(
        game: GameCardModel,
        index: Int,
    ): CasinoGameViewModel? = withContext(dispatcherProvider.defaultDispatcher) {
        games.getOrNull(index)?.takeIf { candidate ->
            candidate.gameId == game.gameId &&
                candidate.gameProvider == game.gameProvider &&
                candidate.casinoProvider == game.casinoProvider
        }
    }

    private suspend fun onDisplayMoreInfo(
        game: GameCardModel,
        index: Int,
        isLongClick: Boolean,
    ) {
        // Nothing happens, and gameOpened stays unchanged, when the cached game cannot be matched.
        getDomainGameFromCachedData(game, index)?.let { gameModel ->
            gameOpened = true
            // The same metadata object goes into the analytics event and the DisplayGameInfo
            // action, so the info screen gets the exit-intent context.
            val analyticsMetadata = CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsExitIntent
            analyticsEngine.onEvent(
                CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(gameModel, analyticsMetadata, isLongClick),
            )
            setEffect {
                Action.DisplayGameInfo(
                    game = gameModel,
                    analyticsMetadata = analyticsMetadata,
                )
            }
        }
    }

    private suspend fun onGameClicked(game: GameCardModel, index: Int) {
        // Like onDisplayMoreInfo, a card with no match in the cache is ignored without an event or
        // navigation.
        getDomainGameFromCachedData(game, index)?.let { gameModel ->
            gameOpened = true
            analyticsEngine.onEvent(
                CasinoGameSelectEvent.factory.buildEvent(
                    game = gameModel,
                    gameLocation = "GamePage",
                    navigationTag = NAVIGATION_TAG_CASINO_EXIT_INTENT,
                ),
            )
            setEffect { Action.NavigateToGame(gameModel) }
        }
    }

    // Creates the view model for the game the user is leaving.
    @AssistedFactory
    interface Factory {
        /**
         * The game id given here is the one passed to the use case that fetches the suggested
         * games.
         */
        fun create(gameId: String): BetanoJackpotsExitIntentViewModel
    }

    /**
     * The single state value is the games row, which starts as Loading and then becomes Contents
     * or Error.
     */
    data class BetanoJackpotsExitIntentUiState(
        val gamesRow: BetanoJackpotsGamesState,
    ) : MviEffect

    sealed interface Event : MviState {
        /**
         * The index is the card's position in the row and is used to look up the game in the games
         * cache.
         */
        data class GameClicked(val game: GameCardModel, val index: Int) : Event
        data class DisplayMoreInfo(val game: GameCardModel, val index: Int, val isLongClick: Boolean) : Event
        data object ExploreGamesClicked : Event
        data object NextTimeClicked : Event
        data object Dismissed : Event
    }

    sealed interface Action : MviIntent {
        data class NavigateToGame(
            val game: CasinoGameViewModel,
        ) : Action

        data class DisplayGameInfo(
            val game: CasinoGameViewModel,
            val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
        ) : Action

        data class NavigateToCategory(
            val category: CasinoCategory,
            val tabId: Int,
        ) : Action

        /**
         * Sent on a logout, on jackpots leaving the Ready state, on "next time", and when explore
         * lacks a slug or tab id.
         */
        data object Close : Action
    }

    private companion object {
        const val LOG_TAG = "BetanoJackpotsExitIntentViewModel"
        /**
         * Sent as the navigation tag of the game select event when a suggested game is opened.
         */
        const val NAVIGATION_TAG_CASINO_EXIT_INTENT = "Exit Jackpot Game Recommendations"
    }
}
