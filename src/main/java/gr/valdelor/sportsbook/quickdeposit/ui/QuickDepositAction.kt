/*
 * Lists the one-shot effects the quick-deposit ViewModel emits for the screen to carry out:
 * dismissing, notifying, navigating to My Account, opening a saved document, running JavaScript,
 * showing a Google Pay error dialog or launching Google Pay.
 */
package gr.valdelor.sportsbook.quickdeposit.ui

import android.app.PendingIntent
import android.content.Intent
import android.webkit.ValueCallback
import com.selrinix.mvi.MviIntent

sealed interface QuickDepositAction : MviIntent {
    data object Dismiss : QuickDepositAction
    data class ShowNotification(val message: String, val isSuccess: Boolean) : QuickDepositAction
    data class DismissWithNotification(val message: String, val isSuccess: Boolean) : QuickDepositAction
    data class NavigateToMyAccount(val pathUrl: String) : QuickDepositAction
    data class OpenDocument(val intent: Intent) : QuickDepositAction
    /**
     * The callback defaults to null, and the ViewModel builds this effect without one.
     */
    data class EvaluateJavascript(
        val jsCode: String,
        val callback: ValueCallback<String>? = null
    ) : QuickDepositAction
    data class ShowGooglePayFailureDialog(
        val errorDialogMessage: String,
        val errorRedirectUrl: String
    ) : QuickDepositAction
    data class LaunchGooglePay(val resolution: PendingIntent) : QuickDepositAction

}
