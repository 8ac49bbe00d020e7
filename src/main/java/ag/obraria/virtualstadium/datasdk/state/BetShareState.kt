/*
 * Immutable snapshot of a paged message list, with separate load statuses for the main load and
 * for earlier pages, plus a flag for when no more pages remain.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.Message2

public data class BetShareState(
    val messages: List<Message2>,
    val loadingStatus: LoadingStatus,
    val previousPageLoadingStatus: LoadingStatus,
    val allMessagesLoaded: Boolean,
) {
    public companion object {
        /**
         * This is the starting value with nothing loaded; it is internal, so only this module can
         * use it.
         */
        internal val EMPTY = BetShareState(
            messages = emptyList(),
            loadingStatus = LoadingStatus.INITIAL,
            previousPageLoadingStatus = LoadingStatus.INITIAL,
            allMessagesLoaded = false,
        )
    }
}
