/*
 * Loads the first page of follow requests and turns the outcome into view state. A non-null result
 * updates followersHelper and shows the follow requests, while an error shows a hidden state that
 * carries a follow-requests error.
 */
package social.followers.presentation

import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import com.selrinix.ui.utils.UiText
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.ui.components.common.error.SocialError

internal suspend fun FollowersViewModel.loadFollowRequestsData() {
    val loggedInUserId = profileId
    Logger3.log(4, "FollowersViewModel", "Fetching Follow Requests data")

    // Always asks for page 1, sized by followersPageSize.
    getFollowRequestsUseCase.invoke(page = 1, pageSize = followersPageSize)
        .onSuccess { apiFollowers ->
            if (apiFollowers == null) {
                // A null payload leaves the helper and the current state as they were.
                return@onSuccess
            }

            followersHelper.updateFollowRequests(apiFollowers)

            val uiModel = followRequestsUiModelMapper(
                apiFollowers
            )
            updateState {
                FollowersViewState.FollowRequests(
                    data = uiModel,
                )
            }
        }
        .onError { _, _, _ ->
            val error = SocialError.default.copy(
                title = UiText.ResourceText(R.string.social___unable_to_load_follow_requests)
            )
            // Error details from the callback are ignored, and the state always gets the default
            // error with its title replaced.
            updateState { FollowersViewState.HiddenExceptData(error) }
        }
        .onRedirection { onError(it) }
}
