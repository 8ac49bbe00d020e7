/*
 * Starts one of two sportsbook API calls for the continuation it is invoked with and returns Unit
 * at once. The outcome reaches the caller only through the success and error callbacks, which both
 * get that continuation. The two branches use different controller factories and URL helpers.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.SerializerHelpers
import com.google.gson.Gson
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.DynamicStatsDto
import common.controllers.Request2
import common.models.PlayerAreaChangeRequestDto
import common.models.PlayerAreaChangeResponseDto
import kotlinx.coroutines.CancellableContinuation

/**
 * Kind 0 acknowledges a player area change for the value in [extra];
 * any other kind loads the dynamic stream statistics for the id in [extra].
 */
class PlayerAreaOrStatsRequest(
    val receiver: SportsbookApiController,
    val extra: String,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Only 0 is tested, so kinds 1 and 7 both load statistics; a p1 of another continuation type
     * fails the cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            run {
                val extra = extra;
                val continuation = p1 as CancellableContinuation<ResultState<PlayerAreaChangeResponseDto>>;
                val provider = receiver.commonServiceControllerFactory.createController()
                val listener = PlayerAreaChangeCallback(continuation);
                val errorListener = PlayerAreaChangeErrorCallback(continuation);
                // The product setting picks the host: when matchesCurrentValue reports product
                // equals casino the CASINO type is used, otherwise SPORTS_BOOK.
                val url = provider.commonController.getUrl(
                    if (SerializerHelpers.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK,
                    "/api/CrossProductCooldown/playerarea/change/acknowledge",
                );
                // The area value is wrapped in PlayerAreaChangeRequestDto and serialized with a
                // new Gson instance; this is the only branch that sends a body.
                val body = Gson().toJson(PlayerAreaChangeRequestDto(extra));
                val clazz = PlayerAreaChangeResponseDto::class.java;
                val headers = LinkedHashMap<String, String>();
                // The method code, the body and the second trailing boolean differ from the
                // statistics request; the headers and options are identical.
                val request = Request2(
                    url,
                    2,
                    clazz,
                    headers,
                    body,
                    Request2.RequestOptions(false, 0L, true, "", false),
                    false,
                    false,
                    Request2.Listeners(listener, errorListener),
                );
                provider.requestQueue.executeRequest(request);
                Unit;
            }
        }
        else -> {
            run {
                val extra = extra;
                val continuation = p1 as CancellableContinuation<ResultState<DynamicStatsDto>>;
                val controller = receiver.serviceControllerFactory.createComponentController();
                val listener = DynamicStatsResponseCallback(continuation);
                val errorListener = DynamicStatsErrorCallback(continuation);
                // The stream id is a separate path element after the statistics prefix, e.g. id 42
                // gives the list ["gwapi/streams/statistics/", "42"] for the provider to combine.
                val url = controller.serviceUrlProvider.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("gwapi/streams/statistics/", extra),
                );
                val clazz = DynamicStatsDto::class.java;
                val headers = LinkedHashMap<String, String>();
                val request = Request2(
                    url,
                    0,
                    clazz,
                    headers,
                    null,
                    Request2.RequestOptions(false, 0L, true, "", false),
                    false,
                    true,
                    Request2.Listeners(listener, errorListener),
                );
                controller.requestQueue.executeRequest(request);
                Unit;
            }
        }
    }
}
