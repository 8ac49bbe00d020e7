/*
 * Requests the user's chat options for the current product and hands the outcome only to the
 * supplied callbacks. fetchChatOptions picks the product type, resolves the endpoint URL, starts
 * from the header map that CardSurfaceHandler.newMapAfterChecks returns, adds the resource version
 * header and submits one ServiceRequest through the injected RequestController. The companion
 * object holds two static helpers. One copies a header map into a RequestBuilder. The other builds
 * a device description header from the Build fields.
 */
package common.controllers

import BranoLio.ui.SerializerHelpersSport
import BranoLio.ui.models.CardSurfaceHandler
import android.os.Build
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.helpers.EventClickListener
import common.helpers.ExtraHeader
import common.helpers.ResourceVersionHeaders
import common.helpers.SuccessCallback
import common.models.BaseResponse
import common.models.ChatOptionsDto
import java.util.Locale

class ChatOptionsController<T>(
    val baseServiceController: RequestController<*>,
    val serviceUrlHelper: ServiceUrlBuilder,
    val serializerHelper: EventClickListener,
    val gson: Gson
) {
    fun fetchChatOptions(
        successCallback: SuccessCallback<BaseResponse<T>>?,
        errorCallback: SuccessCallback<VolleyError>?
    ) {
        // CASINO when the current product (AppUtils' product name) is "casino", else SPORTS_BOOK.
        val productType = if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) {
            ProductType.CASINO
        } else {
            ProductType.SPORTS_BOOK
        }
        val serviceUrl = serviceUrlHelper.getUrl(
            productType,
            "api/user/chatoptions"
        )
        val requestHeaders = CardSurfaceHandler.newMapAfterChecks(
            serviceUrl, "url", ChatOptionsDto::class.java, "responseType"
        )
        // The resource version entry is written after the map is built, so it replaces any entry
        // with the same name.
        val resourceVersion = ResourceVersionHeaders.resourceVersionHeader
        requestHeaders[resourceVersion.name] = resourceVersion.value
        // Positional values: silent false, delay 0 ms, cache enabled, empty context tag, retry
        // disabled.
        val options = ServiceRequest.RequestOptions(false, 0L, true, "", false)
        val responseListeners = ServiceRequest.ResponseListeners(successCallback, errorCallback)
        // The request uses method code 0 and no body, with both shouldCache and shouldRetry set to
        // true. The parsed ChatOptionsDto or the VolleyError reaches the caller only through the
        // listeners.
        baseServiceController.executeRequest(
            ServiceRequest(
                serviceUrl, 0, ChatOptionsDto::class.java,
                requestHeaders, null, options, true, true, responseListeners
            )
        )
    }

    companion object {
        /**
         * Entries with null values are skipped. Because the builder stores headers by name, a key
         * that is already on the builder gets the value from this map.
         */
        @JvmStatic
        fun addHeaders(
            requestBuilder: ServiceRequest.RequestBuilder<*>,
            headers: LinkedHashMap<String, String>
        ) {
            if (headers.isNotEmpty()) {
                for (key in headers.keys) {
                    val value = headers[key]
                    if (value != null) {
                        requestBuilder.addHeader(ExtraHeader(key, value))
                    }
                }
            }
        }

        /**
         * The value is recomputed on every read. For example, manufacturer "Acme" and model "X1"
         * give "acme x1", lowercased with the default locale. If only one field is non-null, that
         * field alone is used. The "Generic android" fallback keeps its capital letter.
         */
        @JvmStatic
        val deviceDescriptionHeader: ExtraHeader
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val description = if (model != null && manufacturer != null) {
                    "$manufacturer $model".lowercase(Locale.getDefault())
                } else if (model != null && manufacturer == null) {
                    model.lowercase(Locale.getDefault())
                } else if (manufacturer != null) {
                    manufacturer.lowercase(Locale.getDefault())
                } else {
                    "Generic android"
                }
                return ExtraHeader("x-device-description", description)
            }
    }
}
