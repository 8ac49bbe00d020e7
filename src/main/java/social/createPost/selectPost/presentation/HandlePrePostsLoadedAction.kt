/*
 * Builds the screen's Loaded state from a page of pre-posts and the already-mapped profile,
 * mapping each item for SELECT_POST before grouping.
 */
package social.createPost.selectPost.presentation

import social.core.domain.models.prePost.PrePostModel
import social.core.presentation.mappers.post.PostCaller
import social.profile.presentation.models.ProfileUiModel

class HandlePrePostsLoadedAction(
    private val viewModel: SelectPostViewModel,
    private val myProfileUiModel: ProfileUiModel,
    private val betslipId: String?
) {
    suspend operator fun invoke(prePosts: List<PrePostModel>?) {
        val prePostsGrouped = viewModel.groupPrePosts(
            prePosts.orEmpty().map { viewModel.prePostUiModelMapper.map(it, PostCaller.SELECT_POST) }
        )

        // A null or empty list, or one that grouping reduces to nothing, only stops loading and
        // keeps the current state.
        if (prePostsGrouped.isEmpty()) {
            viewModel.updateState { copy(isLoading = false) }
        } else {
            // Load more only when a full page arrived and no betslip is selected
            val isLoadMoreActive = prePosts.orEmpty().size >= 10 && betslipId == null

            // The paging check counts raw pre-posts, not groups: 10 items and no betslip give
            // true, while 9 items or any betslip give false.
            val newState = SelectPostContract.State.Loaded(
                myProfileUiModel = myProfileUiModel,
                screenTitle = viewModel.option.getPageTitle(),
                selectedPostsGroups = prePostsGrouped,
                isLoadMoreActive = isLoadMoreActive,
                isLoading = false,
                previousScreenAnalytics = viewModel.previousAnalyticsPageType
            )

            viewModel.updateState { newState }
        }
    }
}
