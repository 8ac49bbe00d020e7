/*
 * Immutable snapshot pairing a connection state with the current user and its load status.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.User2

public data class UserState2(
    val status: ConnectionState,
    val user: User2,
    val loadingStatus: LoadingStatus
) {
    public companion object {
        /**
         * This is the internal starting value: the InitialState singleton, a User2 built from
         * fixed arguments, and INITIAL.
         */
        internal val EMPTY = UserState2(
            status = ConnectionState.InitialState.INSTANCE,
            user = User2("-1", ""),
            loadingStatus = LoadingStatus.INITIAL
        )
    }
}
