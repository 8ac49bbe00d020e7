/*
 * Adapts MatchComboListener calls to a LiveEventFragment: combo requests open a deep link, and
 * loading changes refresh the filter tabs and the details view model.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.interfaces.MatchComboListener

class LiveEventCallbacks(
    val eventFragment: LiveEventFragment,
) : MatchComboListener {

    override fun showMatchCombo(betslipIds: String?, boostedMarketId: String?) {
        eventFragment.openDeepLink(betslipIds, boostedMarketId)
    }

    override fun setLoading(isLoading: Boolean) {
        eventFragment.updateFilterTabs()
        eventFragment.detailsViewModel.setLoading(isLoading)

        // Posting is skipped when liveContainer is null.
        if (isLoading && eventFragment.onboardingProvider.shouldShowOnboarding()) {
            eventFragment.liveContainer?.post(DelayedFragmentAction(this, 0))
        }
    }
}
