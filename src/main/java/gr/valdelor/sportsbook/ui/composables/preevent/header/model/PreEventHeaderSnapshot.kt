/*
 * Groups every section of the pre-event header into one immutable value, where nullable sections
 * may be absent and data-class equality compares all eight fields at once.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboardingBanner
import gr.valdelor.sportsbook.viewModels.OfferItem

data class PreEventHeaderSnapshot(
    val topSection: PreEventTopSectionRender,
    val promoBannerModel: PromoBannerUiModel?,
    val betBuilderModel: BetBuilderUiModel,
    val mainFiltersModel: MainFiltersUiModel,
    val secondaryFiltersModel: SecondaryFiltersUiModel?,
    val tutorialUi: OfferItem.Tutorial?,
    val isAllExpanded: Boolean,
    val onboardingBanner: BetBuilderOnboardingBanner?,
)
