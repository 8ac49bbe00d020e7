/*
 * Turns a cache emission into screen state: null keeps the loader in CREATING, while a list hides
 * the loader and stores the offers left after unknown rewards are removed, or null if none remain.
 */
package casino.viewModels.reliablefreespins

internal fun RfsEligibilitiesViewModel.setEligibilities(eligibility: List<RfsEligibility>?) {
    if (eligibility == null) {
        updateState { copy(loading = LoaderState.CREATING) }
    } else {
        val filteredOffers = eligibility.filterOutUnknownRewards()
        if (filteredOffers.isNotEmpty()) {
            updateState {
                copy(
                    eligibilities = filteredOffers,
                    loading = LoaderState.HIDDEN
                )
            }
        } else {
            updateState {
                copy(
                    eligibilities = null,
                    loading = LoaderState.HIDDEN
                )
            }
        }
    }
}
