package gr.valdelor.sportsbook.homepage

import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel

// Marks the top-events onboarding as viewed.
class MarkTopEventsOnboardingViewedAction(private val viewModel: HomeFragmentViewModel) : () -> Unit {
    /**
     * Each call forwards to the ViewModel; nothing is cached here.
     */
    override fun invoke() = viewModel.markTopEventsOnboardingViewed()
}
