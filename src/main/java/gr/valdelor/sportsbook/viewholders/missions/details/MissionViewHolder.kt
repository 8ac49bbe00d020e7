/*
 * Holder that only exposes a three-text item binding for mission details.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ThreeTextBinding

class MissionViewHolder(val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root)
