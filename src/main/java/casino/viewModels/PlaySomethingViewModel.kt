/*
 * Shows a recommended game after a short wait, or dismisses when none is found. Construction
 * starts a coroutine that runs a minimum 3100 ms delay alongside a recommendation request built
 * from the saved play history. On success it refreshes that history (when configured), sends a
 * selection analytics event and emits ShowGame. On failure it emits a refresh request, then
 * Dismiss. The history is held by playSomethingHelper and is trimmed and saved on both the request
 * and the success paths.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import casino.helpers.PlaySomethingHistoryManager
import casino.interfaces.CasinoApi
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.PlaySomethingHistoryEntryDto
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.GameDto
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * When analyticsMetadata is null, a shown game is still recorded in history, but no analytics
 * event is sent.
 */
class PlaySomethingViewModel (
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoApi,
    private val playSomethingHelper: PlaySomethingHistoryManager,
    private val localConfiguration: TerritoryManager,
    protected val analyticsEngine: AnalyticsEventListener,
    private val analyticsMetadata: CasinoAnalyticsMetadataParcel?
) : ViewModel() {

    /**
     * UI actions read from eventsFlow; Dismiss comes from the close button or from a failed or
     * empty recommendation.
     */
    sealed class PlaySomethingAction {
        class ShowGame(val game: CasinoGameViewModel) : PlaySomethingAction()
        object Dismiss : PlaySomethingAction()
    }

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * With no replay configured, an action emitted while nothing is collecting is dropped.
     */
    private val events = MutableSharedFlow<PlaySomethingAction>()
    val eventsFlow: SharedFlow<PlaySomethingAction> = events.asSharedFlow()

    /**
     * Only the failure path emits here, always with true, just before Dismiss.
     */
    private val refreshRequests = MutableSharedFlow<Boolean>()
    val refreshRequestsFlow: SharedFlow<Boolean> = refreshRequests.asSharedFlow()

    /**
     * Runs separately from the loading coroutine, so the UI can be dismissed before the
     * recommendation arrives.
     */
    fun closeButtonClicked() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            events.emit(PlaySomethingAction.Dismiss)
        }
    }

    /**
     * The work starts at construction, so the flows must be collected early to see its actions.
     */
    init {
        _isLoading.value = true
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val result = playSomethingAfterDelay()
            // A SuccessState whose data is null takes the failure branch.
            if (result is ResultState.SuccessState && result.data != null) {
                // Add the game to history
                val gameDto = result.data!!
                val game = gameDto.toCasinoGameViewModel()
                // cachedConfiguration must already be loaded, because the !! throws if it is null.
                val config = localConfiguration.cachedConfiguration!!.casinoConfiguration?.playSomethingConfig
                // A missing config or a non-positive expiration time turns history off, while
                // analytics and ShowGame still run.
                if (config != null && config.historyExpirationTime > 0L) {
                    // Trims again because at least 3100 ms have passed since the trim done before
                    // the request.
                    playSomethingHelper.trimExpiredEntries()
                    val entries = playSomethingHelper.entries
                    // An entry counts as the same game when both gameCode and tableId match;
                    // gameId is ignored.
                    val index = entries.indexOfFirst { it.getGameCode() == game.gameCode && it.getTableId() == game.tableId }
                    // The expiration time holds the moment the entry expires, not when it was played: now
                    // plus historyExpirationTime, e.g. now + 86400000 keeps it for one day.
                    val expirationTime = System.currentTimeMillis() + config.historyExpirationTime

                    if (index >= 0) {
                        // item already in the list. Replace with updated expiration time.
                        entries[index] = entries[index].copy(_expirationTime = expirationTime)
                    } else {
                        // add item to history
                        entries.add(0, PlaySomethingHistoryEntryDto(game.gameId, game.gameCode, game.tableId, expirationTime))
                    }

                    // At most one entry is added per run, so one removal from the end keeps the
                    // cap, e.g. max 5: 6 entries become 5.
                    if (entries.size > config.historyMaxEntries) {
                        entries.removeAt(entries.size - 1)
                    }

                    playSomethingHelper.saveHistory()
                }

                // Send analytics
                analyticsMetadata?.let { metadata ->
                    val personalizedLobbyData = metadata.personalizedLobbyData
                    val tabs = localConfiguration.cachedConfiguration!!.tabs
                    // Falls back to an empty string when there are no tabs or none matches the
                    // tabId.
                    val lobbyTabName = tabs?.find { it.tabId == metadata.tabId }?.tabName ?: ""
                    // SEARCH and GAME_PAGE use fixed labels, and every other caller location uses
                    // the lobby tab name.
                    val tabName = when (metadata.callerLocation) {
                        CasinoAnalyticsMetadataParcel.CallerLocation.SEARCH -> "Search"
                        CasinoAnalyticsMetadataParcel.CallerLocation.GAME_PAGE -> "GamePage"
                        else -> lobbyTabName
                    }

                    analyticsEngine.onEvent(
                        CasinoGameSelectEvent.buildEvent(
                            game = game,
                            lobbyTab = tabName,
                            lobbySection = "Play Something",
                            personalizedLobbyData = personalizedLobbyData,
                            gameName = null,
                            flowContinuityId = null
                        )
                    )
                }
                // Emitted only after the history is saved and analytics are sent.
                events.emit(PlaySomethingAction.ShowGame(game))

            } else {
                refreshRequests.emit(true)
                events.emit(PlaySomethingAction.Dismiss)
            }
        }
    }

    /**
     * The delay and the request run in parallel, so the result comes after the longer of the two,
     * e.g. a 1 s request returns at 3.1 s and a 5 s request at 5 s.
     */
    private suspend fun playSomethingAfterDelay(): ResultState<GameDto?> {
        return coroutineScope {
            val delayAsync = async { delay(3100) }
            val networkCallAsync = async {
                // Trims before the request so expired entries are not sent, and saves only when
                // trimming reports a change.
                if (playSomethingHelper.trimExpiredEntries()) {
                    playSomethingHelper.saveHistory()
                }
                val entries = playSomethingHelper.entries
                // Each history entry becomes a game model holding only its table id, id and game
                // code.
                val games = entries.map { CasinoGameViewModel(_tableId = it.getTableId(), _id = it.getId(), _gameCode = it.getGameCode()) }
                casinoNetworkServiceController.getRecommendedGames(games)
            }

            delayAsync.join()
            return@coroutineScope networkCallAsync.await()
        }
    }

    /**
     * Hands the metadata to a ViewModelCreator, which supplies the view model's other
     * dependencies.
     */
    class PlaySomethingViewModelFactory(
        private val viewModelFactory: ViewModelCreator,
        private val analyticsMetadata: CasinoAnalyticsMetadataParcel?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class other than PlaySomethingViewModel or its supertypes is rejected.
            return if (modelClass.isAssignableFrom(PlaySomethingViewModel::class.java)) {
                viewModelFactory.create(analyticsMetadata) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    interface ViewModelCreator {
        fun create(analyticsMetadata: CasinoAnalyticsMetadataParcel?): PlaySomethingViewModel
    }
}
