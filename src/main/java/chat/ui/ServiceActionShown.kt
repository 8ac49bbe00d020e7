/*
 * Calls onShown on the view model's session, if one is present.
 */
package chat.ui

import analytics.ChatViewModel2

fun ServiceActionShown(viewModel: ChatViewModel2) {
    viewModel.session.value?.onShown()
}
