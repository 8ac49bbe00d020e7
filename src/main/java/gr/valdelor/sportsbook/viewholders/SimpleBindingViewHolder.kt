/*
 * Keeps no reference to its SkeletonHotTabBinding; only the root survives, as the item view.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.SkeletonHotTabBinding

class SimpleBindingViewHolder(binding: SkeletonHotTabBinding) : RecyclerView.ViewHolder(binding.root)
