/*
 * Holds only the root of a pulsating skeleton layout; the binding is not kept.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.PulsatingSkeletonBinding

class StatsSpacerViewHolder(binding: PulsatingSkeletonBinding) :
    RecyclerView.ViewHolder(binding.root)
