/*
 * Reacts to a failed post deletion by closing the dialog and then queueing an error toast; unlike
 * the success path, no back navigation is sent.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal suspend fun PostDelegate.onDeletePostError(postId: Int?, error: Int?, message: String?) {
    postUpdateChannel.send(PostAction.CloseDialog)

    postUpdateChannel.send(
        PostAction.ShowMessage(
            UiText.ResourceText(R.string.social___delete_post_error_message),
            ToastType.ERROR
        )
    )
}
