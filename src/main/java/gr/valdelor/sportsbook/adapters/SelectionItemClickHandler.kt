/*
 * Handles a choice made in an option dialog for a player-prop row of the live event adapter. For
 * table market selections, it clears the expanded flag on the part's current group view model,
 * sets it on the chosen entry and redraws the row at the stored position. Other part types are
 * ignored.
 */
package gr.valdelor.sportsbook.adapters

import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.helpers.dialogs.OptionSelectionListener
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.GroupSelectionViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class SelectionItemClickHandler(
    val position: Int,
    val parentAdapter: LiveEventAdapter,
    val viewPart: AdapterPart.PlayerPropPart,
    val selectionModel: MarketViewModel
) : OptionSelectionListener {

    override fun onOptionSelected(selectedIndex: Int) {

        val onNotifyItemChangedCallback: () -> Unit = {
            parentAdapter.notifyItemChanged(position)
        }

        // Collapse the currently expanded selection, expand the chosen one and notify the adapter
        when (viewPart.type) {
            AdapterViewType.TABLE_MARKET_SELECTIONS -> {
                viewPart.getGroupSelectionViewModel()?.let {
                    it.isExpanded = false
                }
                val tableMarketSelections: List<GroupSelectionViewModel> =
                    viewPart.data as List<GroupSelectionViewModel>
                // selectedIndex must fall within the table list; an index outside it throws.
                tableMarketSelections[selectedIndex].apply {
                    isExpanded = true
                }
                onNotifyItemChangedCallback()
            }
        }
    }
}
