/*
 * Pairs the list of bets shown in the UI with the loading status of that list.
 */
package ag.obraria.virtualstadium.braleria.model

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

data class BetsState(
    val bets: List<UiBetData>,
    val loadingStatus: LoadingStatus
) {
    companion object {
        /**
         * Starting state: no bets, INITIAL status.
         */
        val EMPTY = BetsState(emptyList(), LoadingStatus.INITIAL)
    }
}
