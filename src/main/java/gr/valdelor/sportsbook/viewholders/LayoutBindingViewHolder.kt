/*
 * Exposes a GenericComposeViewHolderBinding; its root serves as the row's item view.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class LayoutBindingViewHolder(val binding: GenericComposeViewHolderBinding) : RecyclerView.ViewHolder(binding.root)
