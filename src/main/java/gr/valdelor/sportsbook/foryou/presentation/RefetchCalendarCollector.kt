/*
 * Each emitted favorite id set, whatever it contains, starts a calendar refetch on the default
 * dispatcher without waiting for it, so collection continues at once.
 */
package gr.valdelor.sportsbook.foryou.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Reloads the calendar whenever the favorite ids change.
internal class RefetchCalendarCollector(
    private val model: ForYouFragmentViewModel
) : FlowCollector<Set<ForYouEvent>> {
    override suspend fun emit(value: Set<ForYouEvent>) {
        model.viewModelScope.launch(model.dispatcherProvider.defaultDispatcher) {
            model.refetchCalendar()
        }
    }
}
