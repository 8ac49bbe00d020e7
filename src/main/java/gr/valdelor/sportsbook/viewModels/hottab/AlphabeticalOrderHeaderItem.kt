/*
 * Header row for the alphabetical list: equalsItem matches any instance with the same fixed title
 * resource, while equalsContent requires the identical object.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff

class AlphabeticalOrderHeaderItem : RecyclerItemDiff {
    val titleResId: Int = R.string.upcoming_calendar_alphabetical_order_title
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj == this
    }
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is AlphabeticalOrderHeaderItem && obj.titleResId == titleResId
    }
}
