/*
 * Fetches a further page of pre-posts for the loaded profile's id and routes the result: success
 * replaces the listed groups, an error resets pagination, and a redirection resets pagination and
 * reports the error.
 */
package social.createPost.selectPost.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class NextPrePostsAction(
    private val viewModel: SelectPostViewModel,
    private val page: Int,
    private val state: SelectPostContract.State.Loaded,
    private val betslipId: String?
) {
    suspend operator fun invoke() {
        val result = viewModel.fetchPrePosts(
            page = page,
            profileId = state.myProfileUiModel.profileId,
            betslipId = betslipId
        )

        result.onSuccess(PrePostsLoadedAction(viewModel)::invoke)
            .onError(ResetPaginationAction(viewModel)::invoke)
            .onRedirection(NextPrePostsFailureAction(viewModel)::invoke)
    }
}
