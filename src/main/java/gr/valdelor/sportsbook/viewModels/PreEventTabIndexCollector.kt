/*
 * Selects the tab whose index each clean-arch emission carries.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun collectCleanArchTabIndex(viewModel: PreEventViewModel) {
    viewModel.cleanArchFlow.collect {
        viewModel.selectTab(it.selectedTab.tabIndex)
    }
}
