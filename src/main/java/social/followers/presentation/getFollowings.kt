/*
 * Fetches one page of a profile's followings through the use case, then passes the result to the
 * success, error or redirection handler; the success and error handlers also receive the requested
 * page.
 */
package social.followers.presentation

import com.selrinix.logging.Logger
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowersViewModel.getFollowings(profileId: Long, page: Int) {
    Logger.log(4, "FollowersViewModel", "Fetching Profile Followings data")

    val result = getFollowingsUseCase.getFollowings(profileId, page, followingsPageSize)
    result
        .onSuccess { followings -> onFollowingsSuccess(followings, page) }
        .onError { _, _, _ -> onFollowingsError(page) }
        .onRedirection(this::onFollowingsRedirection)
}
