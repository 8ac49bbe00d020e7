/*
 * Turns a failed bet-analysis call-to-action result into a UI action. A not-found status shows an
 * error toast and drops the post from the cache. Any other code, or null, opens the post's details
 * instead, and type and message are not read.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.network.utils.StatusCode
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal class BetAnalysisCtaNotFoundAction(
    private val delegate: PostDelegate,
    private val postId: Int,
) {
    suspend operator fun invoke(code: Int?, type: Int?, message: String?) {
        if (code != null && code == StatusCode.NotFound.code) {
            delegate.postUpdateChannel.send(
                PostAction.ShowMessage(
                    UiText.ResourceText(R.string.social___reaction_like_error_not_found),
                    ToastType.ERROR
                )
            )
            // Runs only after the toast action has been handed to the channel.
            delegate.removeCachedPost(postId)
        } else {
            delegate.postUpdateChannel.send(
                PostAction.NavigateToPostDetails(postId)
            )
        }
    }
}
