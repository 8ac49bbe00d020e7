/*
 * MVI screen state holding only the tabs as a ListWithSelection.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.model

import com.selrinix.mvi.MviState
import com.selrinix.sportsbook.list.ListWithSelection

data class State(
    val tabs: ListWithSelection<SearchCopilotTabItem>
) : MviState
