package chat.ui

import analytics.ChatViewModel2

/**
 * Does nothing when no session exists.
 */
fun ServiceActionPause(viewModel: ChatViewModel2) {
    viewModel.sessionFlow.value?.pause()
}
