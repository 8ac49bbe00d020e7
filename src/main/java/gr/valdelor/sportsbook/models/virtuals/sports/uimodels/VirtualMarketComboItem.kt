/*
 * Bundles market combo bet details with selection UI data; every field has a default, so it can be
 * built without arguments.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData

data class VirtualMarketComboItem(
        val marketComboSelectionList: List<BetDetailUiModel> = listOf(),
        val selectionData: SelectionUiData = SelectionUiData()
)
