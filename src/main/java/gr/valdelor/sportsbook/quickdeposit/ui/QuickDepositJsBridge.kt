/*
 * Receives calls from JavaScript in a WebView and turns each one into a call on one of the
 * callbacks passed to the constructor. The success, fail, timeout and dismiss methods parse their
 * argument as JSON into an event object and ignore the call when parsing yields null. The Google
 * Pay, document and analytics methods pass their string on without parsing it.
 */
package gr.valdelor.sportsbook.quickdeposit.ui

import android.webkit.JavascriptInterface
import com.selrinix.network.serializer.JsonSerializer
import gr.valdelor.sportsbook.quickdeposit.model.QuickDepositEventDto
import BranoLio.ui.models.ModelUtils
import social.ui.helpers.webview.WebViewConfig

internal class QuickDepositJsBridge(
    private val serializerHelper: JsonSerializer,
    val onSuccess: (Boolean, String) -> Unit,
    val onFail: (Boolean, String) -> Unit,
    val onTimeout: (Boolean, String) -> Unit,
    val onDismiss: (Boolean) -> Unit,
    val onAnalyticsEvent: (String) -> Unit,
    val onGooglePayIsReadyToPay: (String) -> Unit,
    val onGooglePayNativesDeposit: (String) -> Unit,
    val onDownloadDocument: (String) -> Unit
) : WebViewConfig {

    private fun parsePayload(payload: String): QuickDepositEventDto? {
        val obj = serializerHelper.fromJson<QuickDepositEventDto>(payload, QuickDepositEventDto::class.java)

        if (obj == null) {
            ModelUtils.logMessage(4, "Failed to deserialize QuickDeposit JS payload: ", payload, "QuickDepositJsBridge")
        }

        return obj
    }

    @JavascriptInterface
    fun googlepayisreadytopay(payload: String?) {
        // A null payload is dropped, but an empty one is still forwarded.
        payload ?: return
        onGooglePayIsReadyToPay(payload)
    }

    @JavascriptInterface
    fun googlepaynativesdeposit(payload: String?) {
        payload ?: return
        onGooglePayNativesDeposit(payload)
    }

    @JavascriptInterface
    fun downloadDocument(payload: String?) {
        // Unlike the Google Pay methods, this one drops an empty string as well as null.
        payload?.takeIf { it.isNotEmpty() }?.let {
            onDownloadDocument(it)
        }
    }

    @JavascriptInterface
    fun quickDepositSuccess(jsonPayload: String) {
        val payload = parsePayload(jsonPayload) ?: return
        // Any value other than true becomes false, so the callback always gets a plain Boolean.
        // For example, a payload with only notificationMessage "x" yields false and "x".
        val shouldCloseModal = payload.shouldCloseModal == true
        // A missing message is passed on as an empty string, never as null.
        val notificationMessage = payload.notificationMessage.orEmpty()
        onSuccess(shouldCloseModal, notificationMessage)
    }

    @JavascriptInterface
    fun quickDepositFail(jsonPayload: String) {
        val payload = parsePayload(jsonPayload) ?: return
        val shouldCloseModal = payload.shouldCloseModal == true
        val notificationMessage = payload.notificationMessage.orEmpty()
        onFail(shouldCloseModal, notificationMessage)
    }

    @JavascriptInterface
    fun quickDepositTimeout(jsonPayload: String) {
        val payload = parsePayload(jsonPayload) ?: return
        val shouldCloseModal = payload.shouldCloseModal == true
        val notificationMessage = payload.notificationMessage.orEmpty()
        onTimeout(shouldCloseModal, notificationMessage)
    }

    @JavascriptInterface
    fun quickDepositDismiss(jsonPayload: String) {
        val payload = parsePayload(jsonPayload) ?: return
        val shouldCloseModal = payload.shouldCloseModal == true
        // Only the flag is read here, so any message in the payload is ignored.
        onDismiss(shouldCloseModal)
    }

    @JavascriptInterface
    fun sendAnalyticsEvent(jsonData: String) {
        // This string is forwarded as is, with no parsing and no check for empty input.
        onAnalyticsEvent(jsonData)
    }
}
