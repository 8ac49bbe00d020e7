/*
 * Starts the shared smart-picks delegate for a bottom sheet from saved-state arguments and exposes
 * the delegate's UI state unchanged. In init, page_type selects a tab by label; when no tab
 * matches, nothing is attached or loaded.
 */
package gr.valdelor.sportsbook.smartpicks.ui.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.utils.primitives.hasLength
import dagger.hilt.android.lifecycle.HiltViewModel
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksDelegate
import javax.inject.Inject

@HiltViewModel
class SmartPicksBottomSheetViewModel @Inject constructor(
    smartPicksDelegate: SmartPicksDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val pageType: String? = savedStateHandle.get<String>("page_type")
    private val leagueId: String? = savedStateHandle.get<String>("league_id")
    private val sportId: String? = savedStateHandle.get<String>("sport_id")
    private val eventId: String? = savedStateHandle.get<String>("event_id")
    private val url: String? = savedStateHandle.get<String>("url")

    val stateFlow = smartPicksDelegate.uiStateFlow

    init {
        val tab =
            SmartPicksTab.tabs.value.firstOrNull { it.label == pageType }
        if (tab != null) {
            // Attach runs before any load, in drawer mode, with viewModelScope.
            smartPicksDelegate.attach(tab, viewModelScope, drawerMode = true)

            // isHome is true only for the home tab instance.
            val isHome = tab == SmartPicksTab.HomeTab.INSTANCE
            // When url passes hasLength it takes priority; otherwise the sport, league and event
            // ids, any of which may be null, are passed instead.
            if (url.hasLength()) {
                smartPicksDelegate.loadData(url!!, isHome)
            } else {
                smartPicksDelegate.loadData(sportId, leagueId, eventId, isHome)
            }
        }
    }
}
