/*
 * Wraps the view model's showToast as a plain (message, type) function value and passes both
 * arguments through unchanged.
 */
package social.feed.presentation

import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal class ReportContentEventFunction(private val receiver: FeedViewModel) :
    (@ParameterName(name = "message") UiText, @ParameterName(name = "type") ToastType) -> Unit {
    override operator fun invoke(message: UiText, type: ToastType) {
        with(receiver) {
            showToast(text = message, type = type)
        }
    }
}
