/*
 * A no-argument callback that starts the chat service's dismiss-infraction job.
 */
package chat.ui

import analytics.ChatViewModel2

internal class DismissInfractionRef(
    private val viewModel: ChatViewModel2,
) : () -> Unit {
    override fun invoke() {
        viewModel.resolveChatService().startDismissInfractionJob()
    }
}
