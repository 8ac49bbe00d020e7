/*
 * Holds a row's image layout binding along with two optional callbacks, one taking an index and
 * one taking a text.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.playerStats

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.LinearImageBinding

class PlayerStatsViewHolder(
    val binding: LinearImageBinding,
    onIndexSelected: ((Int) -> Unit)?,
    val onTextSelected: ((String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    val onIndexSelected: ((Int) -> Unit)? = onIndexSelected
}
