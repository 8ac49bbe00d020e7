/*
 * Holds only the root of a pulsating frame; the binding itself is not kept.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.PulsatingFrameViewBinding

class StatsEmptyViewHolder(binding: PulsatingFrameViewBinding)
    : RecyclerView.ViewHolder(binding.root)
