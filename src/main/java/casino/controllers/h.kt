package casino.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import kotlin.Unit
import kotlinx.coroutines.CancellableContinuation

/**
 * Loads one category of a tab from api/games/tabs/{tabId}/categories/{categoryId}.
 */
class CasinoCategoriesLoader(
    val provider: CasinoController,
    val tabId: Int,
    val categoryId: String
) : Function1<CancellableContinuation<CasinoCategoryDto>, Unit> {

    override fun invoke(p1: CancellableContinuation<CasinoCategoryDto>) {
        val apiClient = provider.serviceControllerFactory.create()
        val resultCB = CasinoController.CategoryResultListener(p1)
        val errorCB = CasinoController.CategoryErrorListener(p1)
        // Uses fetch, so the request setup (headers and options) is left to the service
        // controller, unlike the tab loader.
        apiClient.fetch(
            apiClient.urlBuilder.buildPathUrl(
                ProductType.CASINO,
                listOf("api/games/tabs", tabId.toString(), "categories", categoryId)
            ),
            resultCB,
            errorCB
        )
    }
}
