/*
 * Holds a results market row binding and stores the SportsBoardHelper object in a field, with no
 * binding logic of its own.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.VirtualResultsEventMarketItemBinding
import gr.valdelor.sportsbook.helpers.SportsBoardHelper

class SportViewHolder(private val binding: VirtualResultsEventMarketItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val sportsHelper: SportsBoardHelper

    init {
        sportsHelper = SportsBoardHelper
    }
}
