/*
 * Shows an error toast with a not-found message only when the code equals
 * SocialErrorCode.NOT_FOUND, and null or other codes are ignored.
 */
package social.feed.presentation

import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.domain.models.error.SocialErrorCode

fun FeedViewModel.copyBetSlipErrorHandler(errorCode: Int?) {
    if (errorCode == SocialErrorCode.NOT_FOUND.code) {
        showToast(
            UiText.ResourceText(com.betano.sportsbook.R.string.social___reaction_like_error_not_found),
            type = ToastType.ERROR
        )
    }
}
