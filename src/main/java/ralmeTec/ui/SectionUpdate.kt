/*
 * Applies a tab selection to one section by node id, building the result from the view model's
 * current state instead of the state passed in.
 */
package ralmeTec.ui

import ralmeTec.domain.model.all.replaceSectionById

class SectionUpdate(
    val viewModel: MyDashboardMainViewModel,
    val sectionId: String,
    val sectionIndex: Int,
    val itemCount: Int,
) : (DashboardState) -> DashboardState {
    override fun invoke(setState: DashboardState): DashboardState =
        viewModel.getState().copy(
            data =
                viewModel.getState().data.replaceSectionById(sectionId) { section ->
                    section.selectTab(sectionIndex, itemCount)
                },
        )
}
