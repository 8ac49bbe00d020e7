/*
 * Passes pre-event actions from callers to collectors: sendAction emits each Action on a shared
 * flow in viewModelScope, and observers collect it through actions.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PreEventActionsViewModel : ViewModel() {
    /**
     * With default arguments the flow has no replay, so an action emitted while nothing collects
     * is lost.
     */
    private val actionFlow = MutableSharedFlow<Action>()
    val actions = actionFlow
    val pendingActions = LinkedHashSet<Any>()

    fun sendAction(action: Action) {
        viewModelScope.launch {
            actionFlow.emit(action)
        }
    }

    sealed class Action {
        data class ChangeEvent(val id: String) : Action()
        data class NavigateToLeague(val leagueIds: String, val sportId: String) : Action()
    }
}
