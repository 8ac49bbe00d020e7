/*
 * Flips the select-all toggle and logs it, sending the sport id as the sport name.
 */
package gr.valdelor.sportsbook.leaguepicker

import common.helpers.analytics.sbNavigation.SbNavigationAnalytics
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueToggleUiModel

suspend fun LeaguePickerViewModel.onMultipleLeaguesToggleCheckedBody(uiModel: LeagueToggleUiModel) {
    setSelectAll(uiModel.isSelected.not())
    val sportName = leaguePickerDataModelProvider.leaguePicker?.sportId ?: ""
    // The event gets the toggle's previous state, not the new one passed to setSelectAll.
    analyticsEngine.onEvent(SbNavigationAnalytics.getSelectAllMultipleLeaguesEvent(sportName, uiModel.isSelected))
}
