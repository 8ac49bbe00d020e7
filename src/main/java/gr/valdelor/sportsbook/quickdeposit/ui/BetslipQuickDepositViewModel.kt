/*
 * Runs the betslip quick-deposit screen. handleAction takes intents from the UI, turns Load into a
 * Loading state that carries the deposit URL, and turns deposit results into one-shot effects that
 * notify or dismiss. Google Pay intents go to a flow handler built with viewModelScope, which
 * sends its results back through onGooglePayAction. Of those results only LoadUrl changes state;
 * the others shown become effects. Analytics events and document downloads are parsed from JSON
 * strings carried by the intents.
 */
package gr.valdelor.sportsbook.quickdeposit.ui

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger3
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.myaccount.DocumentDownloadHelper
import common.helpers.myaccount.GooglePayDepositAction
import common.helpers.myaccount.GooglePayDepositFlowHandler
import common.helpers.myaccount.PaymentParser

internal class BetslipQuickDepositViewModel(
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val analyticsEngine: AnalyticsEventListener,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val documentDownloadHelper: DocumentDownloadHelper,
    googlePayDepositFlowHandlerFactory: GooglePayDepositFlowHandler.Factory,
    private val jsonObjectHelper: PaymentParser
) : CoreViewModel<QuickDepositIntent, QuickDepositState, QuickDepositAction>(
    initialState = QuickDepositState.Idle
) {
    /**
     * The handler gets viewModelScope and a reference to onGooglePayAction, which is how its
     * results reach this ViewModel.
     */
    private val googlePayDepositFlowHandler: GooglePayDepositFlowHandler =
        googlePayDepositFlowHandlerFactory.create(viewModelScope, ::onGooglePayAction)

    /**
     * LoadUrl replaces the state with Loading and passes on the handler's headers, so the page
     * loads again with them. Every other case is emitted once as an effect and leaves the state
     * unchanged.
     */
    private fun onGooglePayAction(googlePayDepositAction: GooglePayDepositAction) {
        when (googlePayDepositAction) {
            is GooglePayDepositAction.LoadUrl -> updateState { QuickDepositState.Loading(googlePayDepositAction.url, googlePayDepositAction.headers) }
            is GooglePayDepositAction.NavigateToMyAccount -> setEffect { QuickDepositAction.NavigateToMyAccount(googlePayDepositAction.pathUrl) }
            is GooglePayDepositAction.EvaluateJavascript -> setEffect { QuickDepositAction.EvaluateJavascript(googlePayDepositAction.jsCode) }
            is GooglePayDepositAction.ShowGooglePayFailureDialog -> setEffect {
                QuickDepositAction.ShowGooglePayFailureDialog(
                    googlePayDepositAction.errorDialogMessage,
                    googlePayDepositAction.errorRedirectUrl
                )
            }
            is GooglePayDepositAction.LaunchGooglePay -> setEffect { QuickDepositAction.LaunchGooglePay(googlePayDepositAction.resolution) }
        }
    }

    /**
     * Fail and Timeout both report with isSuccess false. A plain dismiss sends Dismiss only when
     * shouldCloseModal is true and otherwise does nothing.
     */
    override suspend fun handleAction(action: QuickDepositIntent) {
        when (action) {
            is QuickDepositIntent.Load -> {
                // With no availability value, baseUrl is empty and only "&amount=…" is built. For
                // example, methodUrl "pay?m=1" with amount 10 passes "pay?m=1&amount=10" to
                // buildSportsBookUrl.
                val baseUrl = sbCasinoUserHelper.quickDepositAvailabilityFlow.value?.methodUrl.orEmpty()
                val builtUrl = serviceUrlHelper.buildSportsBookUrl("$baseUrl&amount=${action.amount}")
                Logger3.log(4, TAG, "Loading quick deposit URL")
                updateState { QuickDepositState.Loading(builtUrl) }
            }
            is QuickDepositIntent.OnQuickDepositSuccess -> {
                // The same callback runs whether the session refresh succeeds or fails
                val onSessionRefreshed = {
                    dismissWithMessage(action.notificationMessage, action.shouldCloseModal, isSuccess = true)
                }
                sbCasinoUserHelper.refreshUserSession(onSessionRefreshed, onSessionRefreshed)
                // Availability is polled again only when one-click deposit is enabled for
                // sportsbook or casino.
                if (sbCasinoUserHelper.isOneClickDepositSportsbookEnabled || sbCasinoUserHelper.isOneClickDepositCasinoEnabled) {
                    sbCasinoUserHelper.pollOneClickDepositAvailability()
                }
            }
            is QuickDepositIntent.OnQuickDepositFail -> dismissWithMessage(action.notificationMessage, action.shouldCloseModal, isSuccess = false)
            is QuickDepositIntent.OnQuickDepositTimeout -> dismissWithMessage(action.notificationMessage, action.shouldCloseModal, isSuccess = false)
            is QuickDepositIntent.OnQuickDepositDismiss -> if (action.shouldCloseModal) setEffect { QuickDepositAction.Dismiss }
            is QuickDepositIntent.OnSendAnalyticsEvent -> {
                // The userID property becomes the analytics user id only when it is a String. The
                // event is sent whether or not it is.
                val eventInfo = jsonObjectHelper.parseAnalyticsEvent(action.jsonData)
                (eventInfo.properties[USER_ID] as? String)?.let { userId ->
                    AnalyticsHelper.setUserId(userId)
                }
                analyticsEngine.onEvent(eventInfo)
            }
            is QuickDepositIntent.GooglePayDepositInitialized -> googlePayDepositFlowHandler.handleReadyResponse(action.jsonData)
            is QuickDepositIntent.GooglePayNativesDepositRequested -> googlePayDepositFlowHandler.requestPayment(action.jsonData)
            is QuickDepositIntent.GooglePaymentSuccess -> googlePayDepositFlowHandler.onPaymentSuccess(action.paymentData)
            is QuickDepositIntent.GooglePaymentFailure -> googlePayDepositFlowHandler.onPaymentFailure(action.cancelledByCustomer)
            is QuickDepositIntent.DownloadDocument -> downloadDocument(action.jsonData)
        }
    }



    private suspend fun downloadDocument(jsonData: String) {
        val downloadedDocument = documentDownloadHelper.parseDocument(jsonData)

        // A null intent means there is nothing to open, so no effect is emitted.
        val fileIntent = documentDownloadHelper.saveAndCreateOpenIntent(downloadedDocument) ?: return
        setEffect { QuickDepositAction.OpenDocument(fileIntent) }
    }

    /**
     * A non-blank message with close gives DismissWithNotification, and a message alone gives
     * ShowNotification. A blank message with close gives Dismiss, and a blank message without
     * close emits nothing.
     */
    private fun dismissWithMessage(notificationMessage: String, shouldCloseModal: Boolean, isSuccess: Boolean){
        if(notificationMessage.isNotBlank() && shouldCloseModal){
            setEffect { QuickDepositAction.DismissWithNotification(notificationMessage, isSuccess) }
        } else if(notificationMessage.isNotBlank()){
            setEffect { QuickDepositAction.ShowNotification(notificationMessage, isSuccess) }
        } else if(shouldCloseModal){
            setEffect { QuickDepositAction.Dismiss }
        }
    }

    private companion object {
        const val TAG = "BetslipQuickDepositViewModel"
        /**
         * This is the key looked up in the parsed event's properties.
         */
        const val USER_ID = "userID"
    }

}
