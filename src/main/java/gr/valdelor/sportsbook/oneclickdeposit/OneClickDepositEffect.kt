/*
 * Defines the one-shot effects that the one-click deposit view model emits for the screen to carry
 * out: running script in the page, navigating to the account, opening a document, showing a dialog
 * or notification, launching Google Pay, or closing.
 */
package gr.valdelor.sportsbook.oneclickdeposit

import android.app.PendingIntent
import android.content.Intent
import com.selrinix.mvi.MviEffect

sealed interface OneClickDepositEffect : MviEffect {
    data class EvaluateJavascript(
        val jsCode: String
    ) : OneClickDepositEffect {
        // No callback is attached to the evaluated script
        override fun toString(): String = "EvaluateJavascript(jsCode=$jsCode, callback=null)"

        /**
         * The hash uses only jsCode, which matches the generated equals, so equal effects still
         * hash alike.
         */
        override fun hashCode(): Int = jsCode.hashCode() * 31
    }

    data class NavigateToMyAccount(
        val pathUrl: String
    ) : OneClickDepositEffect

    data class OpenDocument(
        val intent: Intent
    ) : OneClickDepositEffect

    data class ShowGooglePayFailureDialog(
        val errorDialogMessage: String,
        val errorRedirectUrl: String
    ) : OneClickDepositEffect

    data class ShowNotification(
        val message: String
    ) : OneClickDepositEffect

    data class LaunchGooglePay(
        val resolution: PendingIntent
    ) : OneClickDepositEffect

    data object Dismiss : OneClickDepositEffect
}
