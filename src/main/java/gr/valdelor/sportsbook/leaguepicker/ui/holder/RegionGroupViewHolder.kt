/*
 * Binds a collapsible region-group header with its style's background and margins and its name,
 * and makes the toggle's selected state mirror isExpanded.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.LeagueRegionGroupBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.RegionGroupUiModel

class RegionGroupViewHolder(
    val binding: LeagueRegionGroupBinding,
    val onRegionGroupExpandCollapseClickCallback: (RegionGroupUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(region: RegionGroupUiModel) = with(binding) {
        with(region) {
            val style = leaguePickerItemStyle

            root.setBackgroundResource(style.background)
            style.setMargins(root)
            cbRegionGroupTitle.text = displayName
            ivRegionGroupToggle.isSelected = isExpanded

            // A tap on the row only reports the group. Expanding or collapsing is left to the
            // callback, since bind just reflects isExpanded.
            root.setOnSafeClickListener { onRegionGroupExpandCollapseClickCallback(region) }
        }
    }
}
