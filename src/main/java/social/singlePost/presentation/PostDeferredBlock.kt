/*
 * Logs and fetches the post whose id the view model holds, returning the repository's execution
 * result unchanged.
 */
package social.singlePost.presentation

import com.selrinix.logging.Logger
import social.core.domain.models.posts.Post
import social.core.helpers.ExecutionResult

class PostDeferredBlock(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke(): ExecutionResult<Post?> {
        val postId = model.postId
        Logger.log(4, "SinglePostPageViewModel", "Fetching single post with id: $postId")
        return model.postsRepository.getPost(postId)
    }
}
