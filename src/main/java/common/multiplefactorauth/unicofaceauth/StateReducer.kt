package common.multiplefactorauth.unicofaceauth

import social.followers.FollowersState

// Shared reducer: case 0 sets the face auth loading flag, any other case updates the followers tab model.
class StateReducer(val value: Boolean, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        when (caseId) {
            // caseId must match the state type: a different type here throws ClassCastException.
            0 -> (state as UnicoFaceAuthState).copy(isLoading = value)
            else -> {
                // Only tabUiModel.isLoading changes; the rest of FollowersState is kept.
                val followersState = state as FollowersState
                followersState.copy(
                    tabUiModel = followersState.tabUiModel.copy(isLoading = value)
                )
            }
        }
}
