/*
 * Turns adapter parts of the pre-event list into composables, one function per part type. Each
 * reads its part's model once per updateKey through remember, returns without emitting UI when
 * that model is null, and otherwise draws its section inside KdsThemeProvider with deps.palette.
 * The key, not the part, controls refresh: a new model passed under the same updateKey keeps
 * showing the cached one.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.EventsUiState
import gr.valdelor.sportsbook.viewModels.MarketCategoryTabsUiModel
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilters
import gr.valdelor.sportsbook.viewModels.PlayerMarketHeader

@Composable
fun InsightsViewPart(viewPart: AdapterPart.InsightsPart, updateKey: Long, deps: PreEventOffersParams) {
    // The as cast accepts null but throws if the model is some other type; the ?: return below
    // exits before any UI is emitted.
    val insightsSectionUiModel = remember(updateKey) { viewPart.model as MarketInsightsSectionUiModel? }
        ?: return

    // Keep the selected index inside the list bounds, also when the list is empty
    val initialPage = insightsSectionUiModel.selectedIndex
        .coerceIn(0, insightsSectionUiModel.items.lastIndex.coerceAtLeast(0))

    // For three items and selectedIndex 5, lastIndex is 2, so initialPage is 2; with no items
    // lastIndex is -1, raised to 0, so initialPage is 0.
    KdsThemeProvider(retroPalette = deps.palette) {
        PreEventInsightsSection(
            insightsSectionUiModel,
            viewPart,
            initialPage,
            deps
        )
    }
}

@Composable
fun SmartPicksViewPart(model: PreEventSmartPicksData, deps: PreEventOffersParams) {
    KdsThemeProvider(retroPalette = deps.palette) {
        PreEventSmartPicksCarousel(model, deps)
    }
}

@Composable
fun PlayerPropsTabsViewPart(viewPart: AdapterPart.PlayerMarketFiltersPart, updateKey: Long, deps: PreEventOffersParams) {
    val playerMarketFilters = remember(updateKey) { viewPart.model as PlayerMarketFilters? }
        ?: return

    KdsThemeProvider(deps.palette, true) {
        PreEventOffersPlayerPropsTabs(playerMarketFilters)
    }
}

@Composable
fun PlayerTeamHeaderViewPart(viewPart: AdapterPart.PlayerMarketHeaderPart, updateKey: Long, deps: PreEventOffersParams) {
    val playerMarketHeader = remember(updateKey) { viewPart.model as PlayerMarketHeader? }
        ?: return

    KdsThemeProvider(deps.palette, true) {
        PreEventOffersPlayerTeamHeader(playerMarketHeader)
    }
}

@Composable
fun MarketCategoryTabsViewPart(viewPart: AdapterPart.MarketCategoryTabsPart, updateKey: Long, deps: PreEventOffersParams) {
    val categoryTabs = remember(updateKey) { viewPart.model as MarketCategoryTabsUiModel? }
        ?: return

    KdsThemeProvider(deps.palette, true) {
        PreEventOffersMarketCategoryTabs(categoryTabs, deps)
    }
}

@Composable
fun MarketGroupViewPart(viewPart: AdapterPart.MarketGroupPart, updateKey: Long, deps: PreEventOffersParams) {
    // Unlike the other parts, as? turns a model of any other type into null, so this part renders
    // nothing instead of throwing.
    val eventsUiState = remember(updateKey) { viewPart.model as? EventsUiState.PreEvent }
        ?: return

    // An empty item list is treated like a missing model and produces no market group.
    if (eventsUiState.items.isEmpty()) return

    KdsThemeProvider(deps.palette, true) {
        PreEventOffersMarketGroup(viewPart, eventsUiState)
    }
}
