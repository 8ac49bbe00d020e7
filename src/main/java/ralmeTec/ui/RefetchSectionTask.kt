/*
 * Fetches one dashboard section and stores each emitted list under that section.
 */
package ralmeTec.ui

import ralmeTec.domain.model.all.DashboardSection

class RefetchSectionTask(
    private val viewModel: MyDashboardMainViewModel,
    private val section: DashboardSection,
) {
    suspend fun run() {
        viewModel.sectionUseCase.fetchSection(section).collect(SectionDataCollector(viewModel, section))
    }
}
