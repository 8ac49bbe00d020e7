/*
 * Wraps a linear text binding as a RecyclerView row and exposes the binding.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.LinearTextBinding3

class StatsRowViewHolder(val binding: LinearTextBinding3) :
    RecyclerView.ViewHolder(binding.root)
