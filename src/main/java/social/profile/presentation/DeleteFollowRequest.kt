/*
 * Deletes a follow request by its id and routes the outcome to one of three steps: refresh on
 * success, status restore plus message on error, and view-model error handling on redirection.
 */
package social.profile.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.RelationshipStatus

internal class DeleteFollowRequest(
    private val viewModel: ProfileViewModel,
    private val requestId: Int,
    private val profileId: Long,
    private val currentStatus: RelationshipStatus
) {
    suspend operator fun invoke() {
        viewModel.profileRelationshipsUseCase.deleteFollowRequestUseCase.repository.deleteFollowRequest(requestId)
            .onSuccess {
                DeleteFollowRequestRefresh(viewModel, profileId).invoke()
            }
            .onError { _, _, _ ->
                DeleteFollowRequestError(viewModel, profileId, currentStatus).invoke()
            }
            .onRedirection {
                DeleteFollowRequestErrorHandler(viewModel).invoke(it)
            }
    }
}
