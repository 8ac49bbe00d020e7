/*
 * Defines every input the one-click deposit flow can receive: web-page events that carry raw JSON
 * strings, lifecycle requests such as Load and Dismiss, and Google Pay results. Because the
 * interface is sealed, a when over it can cover every case without an else branch.
 */
package gr.valdelor.sportsbook.oneclickdeposit

import com.google.android.gms.wallet.PaymentData
import com.selrinix.mvi.MviState

sealed interface OneClickDepositAction2 : MviState {
    data class OnOneDepositDismiss(val path: String) : OneClickDepositAction2
    data object Load : OneClickDepositAction2
    data object Dismiss : OneClickDepositAction2
    data class GooglePayDepositInitialized(val jsonData: String) : OneClickDepositAction2
    data class GooglePayNativesDepositRequested(val jsonData: String) : OneClickDepositAction2

    data class OnOneDepositFail(val shouldCloseModal: Boolean, val message: String) : OneClickDepositAction2
    data object RefreshBalanceRequested : OneClickDepositAction2

    /**
     * The toString override keeps the JSON payload out of logs, while equals and hashCode still
     * compare jsonData.
     */
    data class DownloadDocument(val jsonData: String) : OneClickDepositAction2 {
        override fun toString(): String = "DownloadDocument(jsonData=<redacted>)"
    }

    data class SendAnalyticsEvent(val jsonData: String) : OneClickDepositAction2
    data class GooglePaymentSuccess(val paymentData: PaymentData) : OneClickDepositAction2
    /**
     * The flag tells a customer cancellation apart from any other Google Pay failure.
     */
    data class GooglePaymentFailure(val cancelledByCustomer: Boolean) : OneClickDepositAction2
}
