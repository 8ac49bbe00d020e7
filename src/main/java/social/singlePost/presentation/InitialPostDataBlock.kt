/*
 * Builds the single-post page state from a fetched post and the user's own profile, mapping both
 * to UI models and deriving the comment titles. A missing post yields a dedicated state, and a
 * missing profile leaves the state untouched.
 */
package social.singlePost.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.controllers.StateUpdateLambda
import gr.valdelor.sportsbook.viewModels.ReducerLambda
import social.core.domain.models.posts.Post
import social.core.presentation.mappers.post.PostCaller
import social.profile.domain.models.Profile

class InitialPostDataBlock(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke(post: Post?, myProfile: Profile?) {
        // Runs before the null-post check, so a matching selected id is cleared even when no post
        // came back; a different selection is left alone.
        if (model.postsRepository.getSelectedPostId() == model.postId) {
            model.postsRepository.setSelectedPostId(null)
        }

        if (post == null) {
            model.updateState<SinglePostState>(ReducerLambda(10))
            return
        }

        // Everything below runs only when the profile is non-null; with a null profile there is no
        // state update, refresh or pagination.
        myProfile?.let { profile ->
            val myProfileUiModel = model.profileUiModelMapper.map(profile, emptyList(), null, false)
            val postFeedConfiguration = model.socialUserHelper.getConfig()?.feedConfig?.post
            val mapPostUiModel = model.postUiModelMapper.mapToPostUiModel(
                post = post,
                postConfig = postFeedConfiguration,
                commentConfig = model.socialUserHelper.getConfig()?.feedConfig?.comment,
                caller = PostCaller.SINGLE_POST_PAGE
            )
            val hasComments = mapPostUiModel.getConfiguration().commentCount > 0
            // With fewer than four comments, only the comments title is shown. For example, three
            // comments give one title, while four give the headline plus the comments title.
            val titles = if (mapPostUiModel.getConfiguration().commentCount < 4) {
                listOf<UiText>(
                    UiText.ResourceText(R.string.social___title_comments)
                )
            } else {
                listOf<UiText>(
                    UiText.DynamicText(mapPostUiModel.getConfiguration().headline),
                    UiText.ResourceText(R.string.social___title_comments)
                )
            }
            model.updateState<SinglePostState>(
                StateUpdateLambda(postFeedConfiguration, mapPostUiModel, hasComments, myProfileUiModel, titles)
            )
            model.postDelegate.triggerRefresh()
            
            val config = mapPostUiModel.getConfiguration()
            if (config.options.flag) {
                model.pagination.load(true)
            }
        }
    }
}
