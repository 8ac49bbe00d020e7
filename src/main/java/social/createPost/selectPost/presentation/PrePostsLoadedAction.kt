/*
 * Maps and groups a further page of pre-posts, writes those groups into the Loaded state, then
 * marks the paginator loaded.
 */
package social.createPost.selectPost.presentation

import social.core.domain.models.prePost.PrePostModel
import social.core.presentation.mappers.post.PostCaller

class PrePostsLoadedAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(prePosts: List<PrePostModel>?) {
        val groupedPrePosts = viewModel.groupPrePosts(
            prePosts.orEmpty().map { viewModel.prePostUiModelMapper.map(it, PostCaller.SELECT_POST) }
        )
        // Outside the Loaded state the action returns before updating, so markLoaded is not called
        // either.
        val state = viewModel.state.value as? SelectPostContract.State.Loaded ?: return

        viewModel.updateState {
            state.copy(selectedPostsGroups = groupedPrePosts)
        }
        viewModel.paginator.markLoaded()
    }
}
