/*
 * Holds a generated compose binding and makes its contentView the RecyclerView item view, with no
 * behaviour of its own.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class LobbyWidgetViewHolder (
    val binding: GenericComposeViewHolderBinding)
    : RecyclerView.ViewHolder(binding.contentView)
