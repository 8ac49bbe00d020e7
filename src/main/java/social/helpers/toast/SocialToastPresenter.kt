/*
 * Shows social toasts through the shared ToastPresenter, wrapping each message and type in a
 * ToastInfo.
 */
package social.helpers.toast

import android.content.Context
import android.view.Gravity
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType

class SocialToastPresenter : ToastHelper {
    override fun showToast(context: Context, message: String, type: ToastType) {
        // Gravity.TOP places every toast from this presenter at the top of the screen.
        ToastPresenter.show(
            context, ToastInfo(message, type, 0, Gravity.TOP)
        )
    }
}
