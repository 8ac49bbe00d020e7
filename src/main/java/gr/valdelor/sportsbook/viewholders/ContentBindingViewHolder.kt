/*
 * Row backed by a NoEventsBinding whose root becomes the item view.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.NoEventsBinding

class ContentBindingViewHolder(val binding: NoEventsBinding) : RecyclerView.ViewHolder(binding.root)
