/*
 * Wraps a dual recycler binding, not a RecyclerView item, and fills its secondary list with a
 * match type filter adapter that forwards each clicked item to the listener.
 */
package gr.valdelor.sportsbook.viewholders.events

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.adapters.MatchTypeFilterAdapter
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding4
import gr.valdelor.sportsbook.fragments.FragmentLambdaDispatcher

class EventViewHolder(val binding: DualRecyclerBinding4, val matchTypeFilterClickListener: FragmentLambdaDispatcher) {

    val adapter: MatchTypeFilterAdapter<RecyclerItemDiff>? =
        MatchTypeFilterAdapter { item ->
            matchTypeFilterClickListener.invoke(item)
        }

    init {
        val recyclerView = binding.secondaryList
        // With no item animator, list updates apply without animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
    }
}
