/*
 * Records a dismissed post by storing a new value that is the repository's current dismissed-id
 * collection plus this id.
 */
package social.core.data.repositories.posts

class DismissPostLambda(
    private val repository: PostsRepositoryImpl,
    private val postId: Int
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        repository.dismissedPostIdsState.value = repository.dismissedPostIdsState.value + postId
    }
}
