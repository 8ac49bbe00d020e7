/*
 * Fetches smart-pick promotion markets and turns them into a UI model with one tab container. The
 * request runs on the IO dispatcher through the API controller. On success, the first sport's tabs
 * become that container. A failed result or null data yields a default model.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import androidx.camera.core.imagecapture.c0
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.controllers.OfferTermsRotationAction
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketTabContainerUiModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUiModel

class SmartPicksUseCase(
    private val networkServiceController: SportsbookApiController,
    private val titleModelMapper: c0,
) {

    suspend fun fetchSmartPicks(deviceId: String, forVenue: Boolean): PromotionMarketsUiModel {
        val response = networkServiceController.executeCoroutineRequest(
            networkServiceController.dispatcherProvider.ioDispatcher,
            { uri, token, v2Token, locale, ct, auth -> },
            OfferTermsRotationAction(
                networkServiceController.serviceControllerFactory.createComponentController(),
                deviceId,
                forVenue
            )
        )

        return if (response is ResultState.SuccessState && response.data != null) {
            // Only the first sport is used; a null or empty sports list leaves dto null, and so
            // markets becomes null.
            val dto = (response.data as HotPromotionSportsContainerDto).sports?.firstOrNull()
            // Tabs are copied into a new ArrayList before being handed to the DTO.
            val tabs = dto?.tabs?.let { ArrayList(it) }
            val promotionMarketTabContainerDto = PromotionMarketTabContainerDto(
                name = null,
                markets = tabs
            )

            // The list always holds exactly one container, even when markets is null, so the flag
            // passed below is always true.
            val tabContainer = listOf(PromotionMarketTabContainerUiModel(promotionMarketTabContainerDto))

            PromotionMarketsUiModel(
                tabs = tabContainer,
                c0.e(
                    titleModelMapper,
                    9,
                    tabContainer.isNotEmpty()
                ),
            )
        } else {
            // A non-success state or null data falls back to the model's default constructor
            // values.
            PromotionMarketsUiModel()
        }
    }
}
