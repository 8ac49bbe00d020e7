/*
 * Holds a generic compose binding whose contentView hosts the teams section title.
 */
package gr.valdelor.sportsbook.adapters.hottab

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class TeamsTitleViewHolder(val binding : GenericComposeViewHolderBinding) :RecyclerView.ViewHolder(binding.contentView)
