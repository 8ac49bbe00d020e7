/*
 * Holder that keeps a GenericComposeViewHolderBinding, using its contentView rather than
 * composeView as the item view.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class SimpleBindingViewHolder(val binding: GenericComposeViewHolderBinding) :
    RecyclerView.ViewHolder(binding.contentView)
