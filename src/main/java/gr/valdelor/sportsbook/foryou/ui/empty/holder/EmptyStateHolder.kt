/*
 * RecyclerView holder whose item view is the root of the match-parent-height Compose binding,
 * exposed as binding.
 */
package gr.valdelor.sportsbook.foryou.ui.empty.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderMatchParentHeightBinding

class EmptyStateHolder(val binding: GenericComposeViewHolderMatchParentHeightBinding) : RecyclerView.ViewHolder(binding.root)
