/*
 * Holds an NFL event row whose cv_nfl_holder card starts hidden; its two finders over itemView run
 * only on first access.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R

class NflViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleAndImageFinder = lazy(EventTitleOrFlagFinder(0, itemView))
    val startDateAndPointFinder = lazy(EventMessageOrFlagFinder(0, itemView))

    init {
        itemView.findViewById<CardView>(R.id.cv_nfl_holder).visibility = View.GONE
    }
}
