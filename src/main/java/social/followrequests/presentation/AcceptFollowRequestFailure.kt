package social.followrequests.presentation

import com.selrinix.network.base.NetworkModel

/**
 * Passes an accept failure, given as a NetworkModel, to the view model's general onError.
 */
internal fun FollowRequestsViewModel.onAcceptRequestFailure(error: NetworkModel) {
    onError(error)
}
