/*
 * An event row whose content equality is delegated to its event view model.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class LiveEventItem(viewType: Int) : LiveListItem(viewType) {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LiveEventItem) {
            return false
        }
        // Throws NullPointerException if either row's eventViewModel is null.
        return eventViewModel!!.equalsContent(obj.eventViewModel!!)
    }
}
