/*
 * Dismisses the view model's session, if one is present.
 */
package chat.ui

import analytics.ChatViewModel2

fun ServiceActionDismiss(viewModel: ChatViewModel2) {
    viewModel.session.value?.dismiss()
}
