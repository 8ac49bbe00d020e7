/*
 * Opens a market-picker dialog when a dropdown column header is tapped, listing each item's title;
 * the picked index goes to ItemSelectionHandler, which reports that item's market type with this
 * header's position.
 */
package gr.valdelor.sportsbook.interfaces

import android.view.View
import android.widget.TextView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.helpers.dialogs.MarketsDialog
import gr.valdelor.sportsbook.listeners.OnItemSelectedListener
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel

class DropdownClickListener(
    private val header: DropdownColumnHeader,
    private val textView: TextView,
    private val items: List<TableLayoutColumnViewModel>,
    private val listener: OnItemSelectedListener,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = textView.context
        // Stays 0 when no item is flagged; if several items are flagged, the last one wins.
        var selectedIndex = 0

        val options = items.mapIndexed { index, item ->
            if (item.isSelectedFromDropdown) selectedIndex = index
            item.title
        }

        val onSelect = ItemSelectionHandler(listener, position, items)

        MarketsDialog(
            context,
            onSelect,
            options,
            selectedIndex,
            context.getString(R.string.search___market)
        ).show()
    }
}
