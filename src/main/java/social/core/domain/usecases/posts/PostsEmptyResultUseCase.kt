/*
 * emptyResult returns an ErrorResult built from three nulls without touching the held repository,
 * so every call gives the same result.
 */
package social.core.domain.usecases.posts

import social.core.domain.repositories.posts.PostRepository
import social.core.helpers.ExecutionResult

class PostsEmptyResultUseCase(@JvmField val postsRepository: PostRepository) {

    fun emptyResult(): ExecutionResult<Any?> {
        return ExecutionResult.ErrorResult(null, null, null)
    }

}
