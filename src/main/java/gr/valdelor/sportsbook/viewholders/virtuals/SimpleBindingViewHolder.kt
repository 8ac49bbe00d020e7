/*
 * Bare holder whose item view is the league title binding's rootLayout; it adds no behaviour.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.VirtualResultsLeagueTitleBinding

class SimpleBindingViewHolder(private val binding: VirtualResultsLeagueTitleBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
