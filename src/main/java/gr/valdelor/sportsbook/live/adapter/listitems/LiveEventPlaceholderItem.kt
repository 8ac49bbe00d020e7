/*
 * A list row of a caller-given type with no data of its own; its content check needs
 * eventViewModel set on both rows and compares their score-change flag and view model content.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class LiveEventPlaceholderItem(type: Int) : LiveListItem(type) {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LiveEventPlaceholderItem && eventViewModel!!.hasScoreChange == (obj.eventViewModel!!.hasScoreChange) && eventViewModel!!.equalsContent(
            obj.eventViewModel!!)
    }
}
