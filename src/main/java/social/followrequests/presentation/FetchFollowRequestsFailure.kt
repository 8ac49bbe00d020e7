package social.followrequests.presentation

import com.selrinix.network.base.NetworkModel

/**
 * Clears the loading flag, then passes the fetch failure to the general onError.
 */
internal fun FollowRequestsViewModel.onFetchRequestsFailure(error: NetworkModel) {
    updateLoading(loading = false)
    onError(error)
}
