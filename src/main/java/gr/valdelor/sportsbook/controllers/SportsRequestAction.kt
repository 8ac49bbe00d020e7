/*
 * Starts one of two sportsbook requests for the continuation it is invoked with, then returns Unit
 * without waiting. The result reaches the caller only through the paired callbacks, which share
 * that continuation. Because extra is typed Any, its cast to String or LiveLeaguesOptionsDto must
 * agree with kind.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.LiveLeaguesOptionsDto
import common.controllers.Request2
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2
import kotlinx.coroutines.CancellableContinuation
import telroTec.model.dto.TelroTecTokenDto

/**
 * Kind 0 requests the virtual stadium auth token for the id in [extra];
 * any other kind posts the live league options in [extra] to the favorite leagues endpoint.
 */
class SportsRequestAction(
    val receiver: SportsbookApiController,
    val extra: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0 takes the favorite leagues branch, e.g. kind 3; a mismatched extra or
     * continuation type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            run {
                val extra = extra as String;
                val continuation = p1 as CancellableContinuation<ResultState<TelroTecTokenDto>>;
                val controller = receiver.serviceControllerFactory.createComponentController();
                val listener = TelroTecCallback(continuation);
                val errorListener = TelroTecErrorCallback(continuation);
                // The id follows the auth token path as a second list element for
                // getUrlWithPathsAndQuery to combine.
                val url = controller.serviceUrlProvider.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("gwapi/virtualstadium/authentication/authToken", extra),
                );
                // The response type comes from the type property of a new ServiceController$21
                // rather than from a class literal as in the other branch.
                val type = `ServiceController$21`().type;
                val headers = LinkedHashMap<String, String>();
                val request = Request2(
                    url,
                    0,
                    type,
                    headers,
                    null,
                    Request2.RequestOptions(false, 0L, true, "", false),
                    false,
                    false,
                    Request2.Listeners(listener, errorListener),
                );
                controller.requestQueue.executeRequest(request);
                Unit;
            }
        }
        else -> {
            run {
                val extra = extra as LiveLeaguesOptionsDto;
                val continuation = p1 as CancellableContinuation<ResultState<LiveLeagueDtoV2>>;
                val controller = receiver.serviceControllerFactory.createComponentController();
                val listener = LiveLeagueResponseCallback(continuation);
                val errorListener = LiveLeagueErrorCallback(continuation);
                // The options object is serialized by the controller's own serializer and sent as
                // the request body.
                val body = controller.serializer.serialize(extra);
                val url = controller.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "v3/api/favorite-leagues/");
                val clazz = LiveLeagueDtoV2::class.java;
                val headers = LinkedHashMap<String, String>();
                // This request differs from the token request in method code, in body and in the
                // first RequestOptions flag, which is true only here.
                val request = Request2<LiveLeagueDtoV2>(
                    url,
                    2,
                    clazz,
                    headers,
                    body,
                    Request2.RequestOptions(true, 0L, true, "", false),
                    false,
                    false,
                    Request2.Listeners<LiveLeagueDtoV2>(listener, errorListener),
                );
                controller.requestQueue.executeRequest(request);
                Unit;
            }
        }
    }
}
