/*
 * Forwards a selection click to the bet slip manager, with no trigger point attached.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.selection.model.SelectionUiData

private fun LeagueFragmentViewModel.onSelectionClick(selection: SelectionUiData?) {
    betSlipManager.onSelectionAction(selection) {
        onSelectionUiDataClicked(selection)
    }
}
