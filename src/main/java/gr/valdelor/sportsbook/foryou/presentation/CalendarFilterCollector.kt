/*
 * Forwards each list of recycler items downstream only when the view model's current tab index is
 * valid and that tab has a calendar component; otherwise the list is dropped silently.
 */
package gr.valdelor.sportsbook.foryou.presentation

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import kotlinx.coroutines.flow.FlowCollector

class CalendarFilterCollector(
    private val downstream: FlowCollector<List<RecyclerItemDiff>>,
    private val viewModel: ForYouFragmentViewModel
) : FlowCollector<List<RecyclerItemDiff>> {

    override suspend fun emit(value: List<RecyclerItemDiff>) {
        // An unset selectedTab or an index outside tabs gives null here, so a stale index drops
        // the emission instead of throwing.
        val segmentUiModel = viewModel.selectedTab?.takeIf { it in viewModel.tabs.indices }
            ?.let { viewModel.tabs[it] }
        // Items pass only while the selected tab holds a calendar component.
        if (segmentUiModel != null && segmentUiModel.components.isNotEmpty() &&
            segmentUiModel.components.any { it.componentType == ForYouComponentType.CALENDAR }
        ) {
            downstream.emit(value)
        }
    }
}
