/*
 * Turns screen actions into state changes and one-shot effects for the one-click deposit web page.
 * Load builds the page URL from the stored deposit availability data and the base URL, then moves
 * state to Loading. Google Pay actions are passed to a flow handler, which reports back through
 * onGooglePayAction; each report becomes an effect or a URL update. Other actions dismiss the
 * screen, refresh the session, open downloaded documents, or forward parsed analytics events,
 * setting the Firebase user id first when it can.
 */
package gr.valdelor.sportsbook.oneclickdeposit

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.logDebug
import com.selrinix.logging.logError
import com.selrinix.mvi.CoreViewModel
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositAction2 as OneClickDepositAction
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.myaccount.DocumentDownloadHelper
import common.helpers.myaccount.GooglePayDepositAction
import common.helpers.myaccount.GooglePayDepositFlowHandler
import common.helpers.myaccount.PaymentParser

class OneClickDepositViewModel(
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val analyticsEngine: AnalyticsEventListener,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val documentDownloadHelper: DocumentDownloadHelper,
    googlePayDepositFlowHandlerFactory: GooglePayDepositFlowHandler.Factory,
    private val jsonObjectHelper: PaymentParser
) : CoreViewModel<OneClickDepositAction, OneClickDepositState, OneClickDepositEffect>(OneClickDepositState.Idle) {

    /**
     * The handler runs in viewModelScope and receives onGooglePayAction as its callback, so its
     * results come back here as effects or state updates.
     */
    private val googlePayDepositFlowHandler =
        googlePayDepositFlowHandlerFactory.create(viewModelScope, ::onGooglePayAction)

    private fun onGooglePayAction(action: GooglePayDepositAction) {
        when (action) {
            is GooglePayDepositAction.EvaluateJavascript -> 
                setEffect { OneClickDepositEffect.EvaluateJavascript(action.jsCode) }
            is GooglePayDepositAction.NavigateToMyAccount ->
                setEffect { OneClickDepositEffect.NavigateToMyAccount(action.pathUrl) }
            is GooglePayDepositAction.ShowGooglePayFailureDialog ->
                setEffect { OneClickDepositEffect.ShowGooglePayFailureDialog(action.errorDialogMessage, action.errorRedirectUrl) }
            is GooglePayDepositAction.LaunchGooglePay ->
                setEffect { OneClickDepositEffect.LaunchGooglePay(action.resolution) }
            is GooglePayDepositAction.LoadUrl ->
                updateState {
                    // From Idle, the new URL starts Loading. From Loading, the state is kept and
                    // only the URL is replaced. From Error, the request is ignored and the state
                    // stays as it is.
                    when (this) {
                        is OneClickDepositState.Idle -> OneClickDepositState.Loading(action.url)
                        is OneClickDepositState.Loading -> copy(url = action.url)
                        is OneClickDepositState.Error -> this
                    }
                }
        }
    }

    override suspend fun handleEvent(event: OneClickDepositAction) {
        when (event) {
            OneClickDepositAction.Load -> {
                // This takes a snapshot of the flow's current value rather than collecting it.
                // When the data is null, the method path falls back to an empty string.
                val depositData = sbCasinoUserHelper.oneClickDepositAvailabilityFlow.value
                val depositMethodUrl = depositData?.methodUrl ?: ""
                val finalUrl = ServiceUrlBuilder.buildUrl(
                    ProductType.SPORTS_BOOK,
                    serviceUrlHelper.getBaseUrl(),
                    listOf(depositMethodUrl),
                    emptyList()
                )
                // If the builder returns an empty URL, the state is left unchanged, so the page
                // does not start loading.
                if (finalUrl.isNotEmpty()) {
                    updateState { OneClickDepositState.Loading(finalUrl) }
                }
            }
            OneClickDepositAction.Dismiss -> setEffect { OneClickDepositEffect.Dismiss }
            OneClickDepositAction.RefreshBalanceRequested -> sbCasinoUserHelper.refreshUserSession(null, null)
            is OneClickDepositAction.OnOneDepositDismiss -> {
                // An empty path does nothing. Otherwise Dismiss is emitted before
                // NavigateToMyAccount, so the modal closes and then the account page opens.
                if (event.path.isNotEmpty()) {
                    setEffect { OneClickDepositEffect.Dismiss }
                    setEffect { OneClickDepositEffect.NavigateToMyAccount(event.path) }
                }
            }
            is OneClickDepositAction.OnOneDepositFail -> {
                // The two checks are independent, so Dismiss, the notification, both or neither
                // may be emitted. When both are emitted, Dismiss comes first.
                if (event.shouldCloseModal) {
                    setEffect { OneClickDepositEffect.Dismiss }
                }
                if (event.message.isNotEmpty()) {
                    setEffect { OneClickDepositEffect.ShowNotification(event.message) }
                }
            }
            is OneClickDepositAction.GooglePayDepositInitialized ->
                googlePayDepositFlowHandler.handleReadyResponse(event.jsonData)
            is OneClickDepositAction.GooglePayNativesDepositRequested ->
                googlePayDepositFlowHandler.requestPayment(event.jsonData)
            is OneClickDepositAction.GooglePaymentSuccess ->
                googlePayDepositFlowHandler.onPaymentSuccess(event.paymentData)
            is OneClickDepositAction.GooglePaymentFailure ->
                googlePayDepositFlowHandler.onPaymentFailure(event.cancelledByCustomer)
            is OneClickDepositAction.DownloadDocument -> downloadDocument(event.jsonData)
            is OneClickDepositAction.SendAnalyticsEvent -> {
                val analyticsEventInfo = jsonObjectHelper.parseAnalyticsEvent(event.jsonData)
                // The user id is forwarded to Firebase only when it is a string
                (analyticsEventInfo.properties.values["userID"] as? String)?.let { userId ->
                    val context = AnalyticsHelper.appContext
                    // If firebaseHelper is null, this value is null, which counts as not
                    // initialized here. The failure is only logged, and the event is still sent.
                    var isFirebaseInitialized = AnalyticsHelper.firebaseHelper?.isFirebaseInitialized()
                    if (isFirebaseInitialized != true) {
                        logError("FIREBASE:::", "NOT Initialized")
                        logDebug("Analytics Helper", "Firebase not initialized")
                    }
                    // The user id is set only when the helper reports that Firebase is initialized
                    // and an app context is present. Otherwise the id is silently skipped.
                    if (isFirebaseInitialized != null && isFirebaseInitialized && context != null) {
                        logError(
                            "Analytics Helper",
                            "Setting User Id to: $userId"
                        )
                        AnalyticsHelper.firebaseHelper?.setUserId(context, userId)
                    }
                }

                // The event is forwarded whether or not a user id was found or set.
                analyticsEngine.onEvent(analyticsEventInfo)
            }
        }
    }

    /**
     * Parses the JSON and saves the document, then emits OpenDocument only when the helper returns
     * an intent. A null intent leaves the screen unchanged with no effect.
     */
    private suspend fun downloadDocument(jsonData: String) {
        val documentInfo = documentDownloadHelper.parseDocument(jsonData)
        val openIntent = documentDownloadHelper.saveAndCreateOpenIntent(documentInfo)
        if (openIntent != null) {
            setEffect { OneClickDepositEffect.OpenDocument(openIntent) }
        }
    }
}
