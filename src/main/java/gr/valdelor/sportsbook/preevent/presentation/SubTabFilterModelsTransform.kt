/*
 * Turns a pre-event details state into the sub-tab filter model. Only a Success state whose header
 * is present and has sub-tab filters yields filters; any other case returns an empty
 * SubTabFilterModel(). The filters are built from the header's sub-tab filters, pruned to market
 * types present among the items, and given jersey images from the header and theming.
 */
package gr.valdelor.sportsbook.preevent.presentation

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.fillJerseyImages
import gr.valdelor.sportsbook.models.eventFilters.toFiltersModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

class SubTabFilterModelsTransform(
    private val userHasSeenTutorial: () -> Boolean,
    private val navigateToPlayersSection: () -> Boolean,
    private val use3DJerseys: Boolean,
) {
    suspend operator fun invoke(
        state: PreEventDetailsDelegate.State?,
        subTabFilterModel: SubTabFilterModel?,
        theming: PreEventThemingUiModel?,
        ): SubTabFilterModel {
        val success = state as? PreEventDetailsDelegate.State.Success ?: return SubTabFilterModel()
        val eventHeader = success.header
        val items = success.items
        // Both callbacks run on every Success state, even when the header then turns out to be
        // null.
        val showTooltip = userHasSeenTutorial()
        val openPlayersView = navigateToPlayersSection()
        val transform = use3DJerseys
        if (eventHeader == null) {
            return SubTabFilterModel()
        }

        // An empty sub-tab filter list returns an empty model before toFiltersModel is called.
        val list = eventHeader.subTabFilters
            .map(::toSubTabFilterDto)
            .takeIf(List<SubTabFilterDto>::isNotEmpty)
            ?: return SubTabFilterModel()
        // resetSubTabsScrollState is true only when the previous model had it set; a null previous
        // model gives false.
        return list.toFiltersModel(
            filterModel = subTabFilterModel,
            showTooltip = showTooltip,
            requestSource = null,
            isShadowEvent = eventHeader.isReversed,
            openPlayersView = openPlayersView,
            use3DTransform = transform,
        ).removeFiltersThatHaveNoMarkets(
            ids = items.mapNotNull { market ->
                market.marketType()
            },
        ).fillJerseyImages(
            jerseysData = toJerseysData(eventHeader),
            theming = theming,
        ).copy(
            resetSubTabsScrollState = subTabFilterModel?.resetSubTabsScrollState == true
        )
    }
}
