/*
 * Turns a selected navigation shortcut into a one-off UI action for one casino tab. The view model
 * is built through its assisted Factory with that tab, whose id is attached to tab-scoped actions.
 * onNavigationShortcutSelected records the click, then launches a coroutine in viewModelScope that
 * emits an Action on eventFlow for the screen to collect.
 */
package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.models.CasinoTab
import casino.viewModels.NavigationShortcut
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class CasinoProviderViewModel @AssistedInject constructor(
    @Assisted val tab: CasinoTab,
) : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, VisibilityObserver {

    /**
     * Holds the screen state, starting at Idle, the only BaseState declared.
     */
    private val stateFlow = MutableStateFlow<BaseState>(BaseState.Idle)
    /**
     * With no replay and one extra buffer slot, emit never suspends: an event sent while no
     * collector is subscribed is lost, and one sent while the buffered slot is still full is
     * dropped.
     */
    internal val eventFlow = MutableSharedFlow<Action>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    // Tracks the selected shortcut and emits the navigation action it maps to.
    fun onNavigationShortcutSelected(navigationShortcut: NavigationShortcut) {
        when (navigationShortcut) {
            is NavigationShortcut.NavigationShortcutCategory -> {
                trackShortcutClick(navigationShortcut.title)
                viewModelScope.launch { eventFlow.emit(Action.CategorySelected(tab.id, navigationShortcut.category, null)) }
            }

            is NavigationShortcut.NavigationShortcutLocalRedirection -> with(navigationShortcut) {
                // A null id is compared as -1; any id that matches none of the listed constants
                // falls to the else branch, which only logs and emits no action.
                when (id ?: -1) {
                    PromotionalShortcuts.TOURNAMENTS_HOMEPAGE.value -> {
                        trackShortcutClick(title)
                        viewModelScope.launch { eventFlow.emit(Action.ShowSearch) }
                    }

                    PromotionalShortcuts.FAVOURITES_PAGE.value -> {
                        trackShortcutClick(title)
                        viewModelScope.launch { eventFlow.emit(Action.ShowShortcutsPosition(tab.id)) }
                    }

                    PromotionalShortcuts.LOYALTY.value -> {
                        trackShortcutClick(title)
                        viewModelScope.launch {
                            // A missing actionMetadataId is sent as -1, so the collector has to
                            // handle that value.
                            eventFlow.emit(Action.ScrollToPosition(actionMetadataId ?: -1))
                        }
                    }

                    PromotionalShortcuts.ALL_CATEGORIES.value -> {
                        trackShortcutClick(title)
                        viewModelScope.launch {
                            eventFlow.emit(Action.ShowShortcuts(getCategoryShortCuts(), title))
                        }
                    }

                    PromotionalShortcuts.FOR_YOU.value -> {
                        trackShortcutClick(title)
                        viewModelScope.launch { eventFlow.emit(Action.ShowDefaultLobby) }
                    }

                    PromotionalShortcuts.TOP_WINS.value -> {
                        // Unlike the other branches, this one tracks a fixed label instead of the
                        // shortcut's title.
                        trackShortcutClick("My Wins")
                        viewModelScope.launch { eventFlow.emit(Action.ShowRecentlyPlayed) }
                    }

                    else -> {
                        Logger.log(4, "Error", "Unhandled action for shortcut with id ${id ?: -1}")
                    }
                }
            }
        }
    }

    /**
     * Dagger generates this factory, and callers pass the tab on each create call because the tab
     * is not supplied by the graph.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    internal sealed class BaseState {

        data object Idle : BaseState()

    }
}
