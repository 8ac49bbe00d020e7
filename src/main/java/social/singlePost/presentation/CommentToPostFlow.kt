/*
 * Sends one comment for a post through the use case and routes the outcome to the success, error
 * or network-error handler, each built fresh with the same view model.
 */
package social.singlePost.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class CommentToPostFlow(
    private val model: SinglePostPageViewModel,
    private val postId: Int,
    private val comment: String,
) {
    suspend operator fun invoke() {
        // The error callback's second value is passed on as errorCode.
        model.postCommentUseCase(
            postId = postId,
            commentBody = comment,
        ).onSuccess { data ->
            CommentToPostSuccessHandler(model).invoke(data)
        }.onError { value, code, message ->
            CommentToPostErrorHandler(model, postId).invoke(value, code, message)
        }.onRedirection { e ->
            CommentToPostNetworkErrorHandler(model).invoke(e)
        }
    }
}
