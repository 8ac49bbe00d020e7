/*
 * Turns the game-time event and star player states into one stream of view events for the league
 * screen, and turns star player clicks into navigation events on that same stream. Both observers
 * start in init and run in viewModelScope, so they stop when the view model is cleared. Loading
 * states become placeholder rows or a loading flag, so the view gets something to render for every
 * state. Nothing is cached: the flow has no replay, so a collector that subscribes late misses
 * earlier events.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.interfaces.ListState
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import gr.valdelor.sportsbook.ui.themedevent.SixPackPlaceholderItem
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventDiffCallback
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LeagueFragmentViewModel(
) : BaseLeagueViewModel(), ViewModelStarPlayerClicksHandler {

    /**
     * With no replay, an event emitted while nobody collects is dropped. With a collector
     * attached, emit suspends only once 1024 events are buffered.
     */
    val viewEventsFlow = MutableSharedFlow<LeagueViewEvent>(extraBufferCapacity = 1024)

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * viewEventsFlow. Otherwise the observers could emit into a field that is not yet set.
     */
    init {
        observeGameTimeEvents()
        observeStarPlayers()
    }

    override val TAG: String
        get() = "LeagueFragmentViewModel"

    sealed class LeagueViewEvent() {
        class LoadGameTimeEvents(
            val gameTimeEvents: List<Any>,
        ) : LeagueViewEvent()

        class LoadStarPlayerHot(
            val starPlayersListUiModel: StarPlayersListUiModel
        ) : LeagueViewEvent()

        class NavigateToEvent(
            val eventId: String,
            val isLive: Boolean
        ) : LeagueViewEvent()

        class NavigateToEventWithPlayer(
            val eventId: String,
            val playerId: String,
            val marketSort: String
        ) : LeagueViewEvent()
    }

    private fun observeGameTimeEvents() {
        viewModelScope.launch {
            eventsUseCase.gameTimeEvents.collect { state ->
                val items = when (state) {
                    is ListState.Loading -> {
                        // Builds five placeholder entries. In the six-pack layout they are five
                        // SixPackPlaceholderItem objects; otherwise they are five
                        // ThemedEventDiffCallback entries.
                        List(5) { if (state.isSixPackLayout) SixPackPlaceholderItem else ThemedEventDiffCallback }
                    }

                    is ListState.Success -> {
                        state.data
                    }

                    ListState.Empty -> {
                        // An empty list is still emitted, so the view replaces any rows it showed
                        // before.
                        emptyList()
                    }
                }

                // Emit the show all markets effect for the item matching the current league, if present
                currentLeagueId?.let { leagueId ->
                    items.filterIsInstance<ShowAllMarketsAction>().firstOrNull { it.id == leagueId }?.let {
                        // Fires before the list event below, so collectors see the effect first.
                        // It does nothing if no currentLeagueId is set or no ShowAllMarketsAction
                        // has that id.
                        emitShowAllMarketsEffect(it)
                    }
                }

                // Emitted for every state, including Loading and Empty.
                viewEventsFlow.emit(
                    LeagueViewEvent.LoadGameTimeEvents(items)
                )
            }
        }
    }

    private fun observeStarPlayers() {
        viewModelScope.launch {
            // Each state maps to a StarPlayersListUiModel. Success forwards its model as is,
            // Loading sends a null list with isLoading true, and any other state sends a null list
            // with isLoading false.
            starPlayersUseCase.state.collect { state ->
                when (state) {
                    is StarPlayersUseCase.StarPlayerState.Success -> {
                        viewEventsFlow.emit(
                            LeagueViewEvent.LoadStarPlayerHot(
                                state.starPlayersList
                            )
                        )
                    }
                    is StarPlayersUseCase.StarPlayerState.Loading -> {
                        viewEventsFlow.emit(
                            LeagueViewEvent.LoadStarPlayerHot(
                                StarPlayersListUiModel(
                                    starPlayersList = null,
                                    isLoading = true
                                )
                            )
                        )
                    }
                    else -> {
                        viewEventsFlow.emit(
                            LeagueViewEvent.LoadStarPlayerHot(
                                StarPlayersListUiModel(
                                    starPlayersList = null,
                                    isLoading = false
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Emission runs in a launched coroutine, so this returns before the event reaches the flow.
     */
    internal fun navigateToEventWithPlayer(eventId: String, playerId: String, marketSort: String) {
        viewModelScope.launch {
            viewEventsFlow.emit(
                value = LeagueViewEvent.NavigateToEventWithPlayer(
                    eventId = eventId,
                    playerId = playerId,
                    marketSort = marketSort
                )
            )
        }
    }

    fun navigateToEvent(eventId: String, isLive: Boolean) {
        viewModelScope.launch {
            viewEventsFlow.emit(
                value = LeagueViewEvent.NavigateToEvent(
                    eventId = eventId,
                    isLive = isLive
                )
            )
        }
    }

    /**
     * Event clicks open the event, and Player clicks also pass the player id and market sort. Any
     * other click type is ignored.
     */
    override fun onStarPlayerEventClick(type: StarPlayerClickType) {
        when (type) {
            is StarPlayerClickType.Event -> {
                navigateToEvent(
                    eventId = type.eventId,
                    isLive = type.isLive
                )
            }
            is StarPlayerClickType.Player -> {
                navigateToEventWithPlayer(
                    eventId = type.eventId,
                    playerId = type.playerId,
                    marketSort = type.marketSort
                )
            }
            else -> {}
        }
    }
}
