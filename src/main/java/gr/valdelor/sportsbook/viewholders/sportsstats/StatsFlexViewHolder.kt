/*
 * Shows a nested list of legend entries that fill rows left to right and wrap onto new lines. Each
 * holder creates its own LegendAdapter from compactMode, and init attaches it with a flexbox
 * manager, so callers only submit items to adapter.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import gr.valdelor.sportsbook.adapters.sportsstats.LegendAdapter
import gr.valdelor.sportsbook.databinding.LinearListBinding

class StatsFlexViewHolder(val binding: LinearListBinding, compactMode: Boolean) :
    RecyclerView.ViewHolder(binding.root) {
    val adapter: LegendAdapter<RecyclerItemDiff>? = LegendAdapter<RecyclerItemDiff>(compactMode)

    init {
        val manager = FlexboxLayoutManager(itemView.context)
        manager.flexDirection = FlexDirection.ROW
        // With WRAP, entries that do not fit the row width move to the next line instead of being
        // squeezed.
        manager.flexWrap = FlexWrap.WRAP
        binding.listView.layoutManager = manager
        binding.listView.adapter = adapter
    }
}
