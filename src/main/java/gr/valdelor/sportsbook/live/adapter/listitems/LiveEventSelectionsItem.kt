/*
 * A row for an event's selections; content equality is delegated to the event view model.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class LiveEventSelectionsItem(viewType: Int) : LiveListItem(viewType) {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LiveEventSelectionsItem) {
            return false
        }
        // Throws NullPointerException if either row's eventViewModel is null.
        return eventViewModel!!.equalsContent(obj.eventViewModel!!)
    }
}
