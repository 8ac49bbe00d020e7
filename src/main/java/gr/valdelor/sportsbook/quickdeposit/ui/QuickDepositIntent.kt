/*
 * Defines every input the quick-deposit screen accepts, as one sealed type so handlers can match
 * all cases exhaustively. These inputs are a Load carrying an amount, four outcome reports with a
 * close-modal flag (and, except dismiss, a message), four raw string payloads, and the two results
 * of a Google Pay request.
 */
package gr.valdelor.sportsbook.quickdeposit.ui

import com.google.android.gms.wallet.PaymentData
import com.selrinix.mvi.MviState

internal sealed interface QuickDepositIntent : MviState {

    data class Load(val amount: Double) : QuickDepositIntent {
    }

    data class OnQuickDepositSuccess(val shouldCloseModal: Boolean, val notificationMessage: String) : QuickDepositIntent
    data class OnQuickDepositFail(val shouldCloseModal: Boolean, val notificationMessage: String) : QuickDepositIntent
    data class OnQuickDepositTimeout(val shouldCloseModal: Boolean, val notificationMessage: String) : QuickDepositIntent
    /**
     * Dismiss carries only the flag, with no message.
     */
    data class OnQuickDepositDismiss(val shouldCloseModal: Boolean) : QuickDepositIntent

    data class OnSendAnalyticsEvent(val jsonData: String) : QuickDepositIntent
    data class GooglePayDepositInitialized(val jsonData: String) : QuickDepositIntent
    data class GooglePayNativesDepositRequested(val jsonData: String) : QuickDepositIntent
    data class DownloadDocument(val jsonData: String) : QuickDepositIntent {
        // The document payload is kept out of the string form.
        override fun toString(): String = "DownloadDocument(jsonData=<redacted>)"
    }
    /**
     * The PaymentData type comes from the Google Pay wallet API.
     */
    data class GooglePaymentSuccess(val paymentData: PaymentData) : QuickDepositIntent
    data class GooglePaymentFailure(val cancelledByCustomer: Boolean) : QuickDepositIntent
}
