package social.followrequests.presentation

import com.selrinix.network.base.NetworkModel

/**
 * Passes a reject failure, given as a NetworkModel, to the view model's general onError.
 */
internal fun FollowRequestsViewModel.onRejectRequestFailure(error: NetworkModel) {
    onError(error)
}
