/*
 * Fetches the top goalscorer stats on the IO dispatcher, through a component controller taken from
 * the API controller's factory, and wraps the first stats group of the response in a
 * TopGoalscorerUiModel.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import kotlinx.coroutines.withContext

/**
 * Use case for fetching the top goalscorer. The result holds the first player stats group of the
 * response.
 */
class GetTopGoalscorerUseCase(
    private val networkServiceController: SportsbookApiController,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend fun fetchTopGoalscorer(url: String, useCache: Boolean): TopGoalscorerUiModel =
        withContext(dispatcherProvider.ioDispatcher) {
            val sportsApiController = networkServiceController.serviceControllerFactory.createComponentController()
            val response =
                networkServiceController.executeCoroutineRequest(
                    networkServiceController.dispatcherProvider.ioDispatcher,
                    { it },
                ) {
                    sportsApiController.getTopGoalscorer(url, useCache)
                }

            // A failed request and a success with null data both give a model with a null group,
            // so the caller always gets a model.
            if (response is ResultState.SuccessState && response.data != null) {
                val playerStats = response.data
                // A null or empty groups list also gives a null group.
                TopGoalscorerUiModel(playerStats.groups?.firstOrNull())
            } else {
                TopGoalscorerUiModel(null)
            }
        }
}
