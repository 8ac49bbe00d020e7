/*
 * Wraps the generic compose binding so the adapter can fill it.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class ListItemBindingViewHolder(val binding: GenericComposeViewHolderBinding) : ViewHolder(binding.root)
