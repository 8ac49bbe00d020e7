/*
 * Holds the views of a collapsible header row in a league list. A tap on its title area reports
 * the row's position to a callback.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.adapters.LeagueAdapter

class EnhancedOddsHeaderViewHolder(view: ViewGroup, clickListener: LeagueAdapter.LeagueClickListener) :
    RecyclerView.ViewHolder(view) {

    val onHeaderClick: (Int) -> Unit = clickListener

    val titleHolder: ConstraintLayout = view.findViewById(R.id.cl_enhanced_odds_block_title_holder)
    val headerTitle: TextView = view.findViewById(R.id.tv_header_title)
    val expandArrow: ImageView = view.findViewById(R.id.iv_expand_arrow)

    init {
        titleHolder.setOnClickListener {
            // The position is read at tap time, so it is the row's current place in the list. It
            // can be RecyclerView.NO_POSITION while the holder is unbound.
            onHeaderClick(bindingAdapterPosition)
        }
    }
}
