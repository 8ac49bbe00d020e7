/*
 * Wraps a dual view binding as a RecyclerView row and exposes the binding.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.DualViewBinding

class StatsHeaderViewHolder(val binding: DualViewBinding) : RecyclerView.ViewHolder(binding.root)
