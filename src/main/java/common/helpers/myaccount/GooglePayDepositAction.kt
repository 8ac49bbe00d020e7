package common.helpers.myaccount

import android.app.PendingIntent

/**
 * What the Google Pay deposit flow asks its screen to do; the owning view model maps each one to
 * its own state or one-off effect.
 */
sealed interface GooglePayDepositAction {
    /** Load the deposit page at [url] in the web view. */
    data class LoadUrl(val url: String) : GooglePayDepositAction

    /** Leave the flow for My Account at [pathUrl]. */
    data class NavigateToMyAccount(val pathUrl: String) : GooglePayDepositAction

    /** Run [jsCode] in the deposit page, e.g. to hand it the payment result. */
    data class EvaluateJavascript(@JvmField val jsCode: String) : GooglePayDepositAction

    /** Tell the customer the payment failed, with the page to go to after the dialog. */
    data class ShowGooglePayFailureDialog(
        val errorDialogMessage: String,
        val errorRedirectUrl: String
    ) : GooglePayDepositAction

    /** Show the Google Pay sheet through [resolution]. */
    data class LaunchGooglePay(val resolution: PendingIntent) : GooglePayDepositAction
}
