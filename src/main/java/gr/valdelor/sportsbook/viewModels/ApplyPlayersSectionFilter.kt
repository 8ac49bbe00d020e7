/*
 * Records only the first sub-tab whose players section is selected; later calls never replace an
 * existing filter.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel

private fun PreEventViewModel.applyPlayersSectionFilter(subTab: SubTabFilterModel) {
    if (playersSectionFilter.value == null && subTab.isPlayersSectionSelected())
        playersSectionFilter.value = subTab
}
