/*
 * Defines the shared bind contract, taking an item and a highlight flag, for timeline RecyclerView
 * view holders.
 */
package loyalty.ui.timeline.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import loyalty.ui.timeline.TimelineItem

abstract class BaseTimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(diff: TimelineItem, highlightMargin: Boolean)
}
