/*
 * Holds a row with an events count text and a refresh button. The button's clicks go to a
 * ClickHandler built from the optional bet mentor listener.
 */
package gr.valdelor.sportsbook.viewholders.betmentor

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import casino.widgets.game_offers_entry_point.ClickHandler
import gr.valdelor.sportsbook.fragments.MultibetFragment

class BetMentorEventsCountViewHolder(itemView: View, listener: MultibetFragment.BetMentorListenerImpl?) :
    RecyclerView.ViewHolder(itemView
) {
    val eventsCount: TextView = itemView.findViewById(R.id.tv_events_count)

    init {
        val refresh: ImageButton = itemView.findViewById(R.id.ib_refresh)
        // The listener may be null and is passed on as it is.
        refresh.setOnClickListener(ClickHandler(listener, 11))
    }
}
