/*
 * Searches a profile's followings by alias one page at a time and handles each outcome inline:
 * results go into the followings data, while errors and redirections hide the followings.
 */
package social.followers.presentation

import com.selrinix.logging.Logger
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowersViewModel.getFollowingsByAlias(
    profileId: Long,
    alias: String,
    page: Int,
) {
    Logger.log(4, "FollowersViewModel", "Fetching Profile Followings by alias $alias")

    val result =
        getFollowingsUseCase.getFollowingsByAlias(
            profileId,
            page,
            followingsPageSize,
            alias
        )
    result
        .onSuccess {
            // cleanData is true only when page is 1, so only the first page of a search asks for
            // existing data to be cleared.
            updateFollowingsData(followers = it, isFollowingsResponse = true, searchQuery = alias, cleanData = page == 1)
        }
        .onError { _, _, _ ->
            setFollowingsVisible(false)
            updateFollowingsState(page)
        }
        .onRedirection {
            setFollowingsVisible(false)
            updateState { copy(isLoading = false) }
            onError(it)
        }
}
