/*
 * Fetches hot tab cross promotions on the IO dispatcher and maps each returned tab into a
 * CrossPromotionUiModel held by one container. The request goes through the controller's coroutine
 * helper. The service call receives resumer objects built from the callback argument, one for
 * success and one for error. Any non-success result, or a success whose data is null, falls
 * through to a container with an empty list.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.HotTabCrossPromotionsDto

import gr.valdelor.sportsbook.controllers.HotTabCrossPromotionsErrorResumer
import gr.valdelor.sportsbook.controllers.HotTabCrossPromotionsResumer
import gr.valdelor.sportsbook.controllers.SportsbookApiController

class CrossPromotionsUseCase(
    private val networkServiceController: SportsbookApiController
) {

    suspend fun fetchCrossPromotions(placement: String, isMobile: Boolean): CrossPromotionsContainerUiModel {
        val service = networkServiceController.serviceControllerFactory.createComponentController()
        val result = networkServiceController.executeCoroutineRequest<HotTabCrossPromotionsDto>(
            networkServiceController.dispatcherProvider.ioDispatcher,
            { },
            { service.getHotTabCrossPromotions(placement, isMobile, HotTabCrossPromotionsResumer(it), HotTabCrossPromotionsErrorResumer(it)) }
        )

        if(result is ResultState.SuccessState){
            // A successful response without tabs yields a container with a null list
            result.data?.let { data ->
                return data.getCrossPromotionTabs()?.map { crossPromotion ->
                    CrossPromotionUiModel(
                        title = crossPromotion.getTitle(),
                        url = crossPromotion.getUrl(),
                        icon = crossPromotion.icon,
                    )
                }.run(::CrossPromotionsContainerUiModel)
            }
        }
        // Reached on error states and on a success with null data. Callers therefore get an empty
        // list here, but a null list when a successful response carried no tabs.
        return CrossPromotionsContainerUiModel(emptyList())
    }
}
