/*
 * Fetches one page of mutual connections for a profile and sends the result to handlers built for
 * that page, with separate handlers for success, error and redirection.
 */
package social.followers.presentation

import com.selrinix.logging.Logger3
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun FollowersViewModel.getMutualConnections(profileId: Long, page: Int) {
    Logger3.log(4, "FollowersViewModel", "Fetching Mutual Connections data")
    // The same page number goes to the use case and to the success and error handlers, which are
    // built with it.
    getMutualConnectionsUseCase.invoke(
        profileId = profileId,
        page = page,
        pageSize = mutualConnectionsPageSize
    )
        .onSuccess(mutualConnectionsSuccessHandler(page))
        .onError(mutualConnectionsErrorHandler(page))
        .onRedirection(mutualConnectionsRedirectionHandler())
}
