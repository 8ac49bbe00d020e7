/*
 * Builds GET requests for casino endpoints and hands them to a shared RequestController, whose
 * serializer this client replaces when it is constructed. Each request method gets its URL from
 * ServiceUrlBuilder and builds a header map with CardSurfaceHandler.newMapAfterChecks from that
 * URL and the expected DTO class. It may add a resource-version header, then wraps the caller's
 * success and error tasks in ResponseListeners. The companion holds two stateless helpers: one
 * turns a tab and its filters into query parameters, and the other normalizes a URL string.
 */
package casino.controllers

import casino.enums.CasinoTabCode
import casino.models.CasinoTab
import com.google.gson.Gson
import com.android.volley.Request
import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoFilterDto
import com.selrinix.casino.network.model.CasinoSummaryDto
import com.selrinix.casino.network.model.CasinoTournamentHomePageDto
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.network.model.InstantGamesContentCasinoDto
import common.controllers.Request2
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.RequestController
import common.helpers.ResourceVersionHeaders
import common.helpers.ResultCallbackTask
import common.helpers.serializers.GsonSerializer
import common.models.BaseResponse
import BranoLio.ui.models.CardSurfaceHandler
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList

class CasinoApiClient(val requestController: RequestController<*>, val urlBuilder: ServiceUrlBuilder, private val gson: Gson, serializer: GsonSerializer) {

    init {
        // The controller's serializer is overwritten here, so every request this client executes
        // through it afterwards uses this serializer.
        requestController.serializer = serializer
    }

    fun <T> getGamesByCategory(categorySlug: String?, onSuccess: ResultCallbackTask<in BaseResponse<T>>?, onError: ResultCallbackTask<in VolleyError>?) {
        // A null slug is sent as the literal text "null" rather than leaving the parameter out.
        urlBuilder.getUrlWithQueryParams(ProductType.CASINO, "virtuals/content/api/games/", QueryParameter("categorySlug", categorySlug ?: "null")).let {
            val headers = CardSurfaceHandler.newMapAfterChecks(it, "url", InstantGamesContentCasinoDto::class.java, "responseType")
            // The caller's onSuccess and onError tasks are called by the controller through
            // ResponseListeners; this method returns nothing itself.
            requestController.executeRequest(Request2(it, Request.Method.GET, InstantGamesContentCasinoDto::class.java, headers, null, RequestOptions(false, 0L, true, "", false), true, true, ResponseListeners(onSuccess, onError)))
        }
    }

    fun <T> getCategory(url: String, onSuccess: ResultCallbackTask<in BaseResponse<T>>?, onError: ResultCallbackTask<in VolleyError>?) {
        val url2 = normalizeUrl(url)
        val headers = CardSurfaceHandler.newMapAfterChecks(url2, "url", CategoryDto::class.java, "responseType")
        // Three methods add a version header, each a different one: getCategory adds 13,
        // getSessionSummary adds 2 and getTournamentTimeline adds 3. getGamesByCategory adds none.
        headers.put(ResourceVersionHeaders.RESOURCE_VERSION_13.name, ResourceVersionHeaders.RESOURCE_VERSION_13.value)
        requestController.executeRequest(Request2(url2, Request.Method.GET, CategoryDto::class.java, headers, null, RequestOptions(false, 0L, false, "", false), true, true, ResponseListeners(onSuccess, onError)))
    }

    fun <T> getSessionSummary(duration: Long, tag: String, onSuccess: ResultCallbackTask<in BaseResponse<T>>?, onError: ResultCallbackTask<in VolleyError>?) {
        // The duration is sent as its decimal text, so 3600 becomes duration=3600.
        urlBuilder.getUrlWithQueryParams(ProductType.CASINO, "api/games/SessionSummary", QueryParameter("duration", duration.toString())).let {
            val headers = CardSurfaceHandler.newMapAfterChecks(it, "url", CasinoSummaryDto::class.java, "responseType")
            headers.put(ResourceVersionHeaders.RESOURCE_VERSION_2.name, ResourceVersionHeaders.RESOURCE_VERSION_2.value)
            // This is the only call that puts a caller-supplied tag into RequestOptions; the
            // others pass an empty string.
            val requestOptions = RequestOptions(false, 0L, true, tag, false)
            requestController.executeRequest(Request2(it, Request.Method.GET, CasinoSummaryDto::class.java, headers, null, requestOptions, false, false, ResponseListeners(onSuccess, onError)))
        }
    }

    fun <T> getTournamentTimeline(onSuccess: ResultCallbackTask<in BaseResponse<T>>?, onError: ResultCallbackTask<in VolleyError>?) {
        // This endpoint takes no query parameters, so the plain getUrl is used.
        urlBuilder.getUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/timeline").let {
            val headers = CardSurfaceHandler.newMapAfterChecks(it, "url", CasinoTournamentHomePageDto::class.java, "responseType")
            headers.put(ResourceVersionHeaders.RESOURCE_VERSION_3.name, ResourceVersionHeaders.RESOURCE_VERSION_3.value)
            requestController.executeRequest(Request2(it, Request.Method.GET, CasinoTournamentHomePageDto::class.java, headers, null, RequestOptions(false, 0L, false, "", false), false, false, ResponseListeners(onSuccess, onError)))
        }
    }

    companion object {
        @JvmStatic
        fun buildFilterParams(tab: CasinoTab, filters: ArrayList<CasinoFilterDto>): ArrayList<QueryParameter> {
            val filterParams = ArrayList<QueryParameter>()

            // The tab code takes precedence: a defined code sends lobbyCode and ignores the id.
            // Only an UNDEFINED tab with id > 0 sends tabId, and one with id 0 or less sends
            // neither. A null code value is sent as "null".
            if (tab.code != CasinoTabCode.UNDEFINED) {
                filterParams.add(QueryParameter("lobbyCode", tab.code.value ?: "null"))
            } else if (tab.id > 0) {
                filterParams.add(QueryParameter("tabId", tab.id.toString()))
            }
            for (filter in filters) {
                // A filter with an empty section id or an empty id is skipped. Each kept filter
                // becomes a parameter named after its section, so sectionId "provider" with id "7"
                // gives provider=7. Two filters in the same section give two parameters with the
                // same name, in list order.
                if (filter.sectionId.isNotEmpty() && filter.id.isNotEmpty()) {
                    filterParams.add(QueryParameter(filter.sectionId, filter.id))
                }
            }
            // When there is a tab parameter, it always comes before the filter parameters.
            return filterParams
        }

        @JvmStatic
        fun normalizeUrl(url: String): String {
            // normalize removes "." segments and resolves ".." segments. A string that URI cannot
            // parse, such as one containing a space, is returned unchanged instead of throwing.
            return try {
                URI(url).normalize().toString()
            } catch (e: URISyntaxException) {
                url
            }
        }
    }
}
