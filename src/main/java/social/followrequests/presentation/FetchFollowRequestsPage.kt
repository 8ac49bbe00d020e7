/*
 * Loads one page of pending follow requests, sized by pageSize, and sends the result to the
 * update, error or failure handler.
 */
package social.followrequests.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowRequestsViewModel.fetchFollowRequestsPage(page: Int) {
    val result = getFollowRequestsUseCase.repository.getPendingRequests(page, pageSize)
    // A null success list counts as empty in applyFetchedRequests. Every error response, whatever
    // its arguments, shows the page-dependent error card.
    result.onSuccess { availableRequests ->
        applyFetchedRequests(availableRequests, page)
    }.onError(
        onError = { _, _, _ ->
            onFetchRequestsError(page)
        },
    ).onRedirection(onExceptionThrow = this::onFetchRequestsFailure)
}
