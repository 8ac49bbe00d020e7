/*
 * Finishes a successful post deletion: it closes the dialog, shows an info toast, and then leaves
 * the screen.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal suspend fun PostDelegate.onDeletePostSuccess() {
    postUpdateChannel.send(PostAction.CloseDialog)

    postUpdateChannel.send(
        PostAction.ShowMessage(
            UiText.ResourceText(R.string.social___delete_post_success_message),
            ToastType.INFO
        )
    )

    // Sent last, so the dialog-close and toast actions are queued before the navigation.
    postUpdateChannel.send(PostAction.NavigateBack)
}
