/*
 * Builds sub-tab filter flows for the pre-event screen and turns filter UI models back into DTOs.
 * Each flow builder combines a filtered view of the screen state with other state flows and
 * recomputes whenever any of them changes. The mappers copy section and tab fields one to one.
 */
package gr.valdelor.sportsbook.preevent.presentation

import casino.viewModels.FilterNotFlow
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.sportsbook.preevent.presentation.model.SubTabFilterSectionUiModel
import com.selrinix.sportsbook.preevent.presentation.model.SubTabFilterTabUiModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFiltersTabsDto
import gr.valdelor.sportsbook.models.eventFilters.SubfilterSettingsDto
import gr.valdelor.sportsbook.viewModels.GroupSelectionProvider
import gr.valdelor.sportsbook.viewModels.SelectionTextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

fun listItemsWithExpandedState(
    states: StateFlow<*>,
    subTabFilters: StateFlow<*>,
    resolveExpandedState: (Any?) -> Any?
): Flow<Any?> {
    // The success-only flow only acts as a trigger, and its value is ignored. Nothing is emitted
    // until the first Success arrives, and after that every success or filter change recomputes
    // from the filters alone.
    return combine(MappedFlow(states, 0), subTabFilters) { _, filters ->
        resolveExpandedState(filters)
    }
}

/**
 * Returns the id for header, market and group models, and null for any other subtype or a null
 * model.
 */
fun subTabFilterKey(model: PreEventMarketModel?): String? =
    when (model) {
        is PreEventMarketModel.Header -> model.id
        is PreEventMarketModel.Market -> model.id
        is PreEventMarketModel.Group -> model.id
        else -> null
    }

fun subTabFilterModels(
    states: StateFlow<*>,
    selection: MutableStateFlow<*>,
    theming: MutableStateFlow<*>,
    userHasSeenTutorial: GroupSelectionProvider,
    navigateToPlayersSection: SelectionTextProvider
): Flow<Any?> =
    combine(FilterNotFlow(states, 1), selection, theming) { state, selected, theme ->
        buildSubTabFilterModels(state, selected, theme, userHasSeenTutorial, navigateToPlayersSection, true)
    }

fun SubTabFilterSectionUiModel.toSubTabFilterDto(): SubTabFilterDto =
    SubTabFilterDto(
        id,
        name,
        isDefault,
        tabs.map { it.toSubTabFiltersTabsDto() },
        moreTabs.map { it.toSubTabFiltersTabsDto() }
    )

fun SubTabFilterTabUiModel.toSubTabFiltersTabsDto(): SubTabFiltersTabsDto =
    SubTabFiltersTabsDto(
        id,
        name,
        type,
        subfilterSettings = SubfilterSettingsDto(isSubfilterEnabled, subfilterType, subfilterOrder)
    )
