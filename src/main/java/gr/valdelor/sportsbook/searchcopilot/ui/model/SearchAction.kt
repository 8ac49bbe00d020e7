/*
 * Closed set of MVI actions: a start signal and two actions that each carry one
 * SearchCopilotTabItem.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.model

import com.selrinix.mvi.MviAction

sealed class SearchAction : MviAction {
    data object OnStart : SearchAction()
    data class OnTabSelected(val tab: SearchCopilotTabItem) : SearchAction()
    data class UpdateInitialTab(val tab: SearchCopilotTabItem) : SearchAction()
}
