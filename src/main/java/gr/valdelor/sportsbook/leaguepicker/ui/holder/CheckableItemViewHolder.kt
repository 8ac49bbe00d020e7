/*
 * Holds a switch card binding and an optional callback taking a LeagueToggleUiModel; the holder
 * has no bind logic of its own.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.SwitchCardBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueToggleUiModel

class CheckableItemViewHolder(
        val binding: SwitchCardBinding,
        val onCheckedChange: ((LeagueToggleUiModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root)
