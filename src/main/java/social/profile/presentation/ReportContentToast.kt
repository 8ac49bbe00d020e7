/*
 * Function object that turns a toast text and a toast type into a MultiActionCallback effect on
 * the view model, passing 20 as the third argument.
 */
package social.profile.presentation

import renlaFen.presentation.screens.MultiActionCallback
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal class ReportContentToast(
    private val receiver: ProfileViewModel
) : (UiText, ToastType) -> Unit {
    override fun invoke(
        p0: UiText,
        p1: ToastType
    ) {
        receiver.setEffect(MultiActionCallback(p0, p1, 20))
    }
}
