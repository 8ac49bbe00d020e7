/*
 * A bare RecyclerView holder that keeps only its item view.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EventViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
