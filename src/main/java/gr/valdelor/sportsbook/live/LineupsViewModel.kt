/*
 * A lineups screen's ViewModel that implements LineupsDelegate itself and forwards every override
 * to a single delegate, picked once from whether the event is live. The public UI entry points
 * each launch a coroutine in viewModelScope on the default dispatcher and call the matching
 * override with the event info, page type and option stored at construction. State is exposed only
 * through the delegate's StateFlows, so this class holds none of its own beyond those stored
 * values. Construction triggers refreshEvent, and clearing the ViewModel triggers openEvent.
 */
package gr.valdelor.sportsbook.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.live.delegates.LineupsDelegate
import gr.valdelor.sportsbook.live.delegates.LineupsLiveDelegate
import gr.valdelor.sportsbook.live.delegates.LineupsPreDelegate
import gr.valdelor.sportsbook.live.event.LiveEventState
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.TeamType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LineupsViewModel(
    private val dispatcherProvider: DispatcherProvider,
    liveDelegate: LineupsLiveDelegate,
    preDelegate: LineupsPreDelegate,
    private val lineupsEventInfo: LineupsEventInfo,
    val pageType: String,
    private val optionSelected: String
) : ViewModel(),
    LineupsDelegate {
    /**
     * Chosen once: a non-live event uses preDelegate and a live one uses liveDelegate, and later
     * changes to isLive never swap it. It must be declared above the init block, because Kotlin
     * runs initializers in order and refreshEvent reads this field.
     */
    private val activeDelegate: LineupsDelegate =
        if (!lineupsEventInfo.isLive) preDelegate else liveDelegate

    init {
        // Loads the event through the chosen delegate as soon as the ViewModel is built, before
        // any UI call.
        refreshEvent(lineupsEventInfo)
    }

    /**
     * Returns the delegate's own flow, so collectors observe whatever that delegate emits.
     */
    override fun getDelegateUpdates(): StateFlow<LiveEventMarker> {
        return activeDelegate.getDelegateUpdates()
    }

    override fun getEventUpdates(): StateFlow<LiveEventState> {
        return activeDelegate.getEventUpdates()
    }

    override fun openEvent(lineupsEventInfo: LineupsEventInfo) {
        activeDelegate.openEvent(lineupsEventInfo)
    }

    override fun applySubTabFilter(
        selectedMarketType: SubTabFilterSectionModel,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String
    ) {
        activeDelegate.applySubTabFilter(selectedMarketType, lineupsEventInfo, pageType)
    }

    fun onMarketTypeSelectionClicker(selectedMarketType: SubTabFilterSectionModel) {
        // Each call starts its own coroutine on a multi-threaded dispatcher, so two quick calls
        // are not guaranteed to reach the delegate in the order they were made.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            applySubTabFilter(selectedMarketType, lineupsEventInfo, pageType)
        }
    }

    override fun selectTeamType(selectedTeamTab: TeamType) {
        activeDelegate.selectTeamType(selectedTeamTab)
    }

    /**
     * The selected team tab goes to the delegate unchanged, off the main thread.
     */
    fun changeTeamSelection(selectedTeamTab: TeamType) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            selectTeamType(selectedTeamTab = selectedTeamTab)
        }
    }

    override fun openPlayerStats(
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        activeDelegate.openPlayerStats(lineupsEventInfo, pageType, optionSelected)
    }

    fun decreaseMarketSelection() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Forwards to openPlayerStats with the three stored values.
            openPlayerStats(lineupsEventInfo = lineupsEventInfo, pageType = pageType, optionSelected = optionSelected)
        }
    }

    override fun openStatsDetails(
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        activeDelegate.openStatsDetails(lineupsEventInfo, pageType, optionSelected)
    }

    override fun openFieldMenu(
        selectFieldMenuState: FieldMenuState?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        activeDelegate.openFieldMenu(selectFieldMenuState, lineupsEventInfo, pageType, optionSelected)
    }

    /**
     * A null market is passed through unchanged; the delegate decides what it means.
     */
    fun changeMarketSelection(selectedMarket: FieldMenuState?) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            openFieldMenu(
                selectFieldMenuState = selectedMarket,
                lineupsEventInfo = lineupsEventInfo,
                pageType = pageType,
                optionSelected = optionSelected
            )
        }
    }

    override fun addSelection(
        selection: SelectionUiData,
        selectedMarketName: String?,
        selectedSubMarketName: String?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        // Arguments reach the delegate in the same order the interface declares them.
        activeDelegate
            .addSelection(
                selection,
                selectedMarketName,
                selectedSubMarketName,
                lineupsEventInfo,
                pageType,
                optionSelected
            )
    }

    /**
     * Only the selection and names come from the caller; the event info, page type and option are
     * always the stored ones.
     */
    fun selectionClicked(
        selection: SelectionUiData,
        selectedMarketName: String?,
        selectedSubMarketName: String?
    ) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            addSelection(
                selection = selection,
                selectedMarketName = selectedMarketName,
                selectedSubMarketName = selectedSubMarketName,
                lineupsEventInfo = lineupsEventInfo,
                pageType = pageType,
                optionSelected = optionSelected
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Called directly rather than launched, because viewModelScope is already cancelled by the
        // time onCleared runs, so a coroutine started here would not execute.
        openEvent(lineupsEventInfo)
    }

    override fun openTeamStats(
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        activeDelegate.openTeamStats(lineupsEventInfo, pageType, optionSelected)
    }

    fun increaseMarketSelection() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Forwards to openTeamStats with the three stored values.
            openTeamStats(lineupsEventInfo = lineupsEventInfo, pageType = pageType, optionSelected = optionSelected)
        }
    }

    override fun openFieldSubMenu(
        selectedMarket: FieldMenuState?,
        selectedSubMarket: FieldMenuSubState?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        activeDelegate.openFieldSubMenu(selectedMarket, selectedSubMarket, lineupsEventInfo, pageType, optionSelected)
    }

    /**
     * Both nullable states are passed through unchanged along with the stored values.
     */
    fun changeSubMarketSelection(
        selectedMarket: FieldMenuState?,
        selectedSubMarket: FieldMenuSubState?
    ) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            openFieldSubMenu(selectedMarket, selectedSubMarket, lineupsEventInfo, pageType, optionSelected)
        }
    }

    /**
     * Uses the event info passed in, which may differ from the stored one; init passes the stored
     * one.
     */
    override fun refreshEvent(lineupsEventInfo: LineupsEventInfo) {
        activeDelegate.refreshEvent(lineupsEventInfo)
    }
}
