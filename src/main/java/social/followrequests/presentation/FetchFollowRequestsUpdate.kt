package social.followrequests.presentation

import com.selrinix.logging.Logger
import social.followrequests.domain.models.RequestProfile

/**
 * A null list is treated as an empty page, so page 1 with null clears the list.
 */
internal fun FollowRequestsViewModel.applyFetchedRequests(
    availableRequests: List<RequestProfile>?,
    page: Int,
) {
    Logger.i(tag = "FollowRequestsViewModel", message = "Updating state")
    val pageRequests = availableRequests?.map { item ->
        requestProfilesUiModelMapper(item)
    } ?: emptyList()
    // The first page replaces the list, later pages are appended to it.
    // The list is computed inside updateState, so appending is based on the
    // current state at the time of the update.
    updateState {
        copy(
            followRequests = if (page == 1) pageRequests else (followRequests + pageRequests),
        )
    }
}
