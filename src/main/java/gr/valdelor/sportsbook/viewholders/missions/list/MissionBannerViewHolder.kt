/*
 * Wraps a simple root binding as a RecyclerView row and exposes the binding.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.SimpleRootBinding

class MissionBannerViewHolder(val binding: SimpleRootBinding) : RecyclerView.ViewHolder(binding.root)
