/*
 * Bundles sub-tab filter data with the callbacks a filter header invokes on user actions.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel

/**
 * The three lambdas come from the caller, and data class equality compares them too, so two
 * instances built with new lambda objects are unequal.
 */
data class SecondaryFiltersUiModel(
    val subTabModel: SubTabFilterModel,
    val onTabClicked: (SubTabFilterParentTab) -> Unit,
    val onSectionClicked: (SubTabFilterSectionModel) -> Unit,
    val onFiltersScrollReset: () -> Unit,
)
