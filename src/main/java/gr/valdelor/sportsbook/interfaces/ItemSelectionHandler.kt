/*
 * Bridges the dialog's index-based selection to OnItemSelectedListener, reporting the chosen
 * item's market type together with the header position.
 */
package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.helpers.dialogs.OptionSelectionListener
import gr.valdelor.sportsbook.listeners.OnItemSelectedListener
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel

class ItemSelectionHandler(
    private val listener: OnItemSelectedListener,
    private val position: Int,
    private val items: List<TableLayoutColumnViewModel>
) : OptionSelectionListener {

    override fun onOptionSelected(which: Int) {
        // An out-of-range index gives a null market type instead of throwing.
        val marketType = items.getOrNull(which)?.marketType
        listener.onItemSelected(position, marketType)
    }
}
