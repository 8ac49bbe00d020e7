/*
 * Shows an error toast only when the post was not found; a null code or any other code produces no
 * message.
 */
package social.feed.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.domain.models.error.SocialErrorCode

internal fun FeedViewModel.handleGenericCtaError(errorCode: Int?) {
    if (errorCode == SocialErrorCode.NOT_FOUND.code) {
        showToast(UiText.ResourceText(R.string.social___reaction_like_error_not_found), ToastType.ERROR)
    }
}
