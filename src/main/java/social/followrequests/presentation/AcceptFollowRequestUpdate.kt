/*
 * Applies a successful accept: followersManager is told the request is processed, then every list
 * entry whose requestId matches is dropped from state.
 */
package social.followrequests.presentation

internal fun FollowRequestsViewModel.applyAcceptedRequest(id: Int) {
    followersManager.onRequestProcessed(id)
    updateState {
        val cleanedFollowRequests =
            followRequests.filterNot { element -> element.requestId == id }
        copy(followRequests = cleanedFollowRequests)
    }
}
