package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

/**
 * Its root is the Compose view from the binding, so content is expected to be set on
 * binding.contentView.
 */
class HotTabBindingViewHolder(val binding: GenericComposeViewHolderBinding) : RecyclerView.ViewHolder(binding.contentView)
