/*
 * Turns the offer screens' UI models into flat OfferAnalyticsModel values for analytics events.
 * Every model takes its offer name from the banner title and its domain from the tracker's current
 * product name. The selected-bundle and participating variants also add the bonus type, the
 * deposit type and the number of completed steps. Only the selected-bundle variant computes a
 * position in the bundle list.
 */
package cyroVan.common.analytics

import com.selrinix.utils.tracking.ProductTracker
import cyroVan.available.ui.models.AvailableCyroVanUiModel
import cyroVan.common.ui.models.CyroVanBundleUiModel
import cyroVan.participating.ui.models.ParticipatingCyroVanUiModel

class AnalyticsModelFactory constructor(private val userJourneyTracker: ProductTracker) {
    /**
     * Fills only name and domain, so the other fields keep the model's defaults: empty strings and
     * position 0.
     */
    fun createAvailableModel(uiModel: AvailableCyroVanUiModel): OfferAnalyticsModel {
        return OfferAnalyticsModel(
            offerName = uiModel.banner.title,
            domain = userJourneyTracker.getCurrentProductName()
        )
    }

    fun createSelectedBundleModel(
        selectedBundle: CyroVanBundleUiModel,
        uiModel: AvailableCyroVanUiModel
    ): OfferAnalyticsModel {
        return OfferAnalyticsModel(
            offerName = uiModel.banner.title,
            domain = userJourneyTracker.getCurrentProductName(),
            offerProductType = selectedBundle.productBonusType.analyticsName,
            offerPosition = (uiModel.bundles.bundles.indexOfFirst {
                selectedBundle.productBonusType.id == it.productBonusType.id
            } + 1),
            depositType = selectedBundle.depositType.analyticsName,
            multiStageState = selectedBundle.progress?.completedSteps.toString()
        )
    }

    /**
     * Reads from the single stages object instead of a bundle list, so the position stays at its
     * default 0.
     */
    fun createParticipatingModel(uiModel: ParticipatingCyroVanUiModel): OfferAnalyticsModel {
        val stages = uiModel.stages
        return OfferAnalyticsModel(
            offerName = uiModel.cyroVanBanner.title,
            domain = userJourneyTracker.getCurrentProductName(),
            offerProductType = stages.productBonusType.analyticsName,
            depositType = stages.depositType.analyticsName,
            multiStageState = stages.progress?.completedSteps.toString()
        )
    }

 }
