/*
 * Callable that sends a "Collapse" analytics event on each invocation, carrying the current sport
 * type and the selected league name, which is null when no league is selected.
 */
package common.fragments.virtuals

import common.helpers.analytics.virtuals.VirtualSportsEvent

class CollapseAction(private val fragment: VirtualSportsFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.virtualSportsViewModel.analyticsListener.onEvent(
            VirtualSportsEvent.factory.create(
                "Collapse",
                fragment.virtualSportsViewModel.selectedLeague?.leagueName,
                fragment.virtualSportsViewModel.sportType
            )
        )
    }
}
