/*
 * Loads the rewards dashboard section configuration list with a GET and resumes a coroutine
 * continuation through a listener pair that both hold it. The product for the url comes from a
 * stored setting: CASINO when "product" matches "casino", otherwise SPORTS_BOOK. The request
 * carries the RESOURCE_VERSION_2 header, and the result is a non-null list of
 * MyDashboardSectionConfigDto.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import ralmeTec.data.model.config.MyDashboardSectionConfigDto

class RewardsConfigRequest(val repository: BonusController) : (kotlinx.coroutines.CancellableContinuation<Any?>) -> Unit {

    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val serviceController = repository.serviceControllerFactory.createController()
        // The cast is unchecked, so nothing here checks the caller's expected list type.
        @Suppress("UNCHECKED_CAST") val continuation = cont as kotlinx.coroutines.CancellableContinuation<ResultState<List<MyDashboardSectionConfigDto>>>
        val responseCallback = DashboardListResponseHandler(continuation)
        val errorCallback = DashboardListErrorHandler2(continuation)

        val product = if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK
        // Unlike the other requests here, the first segment starts with a slash. How the segments
        // join depends on getUrlWithPathsAndQuery.
        val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(product, listOf("/bonus/api/rewards-dashboard/sections/", "config"))
        // The list type inside the wrapper needs a TypeToken subclass, because a plain class
        // literal cannot carry the element type to Gson.
        val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<List<MyDashboardSectionConfigDto>>>>() {}.type
        val headers = LinkedHashMap<String, String>()
        val extraHeader = ResourceVersionHeaders.RESOURCE_VERSION_2
        // The version header is the only entry in this otherwise empty map.
        headers[extraHeader.name] = extraHeader.value
        val options = Request2.RequestOptions(false, 0L, false, "", false)
        val listeners = Request2.ResponseListeners<RewardsAndCommsBaseModel<List<MyDashboardSectionConfigDto>>>(responseCallback, errorCallback)
        val request = Request2(url, Request.Method.GET, responseType, headers, null, options, false, false, listeners)

        serviceController.requestDispatcher.executeRequest(request)
    }
}
