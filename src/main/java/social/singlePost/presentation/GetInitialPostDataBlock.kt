/*
 * Fetches the post and the user's own profile in parallel, waits for both, then picks exactly one
 * outcome from the post result. Error codes choose between the private-profile path, not-found
 * handling, a server-error state and a fallback state. Only a post result that is neither an error
 * nor an exception reaches the initial data setup.
 */
package social.singlePost.presentation

import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.DispatchLambda
import gr.valdelor.sportsbook.viewModels.ReducerLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.collections.emptySet
import social.core.domain.models.error.SocialErrorCode
import social.core.helpers.ExecutionResult
import social.core.helpers.onBothSuccess
import social.core.presentation.models.ErrorCode

class GetInitialPostDataBlock(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Resets the pending post ids to empty before either fetch starts.
        model.postDelegate.pendingPostIds.value = emptySet()
        // Both requests start before either await, so they run concurrently within the caller's
        // scope.
        val postDeferred = coroutineScope.async { PostDeferredBlock(model).invoke() }
        val profileDeferred = coroutineScope.async { MyProfileDeferredBlock(model).invoke() }
        
        val postResult = postDeferred.await()
        val profileResult = profileDeferred.await()
        val errorResult = postResult as? ExecutionResult.ErrorResult
        
        when {
            // The branch order matters. A private-profile error is handled here only if the
            // profile fetch succeeded; otherwise it falls through to the later branches.
            errorResult?.socialErrorCode == SocialErrorCode.PRIVATE_PROFILE.code && profileResult is ExecutionResult.Success -> {
                model.updateOnPostError(profileResult.data)
            }
            errorResult != null && (errorResult.socialErrorCode == SocialErrorCode.NOT_FOUND.code || errorResult.code == ErrorCode.NOT_FOUND.code) -> {
                // The cache entry is removed only for the social not-found code, not for a plain
                // not-found code.
                if (errorResult.socialErrorCode == SocialErrorCode.NOT_FOUND.code) {
                    model.postDelegate.removeCachedPost(model.postId)
                }
                if (model.postsRepository.getSelectedPostId() == model.postId) {
                    model.updateState<SinglePostState>(DispatchLambda(12))
                } else {
                    model.updateState<SinglePostState>(ReducerLambda(11))
                }
            }
            errorResult != null && errorResult.code == 500 -> {
                model.updateState<SinglePostState>(io.getstream.chat.android.state.extensions.a_2(11))
            }
            errorResult == null && postResult !is ExecutionResult.ExceptionResult -> {
                postResult.onBothSuccess(profileResult) { post, profile ->
                    InitialPostDataBlock(model).invoke(post, profile)
                }
            }
            else -> {
                model.updateState<SinglePostState>(io.getstream.chat.android.state.plugin.state.channel.internal.a_2(12))
            }
        }
    }
}
