/*
 * Wraps a generated binding and gives its content view to RecyclerView as the item view.
 */
package gr.valdelor.sportsbook.foryou.ui

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class ForYouBindingViewHolder(
    val binding: GenericComposeViewHolderBinding
):RecyclerView.ViewHolder(binding.contentView)
