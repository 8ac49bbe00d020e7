/*
 * Shows a market-selector row whose container tap calls the listener's onSelectMarketClicked. The
 * holder is its own click listener, registered on the container once in init, and it ignores which
 * view was clicked.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter

class MarketSelectorViewHolder(
    itemView: View,
    private val listener: VirtualSportsAdapter.EnableStreamListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val container: LinearLayout = itemView.findViewById(R.id.ll_select_market_container)
    private val filterText: TextView = itemView.findViewById(R.id.tv_matchday_current_filter)

    init {
        container.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        listener.onSelectMarketClicked()
    }
}
