package common.helpers.myaccount

import com.google.android.gms.wallet.PaymentData
import com.selrinix.logging.logException
import gr.valdelor.sportsbook.oneclickdeposit.GooglePayDepositUseCase
import common.models.googlepaydeposit.GooglePayDepositDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the Google Pay deposit that a payment page starts: the page reports its Google Pay set-up
 * and asks for a payment, the outcome goes to the backend, and each step comes back to the owning
 * view model as a [GooglePayDepositAction].
 */
class GooglePayDepositFlowHandler(
    private val scope: CoroutineScope,
    private val onAction: (GooglePayDepositAction) -> Unit,
    private val googlePayHelper: PaymentAccountProvider,
    private val googlePayDepositUseCase: GooglePayDepositUseCase,
) {
    /** Built with the owning view model's scope and its action callback. */
    fun interface Factory {
        fun create(viewModelScope: CoroutineScope, onAction: (GooglePayDepositAction) -> Unit): GooglePayDepositFlowHandler
    }

    /**
     * The page has set up Google Pay. When payments can't be made here, the customer gets the
     * page's alert message and is then sent to its redirect URL.
     */
    fun handleReadyResponse(jsonData: String) {
        val readyToPayInfo = PaymentParser.parseIsReadyToPayInfo(jsonData)
        if (!googlePayHelper.isPaymentEnabled()) {
            onAction(
                GooglePayDepositAction.ShowGooglePayFailureDialog(
                    readyToPayInfo.canMakePaymentsAlertMessage,
                    readyToPayInfo.canMakePaymentsRedirectUrl
                )
            )
        }
    }

    /**
     * The page asks for a payment: its details are kept for the backend calls and the payment
     * request is built. The Google Pay sheet (LaunchGooglePay) opens only from the wallet's
     * payment client, which the wallet stand-in doesn't have; with payments not available, or no
     * request, the payment ends unpaid.
     */
    fun requestPayment(jsonData: String) {
        googlePayHelper.addListener(PaymentParser.parseGooglePaymentInfo(jsonData))
        if (googlePayHelper.getPaymentDataRequest() == null || !googlePayHelper.isPaymentEnabled()) {
            onPaymentFailure(cancelledByCustomer = false)
        }
    }

    /** Google Pay returned [paymentData]: the deposit completes on the backend with it. */
    fun onPaymentSuccess(paymentData: PaymentData) {
        scope.launch {
            googlePayDepositUseCase.complete(paymentData.toJson())
                .onSuccess(::loadResultPage)
                .onFailure { logException(message = it) }
        }
    }

    /** The payment didn't happen: the backend learns whether the customer cancelled it. */
    fun onPaymentFailure(cancelledByCustomer: Boolean) {
        scope.launch {
            googlePayDepositUseCase.cancel(cancelledByCustomer)
                .onSuccess(::loadResultPage)
                .onFailure { logException(message = it) }
        }
    }

    /** The backend answers with the page that shows the deposit's outcome. */
    private fun loadResultPage(result: GooglePayDepositDto) {
        if (result.url.isNotEmpty()) {
            onAction(GooglePayDepositAction.LoadUrl(result.url))
        }
    }
}
