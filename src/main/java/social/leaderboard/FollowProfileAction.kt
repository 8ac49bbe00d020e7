/*
 * Sends a follow request for one profile through the followers repository reached via the view
 * model. The result then passes through three chained handlers.
 */
package social.leaderboard

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.RelationshipStatus

internal class FollowProfileAction(
    private val viewModel: LeaderboardViewModel,
    private val profileId: Long,
    private val currentStatus: RelationshipStatus
) {
    suspend operator fun invoke() {
        // The error handler gets the status held before the call.
        viewModel.followProfileUseCase.followersRepository.followProfile(profileId)
            .onSuccess(FollowProfileSuccessHandler(profileId, viewModel))
            .onError(FollowProfileStatusHandler(viewModel, profileId, currentStatus))
            .onRedirection(FollowProfileRedirectionHandler(viewModel))
    }
}
