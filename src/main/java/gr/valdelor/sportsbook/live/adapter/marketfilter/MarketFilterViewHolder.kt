/*
 * Holds one market filter entry, with its name text and container. A click anywhere on the row
 * goes through MarketFilterClickListener in mode 0, which sends this row's adapter position to the
 * dispatcher.
 */
package gr.valdelor.sportsbook.live.adapter.marketfilter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.fragments.LambdaDispatcher

class MarketFilterViewHolder(
   itemView: View,
   onClickListener: LambdaDispatcher,
) : RecyclerView.ViewHolder(itemView) {

   val marketName: TextView = itemView.findViewById(R.id.tv_market_name)
   val container: FrameLayout = itemView.findViewById(R.id.fl_container)

   init {
      itemView.setOnClickListener(MarketFilterClickListener(this, onClickListener, 0))
   }

}
