/*
 * Suspends for as long as the live transition delegate's observe call runs.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun observeLiveEvents(viewModel: PreEventViewModel) {
    viewModel.liveTransitionDelegate.observe()
}
