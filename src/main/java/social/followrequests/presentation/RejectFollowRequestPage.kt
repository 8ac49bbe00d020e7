/*
 * Rejects one pending follow request through the repository and sends the result to the success,
 * error or failure handler.
 */
package social.followrequests.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowRequestsViewModel.rejectFollowRequestPage(id: Int) {
    val result = rejectFollowRequestUseCase.repository.rejectPendingRequest(id)
    // Every error response gets the same toast, because the three callback arguments are ignored.
    // A thrown exception goes to onRejectRequestFailure instead.
    result.onSuccess {
        applyRejectedRequest(id)
    }.onError(
        onError = { _, _, _ ->
            onRejectRequestError()
        },
    ).onRedirection(onExceptionThrow = this::onRejectRequestFailure)
}
