/*
 * Fetches one casino category within a tab by handing the continuation it is invoked with to both
 * listeners of the service controller's getCategory call.
 */
package casino.controllers

import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.states.ResultState
import kotlin.Unit
import kotlinx.coroutines.CancellableContinuation

class CasinoCategoriesLoader(
    val provider: CasinoController,
    val tabId: Int,
    val categoryId: String
) : Function1<CancellableContinuation<ResultState<CategoryDto>>, Unit> {

    override fun invoke(p1: CancellableContinuation<ResultState<CategoryDto>>) {
        val apiClient = provider.serviceControllerFactory.createController()
        val resultCB = CategoryResultListener(p1)
        val errorCB = CategoryErrorListener(p1)
        // The path segments are the tab id, "categories" and the category id, so tab 3 with id
        // "slots" gives api/games/tabs, 3, categories, slots.
        apiClient.getCategory<CategoryDto>(
            apiClient.urlBuilder.getUrlWithPaths(
                ProductType.CASINO,
                listOf("api/games/tabs", tabId.toString(), "categories", categoryId),
                emptyList()
            ),
            resultCB,
            errorCB
        )
    }
}
