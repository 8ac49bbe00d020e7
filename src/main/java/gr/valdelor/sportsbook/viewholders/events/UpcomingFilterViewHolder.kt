/*
 * Holds a radio item binding, whose root becomes the item view, plus the filter dropdown click
 * listener.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.recyclerview.widget.RecyclerView
import common.views.betslip.TaggedFunction1
import gr.valdelor.sportsbook.databinding.RadioItemBinding

class UpcomingFilterViewHolder(val binding: RadioItemBinding, val filterDropdownClickListener: TaggedFunction1) : RecyclerView.ViewHolder(binding.root)
