/*
 * Copies the captured feed posts state, ignoring the passed state, with filter loading on for kind
 * 0 and off otherwise.
 */
package social.feed.presentation

internal class FeedFlagUpdater(
    private val state: FeedState.FeedPosts,
    private val kind: Int
) : (FeedState) -> FeedState.FeedPosts {

    override fun invoke(feedState: FeedState): FeedState.FeedPosts {
        return when (kind) {
            0 -> state.copy(
                isFilterLoading = true
            )
            else -> state.copy(
                isFilterLoading = false
            )
        }
    }
}
