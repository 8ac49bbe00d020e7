/*
 * Wraps a linear heading binding as a RecyclerView row and exposes the binding to the adapter.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.LinearHeadingBinding

class MissionFooterViewHolder(
    val binding: LinearHeadingBinding
) : RecyclerView.ViewHolder(binding.root)
