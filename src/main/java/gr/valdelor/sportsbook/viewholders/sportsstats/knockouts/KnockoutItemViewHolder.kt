/*
 * Wraps a RootLinearBinding as a RecyclerView holder, with no binding logic of its own.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RootLinearBinding

class KnockoutItemViewHolder internal constructor(val binding: RootLinearBinding) : RecyclerView.ViewHolder(binding.root)
