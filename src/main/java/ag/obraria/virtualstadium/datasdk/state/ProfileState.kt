/*
 * Immutable snapshot of a profile view: the user, whether it is the viewer's own, and its shared
 * bets, with a separate earlier-page status and an all-loaded flag.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.User2

public data class ProfileState(
    val user: User2,
    val isMyProfile: Boolean,
    val sharedBets: List<Message2>,
    val loadingStatus: LoadingStatus,
    val previousPageSharedBetsLoadingStatus: LoadingStatus,
    val allBetsLoaded: Boolean
) {
    public companion object {
        /**
         * Unlike the other EMPTY values here, this one is public, so code outside the module can
         * start from it or compare against it.
         */
        public val EMPTY = ProfileState(
            user = User2("-1", ""),
            isMyProfile = false,
            sharedBets = emptyList(),
            loadingStatus = LoadingStatus.INITIAL,
            previousPageSharedBetsLoadingStatus = LoadingStatus.INITIAL,
            allBetsLoaded = false
        )
    }
}
