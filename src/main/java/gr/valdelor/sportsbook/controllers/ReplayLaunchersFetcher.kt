/*
 * Starts one of two replay requests, chosen by kind, when invoked with a suspended coroutine's
 * continuation. Kind 0 treats request as a replay URL, fetches it with a GET and reads the reply
 * through ReplayUrlTypeToken. Any other kind treats request as a ReplayUrlRequestDto, sends it as
 * a JSON POST body to the highlight launchers endpoint and reads a ReplayLaunchersDto. In both
 * cases a fresh component service controller queues the request, and listeners bound to the
 * continuation receive its outcome.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.ReplayLaunchersDto
import common.models.ReplayUrlRequestDto
import java.net.URI
import java.net.URISyntaxException
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

class ReplayLaunchersFetcher(
    @JvmField val dataSource: SportsbookApiController,
    @JvmField val request: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(callback: Any?) {
        when (kind) {
            0 -> {
                var replayUrl = (request as String)
                val continuation = callback as CancellableContinuation<Any?>
                val service = dataSource.serviceControllerFactory.createComponentController()
                val onSuccessCallback = SportsbookApiController.ReplayUrlResponseCallback(continuation)
                val onErrorCallback = SportsbookApiController.ReplayUrlErrorCallback(continuation)
                try {
                    replayUrl = URI(replayUrl).normalize().toString()
                } catch (e: URISyntaxException) {
                    // an unparsable URL is requested as given
                }

                service.requestQueue.executeRequest(
                    Request2(
                        replayUrl,
                        0,
                        ServiceController.ReplayUrlTypeToken().type,
                        LinkedHashMap<String, String>(),
                        null,
                        Request2.RequestOptions(false, 0L, true, "", false),
                        true,
                        true,
                        Request2.ResponseListeners(
                            onSuccessCallback,
                            onErrorCallback
                        )
                    )
                )
            }

            else -> {
                // The local request shadows the constructor field; a request that is not a
                // ReplayUrlRequestDto makes this cast throw ClassCastException.
                val request = request as ReplayUrlRequestDto
                val continuation = callback as CancellableContinuation<Any?>
                val service = dataSource.serviceControllerFactory.createComponentController()
                val onSuccess = ReplayLaunchersResponseListener(continuation)
                val onError = ReplayLaunchersErrorListener(continuation)
                val url = service.serviceUrlProvider.getUrl(
                    ProductType.SPORTS_BOOK,
                    "v3/api/highlights/highlightLaunchers",
                )
                // The DTO is serialized with the service's Gson instance and sent as the body;
                // method 1 is Volley's POST.
                val body = service.gson.toJson(request)
                service.requestQueue.executeRequest(
                    Request2(
                        url,
                        1,
                        ReplayLaunchersDto::class.java,
                        LinkedHashMap<String, String>(),
                        body,
                        Request2.RequestOptions(false, 0L, true, "", false),
                        true,
                        true,
                        Request2.ResponseListeners(onSuccess, onError)
                    )
                )
            }
        }
    }
}
