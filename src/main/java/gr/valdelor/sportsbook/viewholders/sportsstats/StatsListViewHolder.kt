/*
 * Shows a nested list of last results, each holder owning a LastResultAdapter that compares items
 * with ItemDiffCallback.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import com.selrinix.utils.recyclerview.RecyclerItemDiff

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.sportsstats.LastResultAdapter
import gr.valdelor.sportsbook.databinding.RecyclerPairBinding

class StatsListViewHolder(val binding: RecyclerPairBinding): RecyclerView.ViewHolder(binding.root) {
    internal val adapter: LastResultAdapter<RecyclerItemDiff>? = LastResultAdapter<RecyclerItemDiff>(ItemDiffCallback())

    init {
        binding.firstList.apply {
            // With no item animator, changes from the diff are applied without animation.
            itemAnimator = null
            // The qualifier is needed because inside apply a bare adapter is the RecyclerView's
            // own property.
            adapter = this@StatsListViewHolder.adapter
        }
    }
}
