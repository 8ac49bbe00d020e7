/*
 * Sends two login-related requests through the shared request controller: a trusted-device call
 * whose caller-supplied entries travel as headers, and a face-authentication call whose optional
 * values become query parameters. Both pick the casino or sportsbook product from
 * AppUtils.getProduct(), send no body and hand their outcome to the caller's listeners. The
 * trusted-device call may be a GET or a POST and its reply is read as TrustedDeviceResponseDto.
 * The face-authentication call is always a GET and its reply is read as LoginFacialRecognitionDto.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.Request
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.serializer.JsonSerializer2
import common.controllers.Request2
import common.controllers.RequestController
import common.helpers.AppUtils
import common.helpers.ExtraHeader
import common.helpers.ResultCallbackTask
import common.models.LoginFacialRecognitionDto
import common.models.social.TrustedDeviceResponseDto
import java.util.LinkedHashMap

class LoginDeviceController<T>(
    @JvmField val mCommonBaseServiceController: RequestController<T>,
    @JvmField val serviceUrlHelper: ServiceUrlBuilder,
    @JvmField val serializerHelper: JsonSerializer2,
) : LoginRequestController<T> {

    fun sendTrustedDeviceRequest(
        method: String,
        requestData: LinkedHashMap<String, String>,
        onSuccessListener: ResultCallbackTask<Any?>?,
        onFailListener: ResultCallbackTask<Any?>?,
    ) {

        // Only the exact product name "casino" selects the casino service; any other value,
        // including null, falls back to the sportsbook one.
        val url = serviceUrlHelper.getUrl(
            if (AppUtils.getProduct() == "casino") ProductType.CASINO else ProductType.SPORTS_BOOK,
            "/api/device/trusted-device/"
        )
        val headersMap = LinkedHashMap<String, String>()

        // Matching is case-sensitive, so "POST" or any unknown method name is sent as a GET.
        val verb = when (method) {
            "get" -> Request.Method.GET
            "post" -> Request.Method.POST
            else -> Request.Method.GET
        }

        // Every entry of requestData is copied into the request headers in its iteration order;
        // nothing from it goes into the URL or the body.
        requestData.map {
            headersMap[it.key] = it.value
            ExtraHeader(it.key, it.value)
        }

        mCommonBaseServiceController.executeRequest(
            Request2(
                url,
                verb,
                TrustedDeviceResponseDto::class.java,
                headersMap,
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                false,
                false,
                Request2.ResponseListeners<TrustedDeviceResponseDto>(
                    onSuccessListener,
                    onFailListener
                )
            )
        )
    }

    override fun requestFaceAuthentication(
        user: String?,
        customerId: String?,
        type: Int?,
        actionId: String?,
        flow: String?,
        onSuccessListener: LoginSuccessListener?,
        onFailListener: LoginErrorListener?
    ) {

        // Only non-null arguments become query parameters, in the order user, customerId, type,
        // flow; for example, user "a" and type 2 with the rest null give just user=a and type=2.
        val requestParams = mutableListOf<QueryParameter>()
        user?.let {
            requestParams.add(QueryParameter("user", it))
        }
        customerId?.let {
            requestParams.add(QueryParameter("customerId", it))
        }
        type?.let {
            requestParams.add(QueryParameter("type", type.toString()))
        }
        flow?.let {
            requestParams.add(QueryParameter("flow", flow))
        }

        val url = serviceUrlHelper.getUrlWithQuery(
            if (AppUtils.getProduct() == "casino") ProductType.CASINO else ProductType.SPORTS_BOOK,
            "api/login/face-authentication",
            requestParams
        )

        // The app version header is always sent; an X-Action-Id header is added only when actionId
        // is given, and actionId never appears in the query.
        val headersMap = linkedMapOf("X-App-Version" to "3.131.1")

        ExtraHeader("X-App-Version", "3.131.1")
        actionId?.let {
            headersMap["X-Action-Id"] = it
            ExtraHeader(
                "X-Action-Id",
                it
            )
        }

        mCommonBaseServiceController.executeRequest(
            Request2(
                url,
                Request.Method.GET,
                LoginFacialRecognitionDto::class.java,
                headersMap,
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                false,
                false,
                Request2.ResponseListeners(
                    onSuccessListener,
                    onFailListener
                )
            )
        )
    }
}
