/*
 * Requests events for a chosen date from a caller-given endpoint, adding the device time zone and
 * the selected date as query parameters. invoke builds the URL with the component controller's URL
 * provider and sends it on that controller's queue. The request carries the DEFAULT resource
 * version header, the caller's timeout and request publisher, and the response type of
 * `ServiceController$4`. Both listeners wrap the continuation passed to invoke.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import java.net.URLEncoder
import java.util.TimeZone
import kotlinx.coroutines.CancellableContinuation

class SelectedDateFetcher(
    val `this$0`: SportsbookApiController,
    val `$requestPublisher`: String,
    val `$timeout`: Int,
    val `$endPoint`: String,
    val `$selectedDate`: String?,
) : Function1<CancellableContinuation<Any?>, Unit> {
    override fun invoke(`$this$continueIfActive`: CancellableContinuation<Any?>) {
        val sbSvcs = this.`this$0`
            .serviceControllerFactory.createComponentController()
        val responseListener = ForYouEventsResponseListener(`$this$continueIfActive`)
        val errorListener = ForYouEventsErrorListener(`$this$continueIfActive`)
        val queryParams: Array<QueryParameter?> = arrayOfNulls<QueryParameter>(2)
        // The default zone id is URL-encoded as UTF-8 before it is added, so an id such as
        // Europe/Athens is sent as Europe%2FAthens.
        queryParams[0] =
            QueryParameter(
                "timeZoneId",
                URLEncoder.encode(TimeZone.getTimeZone(TimeZone.getDefault().id).id ?: "null", "UTF-8"),
            )
        // A null date is not omitted; the parameter is sent with the text null. Unlike the time
        // zone, this value is not encoded here.
        val parameterValue = this.`$selectedDate` ?: "null"
        queryParams[1] = QueryParameter("selectedDate", parameterValue)
        val url =
            sbSvcs.serviceUrlProvider
                .getUrlWithQueryParams(
                    ProductType.SPORTS_BOOK,
                    this.`$endPoint`,
                    *queryParams,
                )
        val requestQueue = sbSvcs.requestQueue
        val r =
            `ServiceController$4`().type as java.lang.reflect.Type
        val defaultResourceVersionHeaders = ResourceVersionHeaders.DEFAULT
        requestQueue.executeRequest(
            Request2<Any?>(
                url,
                0,
                r,
                linkedMapOf(
                    defaultResourceVersionHeaders.key to defaultResourceVersionHeaders.value,
                ),
                null,
                Request2.RequestOptions(true, this.`$timeout`.toLong(), true, this.`$requestPublisher`, false),
                false,
                false,
                Request2.ResponseListeners(
                    responseListener,
                    errorListener,
                ),
            ),
        )
    }
}
