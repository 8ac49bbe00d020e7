/*
 * Adds or replaces this section's entry in the cached map with each emitted list, keeping the
 * other sections' entries, then calls updateOnboarding.
 */
package ralmeTec.ui

import ralmeTec.domain.model.all.DashboardSection
import kotlinx.coroutines.flow.FlowCollector

class SectionDataCollector(
    private val viewModel: MyDashboardMainViewModel,
    private val section: DashboardSection,
) : FlowCollector<List<BaseModel>> {
    override suspend fun emit(value: List<BaseModel>) {
        viewModel.updateState { copy(sectionCache = sectionCache + (section to value)) }
        viewModel.updateOnboarding()
    }
}
