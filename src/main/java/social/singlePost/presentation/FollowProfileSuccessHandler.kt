/*
 * After a successful follow, shows a success toast and then emits the effect that navigates back
 * one screen; the returned data is not read.
 */
package social.singlePost.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

class FollowProfileSuccessHandler(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke(data: Int?) {
        model.showInformativeMessage(
            message = UiText.ResourceText(R.string.social___post_error_follow_toast),
            toastType = ToastType.SUCCESS,
        )
        model.setEffect { Instruction.GoBackOneScreen }
    }
}
