/*
 * Each emission of the clean-arch flow is mapped into pre-event dynamic components, sorted by
 * position, and published as the current value.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun collectCleanArchDynamicComponents(viewModel: PreEventViewModel) {
    viewModel.cleanArchFlow.collect {
        viewModel._preEventDynamicComponents.value =
            viewModel.getComponentsSortedByPosition(
                viewModel.cleanArchMapper.getPreEventDynamicComponents(
                    it.componentsOnPreEvent,
                    it.isPreGamesDataAvailable
                )
            )
    }
}
