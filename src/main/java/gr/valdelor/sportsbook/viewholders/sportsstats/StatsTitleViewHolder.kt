/*
 * Wraps a skeleton standings row binding and exposes it for the adapter.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.SkeletonStandingsRowBinding

class StatsTitleViewHolder(val binding: SkeletonStandingsRowBinding) :
    RecyclerView.ViewHolder(binding.root)
