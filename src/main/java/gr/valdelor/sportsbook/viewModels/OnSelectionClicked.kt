/*
 * Handles a selection tap on a themed event. It builds an add-to-betslip trigger point, then hands
 * the selection and trigger point to the bet slip manager along with a callback that forwards both
 * selection and event.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem

internal fun LeagueFragmentViewModel.onSelectionClicked(
    selection: SelectionUiData,
    event: ThemedEventItem
) {
    // The origin is fixed to the matches main screen, and the position comes from the view model's
    // addToBetslipOrigin.
    val triggerPointDto = AddToBetslipTriggerPointMapper.create(
        origin = AddToBetslipTriggerOrigin.MatchesMain,
        marketTabsPosition = addToBetslipOrigin
    )

    betSlipManager.onSelectionAction(selection, triggerPointDto) {
        onSelectionUiDataClicked(selection, event)
    }
}
