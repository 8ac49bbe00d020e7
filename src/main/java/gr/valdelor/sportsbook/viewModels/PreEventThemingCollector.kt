/*
 * When clean arch is enabled, publishes each emission's theming; the first such emission also
 * starts the pre-event service and hands the theme to the live transition delegate.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun collectCleanArchTheming(viewModel: PreEventViewModel) {
    viewModel.cleanArchFlow.collect {
        if (viewModel.isCleanArchEnabled) {
            viewModel._theming.value = it.theming
            if (!viewModel.isCategoryShown) {
                // Set before the work below, so later emissions skip it while the flag stays true.
                viewModel.isCategoryShown = true
                viewModel._startPreEventService.value = if (it.preEventData != null) {
                    Resource.Success(
                        viewModel.cleanArchMapper.cleanArchPreEventDataStateToPreEventData(
                            it.preEventData,
                            it.theming.logo
                        )
                    )
                } else {
                    viewModel.processingErrorResource
                }
                viewModel.liveTransitionDelegate.setPreEventTheme(it.theming)
            }
        }
    }
}
