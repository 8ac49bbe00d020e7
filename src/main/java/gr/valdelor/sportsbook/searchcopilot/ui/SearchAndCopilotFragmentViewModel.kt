/*
 * Keeps the state of a two-tab Search/Copilot screen as a ListWithSelection of tab items, and
 * keeps the selection in step with a tab flow. At construction it starts collecting that flow and
 * invokes the observe use case. User actions go through handleEvent, which passes the chosen tab
 * to the select use case and, for clicks, also sends an analytics event.
 */
package gr.valdelor.sportsbook.searchcopilot.ui

import androidx.lifecycle.viewModelScope
import casino.viewholders.LambdaDispatcher
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.list.ListWithSelection
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.searchcopilot.domain.model.SearchAndCopilotTab
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchAction
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchCopilotTabItem
import gr.valdelor.sportsbook.searchcopilot.ui.model.State as SearchState
import gr.valdelor.sportsbook.searchcopilot.usecase.LoadTabsUseCase
import gr.valdelor.sportsbook.searchcopilot.usecase.ObserveTabsUseCase
import gr.valdelor.sportsbook.searchcopilot.usecase.SelectTabUseCase
import kotlinx.coroutines.launch

internal class SearchAndCopilotFragmentViewModel(
    private val setSearchAndCopilotTabUseCase: SelectTabUseCase,
    private val getSearchAndCopilotTabFlowUseCase: LoadTabsUseCase,
    private val analyticsEngine: AnalyticsEventListener,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val subscribeToLoggedInStatusUseCase: ObserveTabsUseCase
) : CoreViewModel<SearchState, SearchAction>(
    initialState = SearchState(defaultTabs)
) {

    /**
     * Collection starts before the observe use case is invoked. Both happen once per view model
     * instance, and OnStart may invoke the observe use case again.
     */
    init {
        subscribeToSelectedTabFlow()
        subscribeToLoggedInStatusUseCase()
    }

    // Selects the tab emitted by the flow unless it is already the selected one.
    private fun subscribeToSelectedTabFlow() {
        viewModelScope.launch {
            getSearchAndCopilotTabFlowUseCase()
                .collect { newTab ->
                    if (newTab != getState().tabs.selectedItem()?.tab) {
                        val index = getState().tabs.items.indexOfFirst { it.tab == newTab }
                        // indexOfFirst gives -1 for a tab missing from items, and this range check
                        // drops it without changing state. For example, Copilot maps to index 1
                        // and is selected.
                        if (index in getState().tabs.items.indices) {
                            setState { copy(tabs = tabs.selectIndex(index)) }
                        }
                    }
                }
        }
    }

    override suspend fun handleEvent(event: SearchAction) {
        when(event){
            is SearchAction.OnStart -> {
                // The observe use case is invoked again only for a logged-out user; for a
                // logged-in user OnStart does nothing.
                if (!sbCasinoUserHelper.isLoggedIn) {
                    subscribeToLoggedInStatusUseCase()
                }
            }
            is SearchAction.UpdateInitialTab -> setSearchAndCopilotTabUseCase(event.tab.tab)
            is SearchAction.OnTabSelected -> {
                // UpdateInitialTab only stores the tab, while a click stores it and then logs the
                // analytics event below.
                setSearchAndCopilotTabUseCase(event.tab.tab)
                // This when expression must be exhaustive, so a new SearchAndCopilotTab value will
                // not compile until it gets a label here.
                val tab = when (event.tab.tab) {
                    SearchAndCopilotTab.Search -> "Search"
                    SearchAndCopilotTab.Copilot -> "Betting Co-Pilot"
                }
                analyticsEngine.onEvent(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(
                        null,
                        LambdaDispatcher(
                            "Tab Clicks",
                            2,
                            tab,
                            AnalyticsPageType.COPILOT.fragmentName
                        )
                    ).model
                )
            }
        }
    }

    companion object {
        /**
         * Search is first and Copilot second, so they sit at indices 0 and 1, and null is passed
         * for the selection.
         */
        val defaultTabs: ListWithSelection<SearchCopilotTabItem> = ListWithSelection(
            listOf(
                SearchCopilotTabItem.SearchTab.SEARCH,
                SearchCopilotTabItem.CopilotTab.COPILOT
            ),
            null
        )
    }
}
