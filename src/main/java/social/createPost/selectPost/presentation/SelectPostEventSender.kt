/*
 * Forwards each select-post event unchanged to the view model's onEvent, so it fits anywhere a
 * plain event callback is expected.
 */
package social.createPost.selectPost.presentation

private class SelectPostEventSender(
    private val viewModel: SelectPostViewModel,
) : (SelectPostEvent) -> Unit {
    override fun invoke(event: SelectPostEvent) {
        viewModel.onEvent(event)
    }
}
