package social.followers.presentation

import social.followers.FollowersEvent

/**
 * Class to send [FollowersEvent] from UI to [FollowersViewModel].
 */
internal class FollowersEventSender(private val viewModel: FollowersViewModel) : (FollowersEvent) -> Unit {

    /**
     * method will send [FollowersEvent] to [FollowersViewModel].
     *
     * @param event [FollowersEvent]
     */
    override fun invoke(event: FollowersEvent) {
        // Forwards each event unchanged, so the UI can hold this sender as a plain
        // (FollowersEvent) -> Unit function.
        viewModel.onEvent(event)
    }
}
