/*
 * Builds the next state from the captured content rather than the incoming state, replacing only
 * its page config with one built from the loading flag.
 */
package social.singlePost.presentation

private class ConfigUpdateReducer(
    val content: SinglePostState.SinglePostContent,
    val isLoading: Boolean
) : Function1<SinglePostState, SinglePostState> {
    override fun invoke(state: SinglePostState): SinglePostState {
        return content.copy(config = SinglePostPageConfig(isLoading))
    }
}
