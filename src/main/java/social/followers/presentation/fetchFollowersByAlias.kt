/*
 * Loads one page of a profile's followers filtered by alias and routes the response to the
 * alias-specific success, error and redirection handlers, passing the page number along.
 */
package social.followers.presentation

import com.selrinix.logging.Logger
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowersViewModel.fetchFollowersByAlias(profileId: Long, alias: String, page: Int) {
    Logger.logInfo(
        tag = "FollowersViewModel",
        message = "Fetching Profile Followers by alias $alias"
    )
    // Named arguments keep alias separate from the numeric values. The error handler below ignores
    // all three of its arguments and keeps only page.
    val response = getFollowersUseCase.followersRepository.getFollowersByAlias(
        profileId = profileId,
        page = page,
        pageSize = followersPageSize,
        alias = alias
    )
    // Each handler returns the result, so the handlers are chained
    response
        .onSuccess { followers -> onFollowersByAliasSuccess(followers, alias, page) }
        .onError { _, _, _ -> onFollowersByAliasError(page) }
        .onRedirection(this::onFollowersByAliasRedirection)
}
