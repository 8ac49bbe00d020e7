/*
 * Reacts to league view events from the view model and turns each one into a fragment action:
 * navigating to an event, filling the hot tab star-player or game-time lists, or opening a hot
 * tab's view-all screen. Both list updates go through the fragment's hot tab view holder and its
 * adapters, and they return early when that holder is absent. Events that arrive before the holder
 * exists are dropped, not queued.
 */
package gr.valdelor.sportsbook.fragments

import renlaFen.presentation.screens.MultiActionCallback
import androidx.lifecycle.Observer
import com.selrinix.utils.primitives.isBlankOrEmpty
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.models.hottab.GameTimeComponentTitleUiModel
import gr.valdelor.sportsbook.models.hottab.StarPlayersHotComponentTitleUiModel
import gr.valdelor.sportsbook.ui.composables.hottab.GameTimeComponentType
import gr.valdelor.sportsbook.ui.composables.hottab.starPlayers.StarPlayersHotComponentType
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.LeagueViewEvent
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.LeagueViewEvent.LoadGameTimeEvents
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.LeagueViewEvent.LoadStarPlayerHot
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.LeagueViewEvent.NavigateToEvent
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.LeagueViewEvent.NavigateToEventWithPlayer
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.LeagueViewEvent.OnHotTabViewAllClicked
import gr.valdelor.sportsbook.viewholders.hottab.HotTabLazyProvider

class LeagueStateObserver(val fragment: LeagueFragment) : Observer<Any> {
    override fun onChanged(event: Any) {
        // Any value that is not a LeagueViewEvent throws ClassCastException here.
        val leagueViewEvent = event as LeagueViewEvent
        when(leagueViewEvent) {
            is NavigateToEvent -> fragment.navigateToEvent(leagueViewEvent.eventId, null, null, leagueViewEvent.isLive, fragment.navigator)
            is LoadStarPlayerHot -> {
                fragment.hotTabViewHolder?.let { hotTabViewHolder ->
                    val starPlayerUiModel = leagueViewEvent.starPlayersListUiModel
                    // The adapter is cleared only for an empty list that is no longer loading;
                    // while loading, even with no players, it receives the title row followed by
                    // the star players model as its second item.
                    if (starPlayerUiModel.starPlayers.isEmpty() && !starPlayerUiModel.isLoading) {
                        if (hotTabViewHolder.starPlayersAdapter != null) {
                            hotTabViewHolder.starPlayersAdapter?.submitList(emptyList())
                        }
                    } else {
                        // The star players title is never hidden.
                        val starPlayerTitleUiModel = StarPlayersHotComponentTitleUiModel(
                            componentType = StarPlayersHotComponentType.STAR_PLAYERS_HOT,
                            isTitleHidden = false,
                            lazyProvider = HotTabLazyProvider(0)
                        )
                        if (hotTabViewHolder.starPlayersAdapter != null) {
                            hotTabViewHolder.starPlayersAdapter?.submitList(listOf(starPlayerTitleUiModel, starPlayerUiModel))
                        }
                    }
                } ?: return
            }
            is LoadGameTimeEvents -> {
                fragment.hotTabViewHolder?.let { hotTabViewHolder ->
                    leagueViewEvent.gameTimeEvents?.let { gameTimeEventList ->
                        if (gameTimeEventList.isNotEmpty()) {
                            // The title comes from the first hot tab of type GAME_TIME; when no
                            // tab matches or hotTabs is null, title is null.
                            val title = hotTabViewHolder.hotTabs?.firstOrNull { it.type == HotTabType.GAME_TIME }?.title
                            val gameTimeTitleUIModel = GameTimeComponentTitleUiModel(
                                componentType = GameTimeComponentType.GAME_TIME,
                                isTitleHidden = title.isBlankOrEmpty(),
                                lazyProvider = MultiActionCallback(title, hotTabViewHolder, 16)
                            )
                            if (hotTabViewHolder.gameTimeAdapter != null) {
                                // One list is submitted: the title row first, then every game-time
                                // event in its original order.
                                hotTabViewHolder.gameTimeAdapter?.submitList(buildList {
                                    add(gameTimeTitleUIModel)
                                    addAll(gameTimeEventList)
                                })
                            }
                        }
                    }
                } ?: return
            }
            is OnHotTabViewAllClicked -> {
                // View-all opens only when the fragment has a hot tab host.
                if(fragment.hotTabHost() != null) {
                    fragment.openHotTabViewAll(leagueViewEvent.type, leagueViewEvent.tabType)
                }
            }
            is NavigateToEventWithPlayer -> {
                val selectedTabPos: String = ""
                // Opens the event through the navigator directly, passing the market sort and
                // player id along with the fragment's navigation source; the third argument is
                // fixed to false.
                fragment.navigator.openEvent(leagueViewEvent.eventId, selectedTabPos, false, leagueViewEvent.marketSort, leagueViewEvent.playerId, fragment.navigationSource)
            }
        }
    }
}
