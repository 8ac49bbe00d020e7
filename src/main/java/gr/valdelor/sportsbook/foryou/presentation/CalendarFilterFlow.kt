/*
 * Wraps an upstream flow of recycler item lists so that each collection sends its emissions
 * through a CalendarFilterCollector, which reads the view model's tab state again at every
 * emission.
 */
package gr.valdelor.sportsbook.foryou.presentation

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarFilterFlow(
    private val upstream: Flow<List<RecyclerItemDiff>>,
    private val viewModel: ForYouFragmentViewModel
) : Flow<List<RecyclerItemDiff>> {
    override suspend fun collect(collector: FlowCollector<List<RecyclerItemDiff>>) {
        upstream.collect(
            CalendarFilterCollector(collector, viewModel)
        )
    }
}
