/*
 * Collects updated post ids from the repository and adds each one to the delegate's pending ids,
 * suspending while that flow runs.
 */
package social.core.presentation.delegates.post

internal class ObserveUpdatedPostIdsAction(
    private val delegate: PostDelegate,
) {
    suspend operator fun invoke() {
        delegate.postCacheUseCase.postsRepository.getPostUpdates().collect(
            UpdatedPostIdCollector(delegate)
        )
    }
}
