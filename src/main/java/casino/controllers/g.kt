/*
 * Fetches the casino tab container for tabId. It is written as a callback that receives a
 * coroutine continuation and hands that continuation to both response listeners of a request built
 * from a fresh service controller.
 */
package casino.controllers

import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.network.states.ResultState
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2 as NetworkRequest
import common.helpers.ResourceVersionHeaders
import kotlin.Unit
import kotlinx.coroutines.CancellableContinuation

class CasinoTabsLoader(
    val provider: CasinoController,
    val tabId: Int
) : Function1<CancellableContinuation<ResultState<CasinoTabContainerDto>>, Unit> {

    override fun invoke(p1: CancellableContinuation<ResultState<CasinoTabContainerDto>>) {
        val apiClient = provider.serviceControllerFactory.createController()
        val resultCB = CasinoTabContainerResultListener(p1)
        val errorCB = CasinoTabContainerErrorListener(p1)
        // The tab id becomes its own path segment after api/games/tabs, so tabId 7 gives the paths
        // api/games/tabs and 7, with no query parameters.
        val url = apiClient.urlBuilder.getUrlWithPaths(
            ProductType.CASINO,
            listOf("api/games/tabs", tabId.toString()),
            emptyList()
        )
        // Only the casino-tabs resource-version header is sent.
        val headers = LinkedHashMap<String, String>()
        val header = ResourceVersionHeaders.casinoTabs
        headers[header.name] = header.value
        val options = NetworkRequest.Options(false, 0L, false, "", false)
        val callbacks = NetworkRequest.Callbacks(resultCB, errorCB)
        apiClient.requestController.executeRequest(
            NetworkRequest(
                url,
                0,
                CasinoTabContainerDto::class.java,
                headers,
                null,
                options,
                true,
                true,
                callbacks
            )
        )
    }
}
