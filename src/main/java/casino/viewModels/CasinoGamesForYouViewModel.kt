/*
 * Drives a casino "For You" screen. It turns the repository's lobby items into a loading or
 * content state, and turns user intents into one-shot effects such as dialogs, navigation and
 * share links, sending analytics events along the way. State comes from repository.lobbyItems
 * through uiState, which starts the category load when it is first collected. Intents pass through
 * handleEvent, which mostly launches coroutines in viewModelScope and emits to one shared effects
 * flow that the UI reads through effectFlow. Games in excludedGames count as already being played,
 * and they block both the info path and the play path.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.repositories.CasinoGamesForYouRepository
import com.selrinix.casino.analytics.bonuscancellation.BonusCancellationAnalytics
import com.selrinix.casino.analytics.gameclicks.CasinoGameClickAnalytics
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.ui.mapper.toViewModel
import com.selrinix.casino.ui.uimodels.TopWinUiModel
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * excludedGames is the only list isGameActive checks against. State.LoadingState is handed to
 * CoreViewModel as the starting state.
 */
class CasinoGamesForYouViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    private val repository: CasinoGamesForYouRepository,
    private val localConfiguration: LocalConfiguration,
    private val excludedGames: List<CasinoGameViewModel>,
) : CoreViewModel<CasinoGamesForYouViewModel.Intent, CasinoGamesForYouViewModel.State, CasinoGamesForYouViewModel.Effect>(State.LoadingState) {

    /**
     * With default settings this flow has no replay and no extra buffer, so an effect emitted
     * while nothing collects is lost. While collectors exist, emit suspends until they have all
     * taken the value.
     */
    private val effects = MutableSharedFlow<Effect>()

    /**
     * Read-only view for the UI, so only this class can emit effects.
     */
    val effectFlow: SharedFlow<Effect> = effects.asSharedFlow()

    // A failed load reports the error and then closes the screen
    val uiState = repository.lobbyItems
        .onEach {
            // The error effect is always emitted before the close effect, and both go out before
            // the map below sees the same result.
            if (it is Result.Failure) {
                effects.emit(Effect.InitializationErrorEffect)
                effects.emit(Effect.CloseEffect)
            }
        }
        .map {
            // Every result that is not a Success maps to LoadingState, including Failure. After a
            // failure the state stays on loading while the close effect goes out.
            if (it is Result.Success) {
                State.ContentState(it.value)
            } else {
                State.LoadingState
            }
        }
        .onStart {
            // With SharingStarted.Lazily the upstream starts on the first subscriber and is never
            // stopped, so this runs once. Launching a separate coroutine keeps loadCategories from
            // holding up collection of lobbyItems.
            viewModelScope.launch {
                repository.loadCategories()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, State.LoadingState)

    /**
     * Most branches launch on the main dispatcher and return at once, so handleEvent does not wait
     * for effects to be delivered. The favourites branch sends its analytics, and the share branch
     * its analytics and URL checks, synchronously before launching anything.
     */
    override suspend fun handleEvent(event: Intent) {
        when (event) {
            is Intent.DisplayGameInfoIntent -> {
                viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                    // An already active game gets only the already-playing dialog, with no
                    // analytics sent.
                    if (isGameActive(event.game)) {
                        effects.emit(Effect.AlreadyPlayingDialogEffect)
                    } else {
                        // The metadata built here is sent to analytics and also carried in
                        // ShowGameInfoEffect, so the info screen receives the same origin details
                        // that were logged.
                        val analyticsMetaData = when (event.clickOrigin) {
                            is ClickOrigin.CategoryClickOrigin -> {
                                CasinoGameInfoAnalyticsMetadataParcel.CategoryInsideGamesForYou(
                                    event.clickOrigin.casinoCategory,
                                    event.clickOrigin.position,
                                ).also {
                                    analyticsEngine.onEvent(CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(event.game, it, event.isLongClick))
                                }
                            }
                            is ClickOrigin.TopWinsClickOrigin -> {
                                CasinoGameInfoAnalyticsMetadataParcel.TopWins(
                                    true,
                                ).also {
                                    analyticsEngine.onEvent(CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(event.game, it, event.isLongClick))
                                }
                            }
                        }

                        effects.emit(Effect.ShowGameInfoEffect(event.game, analyticsMetaData))
                    }
                }
            }
            is Intent.GameClickedIntent -> {
                viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                    if (isGameActive(event.game)) {
                        effects.emit(Effect.AlreadyPlayingDialogEffect)
                    } else {
                        // Category clicks pass the category, so the helper takes the position and
                        // slug from it. Top-win clicks pass only the click position and the My
                        // Wins flag.
                        when (event.clickOrigin) {
                            is ClickOrigin.CategoryClickOrigin -> {
                                event.game.sendForYouGameClickAnalytics(
                                    category = event.clickOrigin.casinoCategory,
                                    isFromCasinoLobbyCategory = true,
                                    categoryId = event.clickOrigin.casinoCategory.generatedId,
                                )
                            }

                            is ClickOrigin.TopWinsClickOrigin -> {
                                event.game.sendForYouGameClickAnalytics(
                                    position = event.clickOrigin.position,
                                    isFromMyWins = true,
                                )
                            }
                        }

                        effects.emit(Effect.ShowGameEffect(event.game))
                    }
                }
            }
            // This intent skips the active-game check and sends no analytics.
            Intent.BecauseYouPlayedInfoClickedIntent -> {
                viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                    effects.emit(Effect.BecauseYouPlayedInfoDialogEffect)
                }
            }
            is Intent.ShowAllGamesOfCategoryIntent -> {
                // Only the FAVOURITES category type does anything. Any other type is ignored, with
                // no analytics and no effect.
                when (event.category.categoryType) {
                    CasinoCategoryType.FAVOURITES -> {
                        sendFavouritesAnalytics()

                        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                            effects.emit(Effect.NavigateToFavouritesEffect)
                        }
                    }

                    else -> {}
                }
            }

            is Intent.ShareTopWinIntent -> {
                // The mapped game supplies the title for analytics and is embedded in the TopWin
                // built for the dialog.
                val casinoGame = event.topWin.game.toViewModel()
                val trackingEvent = BonusCancellationAnalytics().apply {
                    eventName = "My_Wins"
                    properties.putString(
                        "event_action",
                        "Share Icon Click",
                    )
                    properties.putString("event_category", "My_Wins")
                    properties.putString("casinoGame", casinoGame.title)
                    // The incoming position is zero-based and the reported one is one-based. For
                    // example, the first item, at position 0, is reported as 1.
                    properties.putInteger(event.position + 1, "casinoGamePosition")
                }

                analyticsEngine.onEvent(trackingEvent)

                // A missing sportsbookUrl becomes an empty string, which the blank check below
                // routes to ErrorOccurred.
                val sportsbookUrl = localConfiguration.getCachedConfiguration()!!.sportsbookUrl ?: ""
                var topWinWithUrl = ""
                val shareTopWinUrl = event.topWin.shareUrl
                // socialEnabled chooses between the in-app share dialog and a plain share link. A
                // missing socialSettings counts as disabled.
                val socialEnabled = localConfiguration.getCachedConfiguration()!!.socialSettings?.socialEnabled ?: false

                if (sportsbookUrl.isNotBlank() && shareTopWinUrl.isNotBlank()) {
                    try {
                        // The two parts are joined as plain text, and normalize removes "." and
                        // ".." segments. For example, a joined path a/../b becomes b.
                        topWinWithUrl = URI(sportsbookUrl + shareTopWinUrl).normalize().toString()
                    } catch (exception: Exception) {
                        // A malformed URI leaves topWinWithUrl empty. The launched block below
                        // then emits ErrorOccurred instead of the exception escaping handleEvent.
                        Logger.logInfo("Failed to handle share top win url: ${exception.message}")
                    }

                    viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                        if (topWinWithUrl.isNotBlank()) {
                            // With social sharing on, a new TopWin carrying the amount, the mapped
                            // game and the full URL goes to the share dialog.
                            if (socialEnabled) {
                                showNavigateToShareTopWinDialog(
                                    TopWin(
                                        event.topWin.amount,
                                        casinoGame,
                                        topWinWithUrl,
                                    ),
                                )
                            } else {
                                sendEffect(Effect.ShareTopWinUrlEffect(topWinWithUrl))
                            }
                        } else {
                            effects.emit(Effect.ErrorOccurred)
                        }
                    }
                } else {
                    // One of the two URL parts is blank, so no URI is built. The share-click
                    // analytics has already been sent by this point.
                    sendEffect(Effect.ErrorOccurred)
                }
            }
        }
    }

    private suspend fun sendTopWinDialog(it: TopWin) {
        effects.emit(Effect.NavigateToShareTopWinDialogEffect(it))
    }

    /**
     * This launches on viewModelScope's own dispatcher rather than the provider's main dispatcher.
     */
    private fun showNavigateToShareTopWinDialog(topWin: TopWin) {
        viewModelScope.launch {
            sendTopWinDialog(topWin)
        }
    }

    /**
     * A game counts as active only when both gameCode and tableId match an excluded entry. An
     * empty excludedGames list never blocks a game.
     */
    private suspend fun isGameActive(casinoGame: CasinoGameViewModel): Boolean = excludedGames.any { game ->
        game.gameCode == casinoGame.gameCode && game.tableId == casinoGame.tableId
    }

    /**
     * Builds a fixed event with no game-specific data, sent when the favourites category is
     * opened.
     */
    private fun sendFavouritesAnalytics() {
        val analyticsEvent = CasinoGameClickAnalytics().apply {
            eventName = "Add_Game"
            properties.putString("event_category", "Game Page Clicks")
            properties.putString("event_action", "Your Favorites")
        }

        analyticsEngine.onEvent(analyticsEvent)
    }

    private fun CasinoGameViewModel.sendForYouGameClickAnalytics(
        category: CasinoCategory? = null,
        position: Int = 0,
        isFromCasinoLobbyCategory: Boolean = false,
        isFromMyWins: Boolean = false,
        categoryId: String? = null,
    ) {
        // The position comes from the category when one is given, otherwise from the argument. The
        // slug is the category's slug as a display name; with no slug it is "My Wins" only when
        // isFromMyWins is set, otherwise null. For example, a top-win click at position 3 reports
        // position 3, slug "My Wins" and a null categoryId.
        val trackingEvent = CasinoGameSelectEvent.factory.buildEvent(
            this,
            categoryName = "For You",
            position = category?.position ?: position,
            categorySlug = category?.slug?.let { slug -> CasinoGameSelectEvent.factory.toDisplayName(slug) }
                ?: "My Wins".takeIf { isFromMyWins },
            isFromCasinoLobbyCategory = isFromCasinoLobbyCategory,
            categoryId = categoryId,
        )

        analyticsEngine.onEvent(trackingEvent)
    }

    /**
     * LoadingState is both the initial value and the value for any non-success result.
     * ContentState carries the lobby sections to render.
     */
    sealed class State : MviEffect {
        data object LoadingState : State() {
            override fun toString(): String = "Loading"
        }

        class ContentState(
            val lobbyItems: List<CasinoSection>,
        ) : State()
    }

    /**
     * One-shot UI events delivered through effectFlow. The toString overrides give readable names,
     * and the two data classes with payloads include those payloads.
     */
    sealed class Effect : MviIntent {
        data object AlreadyPlayingDialogEffect : Effect() {
            override fun toString(): String = "ShowAlreadyPlayingThisGameDialog"
        }

        data object BecauseYouPlayedInfoDialogEffect : Effect() {
            override fun toString(): String = "ShowBecauseYouPlayedInfoDialog"
        }

        class ShowGameInfoEffect(
            val game: CasinoGameViewModel,
            val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
        ) : Effect()

        class ShowGameEffect(val game: CasinoGameViewModel) : Effect()

        data object NavigateToFavouritesEffect : Effect() {
            override fun toString(): String = "NavigateToFavourites"
        }

        data object InitializationErrorEffect : Effect() {
            override fun toString(): String = "DisplayInitializationError"
        }

        data object CloseEffect : Effect() {
            override fun toString(): String = "Close"
        }

        data class NavigateToShareTopWinDialogEffect(val topWinItem: TopWin) : Effect() {
            override fun toString() = "NavigateToShareTopWinDialog(topWinItem=$topWinItem)"
        }

        data object ErrorOccurred : Effect() {
            override fun toString() = "ErrorOccurred"
        }

        data class ShareTopWinUrlEffect(val url: String) : Effect() {
            override fun toString() = "ShareTopWin(url=$url)"
        }
    }

    /**
     * User actions handled by handleEvent. The data-class intents override toString to list their
     * fields under short names.
     */
    sealed class Intent : MviState {
        data object BecauseYouPlayedInfoClickedIntent : Intent() {
            override fun toString(): String = "BecauseYouPlayedInfoClicked"
        }

        data class DisplayGameInfoIntent(
            val game: CasinoGameViewModel,
            val clickOrigin: ClickOrigin,
            val isLongClick: Boolean,
        ) : Intent() {
            override fun toString(): String =
                "DisplayGameInfo(game=$game, clickOrigin=$clickOrigin, isLongClick=$isLongClick)"
        }

        data class ShowAllGamesOfCategoryIntent(val category: CasinoCategory) : Intent() {
            override fun toString(): String = "ShowAllGamesOfCategory(category=$category)"
        }

        data class GameClickedIntent(val game: CasinoGameViewModel, val clickOrigin: ClickOrigin) : Intent() {
            override fun toString(): String = "GameClicked(game=$game, clickOrigin=$clickOrigin)"
        }

        data class ShareTopWinIntent(val topWin: TopWinUiModel, val position: Int) : Intent() {
            override fun toString(): String = "ShareTopWin(topWin=$topWin, position=$position)"
        }
    }

    /**
     * Emits from a new coroutine, so callers without a suspend context can push any effect.
     */
    fun sendEffect(effect: Effect) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * CategoryClickOrigin takes its position from its category, so both kinds of origin expose a
     * position. The meaning of that position depends on the kind.
     */
    sealed class ClickOrigin(val position: Int) {
        class CategoryClickOrigin(val casinoCategory: CasinoCategory) : ClickOrigin(casinoCategory.position)
        class TopWinsClickOrigin(position: Int) : ClickOrigin(position)
    }

    /**
     * As a fun interface, a single lambda can serve as the factory.
     */
    fun interface Factory {
        fun create(lobbyItems: List<CasinoGameViewModel>): CasinoGamesForYouViewModel
    }
}
