/*
 * Builds one of two POST requests chosen by mode: 0 acknowledges limit notifications, and any
 * other value saves quick-stake amounts. owner and payload are untyped and are cast at the start
 * of each branch. Mode 0 therefore needs a SportsbookApiController with a LimitNotificationDto,
 * and other modes need a ServiceAccess with QuickStakeAmounts; any other pairing throws
 * ClassCastException. Each branch creates its own component controller, resolves its URL,
 * serializes a body and queues a Request2 whose listeners hold the continuation.
 */
package gr.valdelor.sportsbook.controllers

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.LimitNotificationDto
import com.selrinix.sportsbook.network.model.QuickstakeAmountsDto
import com.selrinix.sportsbook.betslip.model.QuickStakeAmounts
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.Request2
import gr.valdelor.sportsbook.models.options.QuickstakeChangeOptions
import kotlinx.coroutines.CancellableContinuation
import java.lang.reflect.Type

class NotificationAndQuickstakeRequest(
    private val owner: Any,
    private val payload: Any,
    private val mode: Int
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        when (mode) {

            0 -> {
                val own = owner as SportsbookApiController
                val toAck = payload as LimitNotificationDto

                val deprecatedController = own.serviceControllerFactory.createComponentController()
                val listener = ActionAcknowledgeListener(continuation)
                val errorListener = ActionAcknowledgeErrorListener(continuation)

                val url = deprecatedController.serviceUrlProvider
                    .getUrl(ProductType.SPORTS_BOOK, "/api/acknowledgelimitsnotifications")
                // The body is serialized with the controller's own gson instance, unlike the other
                // branch.
                val body = deprecatedController.gson.toJson(toAck)

                val queue = deprecatedController.requestQueue

                // The expected response type is Unit, obtained through an anonymous TypeToken
                // subclass, so Request2 receives a reflective Type here rather than a Class.
                val type: Type = object : TypeToken<Unit>() {}.type
                val headers = mutableMapOf<String, String>()

                val options = RequestOptions(
                    true,
                    0L,
                    true,
                    "",
                    false
                )

                val listeners = ResponseListeners(listener, errorListener)

                // Both booleans before the listeners are true, the same as in the quick-stake
                // branch.
                val request = Request2(
                    url,
                    1,
                    type,
                    headers,
                    body,
                    options,
                    true,
                    true,
                    listeners
                )

                queue.executeRequest(request)
            }

            else -> {
                // This branch casts only to ServiceAccess. Any other owner type, or a payload that
                // is not QuickStakeAmounts, fails here before any request is built.
                val own = owner as ServiceAccess
                val amounts = payload as QuickStakeAmounts

                val controller = own.serviceControllerFactory.createComponentController()
                val listener = QuickStakeSuccessCallback(continuation)
                val errorListener = QuickStakeErrorCallback(continuation)

                val url = controller.serviceUrlProvider.getUrl(
                    ProductType.SPORTS_BOOK,
                    "gwapi/betslipsettings/quickstakes"
                )

                // The amounts are wrapped in QuickstakeChangeOptions, and the wrapper is what gets
                // serialized. The JSON sent therefore has the wrapper's shape, not that of
                // QuickStakeAmounts.
                val options = QuickstakeChangeOptions()
                options.setQuickstakeAmounts(amounts)

                // A new default Gson is built on every call, so any configuration on the
                // controller's gson used in mode 0 does not apply to this body.
                val body = GsonBuilder().create().toJson(options)

                val queue = controller.requestQueue
                // Unlike mode 0, the reply is parsed into QuickstakeAmountsDto instead of Unit.
                val clazz = QuickstakeAmountsDto::class.java
                val headers = mutableMapOf<String, String>()

                val requestOptions = RequestOptions(
                    true,
                    0L,
                    true,
                    "",
                    false
                )

                val listeners = ResponseListeners(listener, errorListener)

                val request = Request2(
                    url,
                    1,
                    clazz,
                    headers,
                    body,
                    requestOptions,
                    true,
                    true,
                    listeners
                )

                queue.executeRequest(request)
            }
        }
    }
}
