/*
 * Loads one page of a profile's followers. On success or error it hands the response to
 * getFollowers1, and on redirection it hands it to onFollowersRedirection.
 */
package social.followers.presentation

import com.selrinix.logging.Logger
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowersViewModel.fetchFollowers(profileId: Long, page: Int) {
    Logger.logInfo(
        tag = "FollowersViewModel",
        message = "Fetching Profile Followers data"
    )
    // Callers pick only the profile and the page, because the page size always comes from
    // followersPageSize.
    val response = getFollowersUseCase.followersRepository.getFollowers(
        profileId,
        page,
        followersPageSize
    )
    // Each handler returns the result, so the handlers are chained
    response
        .onSuccess { followers -> getFollowers1(followers, page) }
        .onError { _, _, _ -> getFollowers1(page) }
        .onRedirection(this::onFollowersRedirection)
}
