/*
 * Exposes methods that the deposit web page calls through a JavaScript bridge, and forwards each
 * call to at most one OneClickDepositCallbacks method. The two methods for dismiss and fail events
 * parse their payload into OneClickDepositEventDto and drop the call when the serializer returns
 * null. The other methods pass the raw string through or take no argument. A null payload is
 * ignored by every method that accepts one.
 */
package gr.valdelor.sportsbook.oneclickdeposit.interfaces

import android.webkit.JavascriptInterface
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.JsonSerializer2
import common.models.OneClickDepositEventDto
import social.ui.helpers.webview.WebViewConfig

class OneClickDepositBridge(
    private val callback: OneClickDepositCallbacks,
    private val serializerHelper: JsonSerializer2
) : WebViewConfig {

    companion object {
        /**
         * simpleName is nullable, so orEmpty keeps TAG non-null for logging.
         */
        val TAG = OneClickDepositBridge::class.simpleName.orEmpty()
    }

    /**
     * WebView runs these methods on its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun oneClickDepositDismiss(data: String?) {
        val dto = data?.let {
            serializerHelper.fromJson<OneClickDepositEventDto>(it, OneClickDepositEventDto::class.java) ?: run {
                // 4 is the info priority
                Logger3.log(4, TAG, "Failed to deserialize QuickDeposit JS payload: $it")
                null
            }
        }
        // A parsed event with no path forwards nothing.
        dto?.path?.let { callback.onPaymentSelected(it) }
    }

    @JavascriptInterface
    fun oneClickDepositFail(data: String?) {
        val payload = data?.let {
            serializerHelper.fromJson<OneClickDepositEventDto>(it, OneClickDepositEventDto::class.java) ?: run {
                // 4 is the info priority
                Logger3.log(4, TAG, "Failed to deserialize QuickDeposit JS payload: $it")
                null
            }
        }

        if (payload != null) {
            val shouldClose = payload.shouldCloseModal
            val message = payload.message
            // The message is passed before the close flag, which is the reverse of the DTO's field
            // order.
            callback.onTermsChanged(message, shouldClose)
        }
    }

    @JavascriptInterface
    fun myaccountclose() {
        callback.onDismiss()
    }

    @JavascriptInterface
    fun googlepaynativesdeposit(data: String?) {
        data?.let {
            callback.onAmountEntered(it)
        }
    }

    @JavascriptInterface
    fun downloadDocument(data: String?) {
        // Only this method also ignores an empty string.
        data?.takeIf { it.isNotEmpty() }?.let {
            callback.onAmountChanged(it)
        }
    }

    @JavascriptInterface
    fun sendAnalyticsEvent(data: String?) {
        data?.let {
            callback.onMethodSelected(it)
        }
    }

    @JavascriptInterface
    fun refreshBalance() {
        callback.onConfirm()
    }

    @JavascriptInterface
    fun googlepayisreadytopay(data: String?) {
        data?.let {
            callback.onError(it)
        }
    }
}
