/*
 * Loads the first page of followers for the current profile id, then either updates the followers
 * data or hides the followers section if the call fails.
 */
package social.followers.presentation

import com.selrinix.logging.Logger3
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowersViewModel.loadFollowersData() {
    val loggedInUserId = profileId

    Logger3.log(4, "FollowersViewModel", "Fetching Profile Followers data")
    // Always asks for page 1 with followersPageSize items.
    getFollowersUseCase.invoke(
        profileId = loggedInUserId,
        page = 1,
        pageSize = followersPageSize
    ).onSuccess { apiFollowers ->
        updateFollowersData(
            apiFollowers,
            false,
            "",
            true
        )
    }
        .onError { _, _, _ ->
            setFollowersVisible(false)
            // On error, the section is hidden and the state is updated for page 1, the page that
            // was requested.
            updateFollowersState(1)
        }
        .onRedirection {
            // A redirection also hides the followers before it is passed to onError.
            setFollowersVisible(false)
            onError(it)
        }
}
