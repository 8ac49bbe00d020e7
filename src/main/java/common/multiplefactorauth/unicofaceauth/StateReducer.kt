package common.multiplefactorauth.unicofaceauth

import social.followers.FollowersState

// Shared reducer: case 0 sets the face auth loading flag, any other case updates the followers tab model.
class StateReducer(val value: Boolean, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        when (caseId) {
            // caseId must match the state type: a different type here throws ClassCastException.
            0 -> (state as UnicoFaceAuthState).copy(isLoading = value)
            else -> {
                // Only the mutual connections tab's isLoading changes (its page load starts this
                // case); the rest of FollowersState is kept.
                val followersState = state as FollowersState
                followersState.copy(
                    mutualConnectionsTabUiModel = followersState.mutualConnectionsTabUiModel.copy(isLoading = value)
                )
            }
        }
}
