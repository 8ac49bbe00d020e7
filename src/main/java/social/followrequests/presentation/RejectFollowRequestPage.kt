package social.followrequests.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

/**
 * Mirrors accept: success drops the request locally, a server error shows a toast.
 */
internal suspend fun FollowRequestsViewModel.rejectFollowRequestPage(id: Int) {
    val result = rejectFollowRequestUseCase.repository.decline(id)
    result.onSuccess {
        applyRejectedRequest(id)
    }.onError(
        onCaseServer = { _, _, _ ->
            onRejectRequestError()
        },
    ).onRedirection(onCaseRedirection = this::onRejectRequestFailure)
}
