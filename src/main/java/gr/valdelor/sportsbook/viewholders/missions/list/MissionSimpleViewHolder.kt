/*
 * Wraps a heading binding as a RecyclerView row and exposes the binding.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.HeadingBinding2

class MissionSimpleViewHolder(val binding: HeadingBinding2): RecyclerView.ViewHolder(binding.root)
