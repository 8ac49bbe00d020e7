/*
 * Works as a one-argument function whose behaviour is fixed by the integer kind given at
 * construction. Kind 0 forwards a selection click to the league view model on its default
 * dispatcher and returns Unit. Any other kind returns a Boolean saying whether a betslip item is
 * eligible. That answer depends on the item's tab id, the controller's lock state, the bet count
 * and the prefix of the item id.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.selection.model.SelectionUiData
import kotlinx.coroutines.launch

internal class SelectionClickHandler(
    private val owner: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = owner as LeagueFragmentViewModel
                val selection = p1 as SelectionUiData
                viewModel.viewModelScope.launch(viewModel.dispatchers.defaultDispatcher) {
                    viewModel.handleSelectionClick(selection)
                }
                Unit
            }

            else -> {
                val controller = owner as BetslipController
                val item = p1 as BetslipBetItem
                // Only bets that belong to the first two betslip tabs are considered
                if (item.bet?.betslipTabId != 1 && item.bet?.betslipTabId != 2) {
                    return false
                }
                // The item is not eligible while the controller is locked. With fewer than two
                // bets, an MC item needs a parts entry with more than one leg, and any other item
                // qualifies. With two or more bets, every item qualifies except those whose id
                // starts with SGL. For example, 3 bets and id SGL1 give false, while 1 bet and an
                // MC item with 2 legs give true.
                var eligible = false
                if (!controller.isLocked) {
                    if (controller.betCount() < 2) {
                        if (item.id.startsWith("MC")) {
                            // A multi-combination bet needs more than one leg
                            val parts = controller.betPartsByTag[item.bet!!.betPartsTag]
                            // A tag with no parts entry, or with null legs, leaves eligible as
                            // false.
                            if (parts != null) {
                                val legItems = parts.bet.legItems
                                if (legItems != null && legItems.size > 1) {
                                    eligible = true
                                }
                            }
                        } else {
                            eligible = true
                        }
                    } else {
                        if (!item.id.startsWith("SGL")) {
                            eligible = true
                        }
                    }
                }
                eligible
            }
        }
    }
}
