/*
 * Loads up to two mutual followers of the shown user through the followers repository, maps them
 * into state on success, and posts an error toast effect on failure; a redirection result is
 * handed to the view model's onError.
 */
package social.leaderboardPoints.presentation.points

import common.multiplefactorauth.twofactorauth.IndexedMapper
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutLambda
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal suspend fun LeaderboardPointsViewModel.fetchMutualConnections() {
    mutualConnectionsUseCase.followersRepository.getMutualFollowers(
        profileId = user.id,
        mutualsForYourFeed = 1,
        limit = 2
    )
        .onSuccess { followers ->
            // A missing response is shown as an empty list of mutual connections
            val mutualConnections = connectionsMapper.map(followers?.followers.orEmpty())
            updateState(SwitchableLambda(mutualConnections, 27))
        }
        .onRedirection { onError(it) }
        .onError { _, _, _ ->
            setEffect(KnockoutLambda(ToastType.ERROR, 4))
        }

    // Runs after the repository call has finished, whatever its outcome.
    updateState(IndexedMapper(19))
}
