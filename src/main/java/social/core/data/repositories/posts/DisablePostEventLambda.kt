/*
 * When invoked, emits the post id to the repository's postEvents and then returns a Success result
 * holding Unit.
 */
package social.core.data.repositories.posts

import kotlinx.coroutines.CoroutineScope
import social.core.helpers.ExecutionResult

class DisablePostEventLambda(
    private val repository: PostsRepositoryImpl,
    private val postId: Int,
) : suspend (CoroutineScope) -> ExecutionResult.Success<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope): ExecutionResult.Success<Unit> {
        // The Success result is built only after this suspending emit call returns.
        repository.postEvents.emit(postId)
        return ExecutionResult.Success(Unit)
    }
}
