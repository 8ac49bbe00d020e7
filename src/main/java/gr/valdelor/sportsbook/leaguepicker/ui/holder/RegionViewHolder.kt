/*
 * Binds a region row that can both expand its children and be picked. It applies the style and
 * badge backgrounds, loads the flag image, and sets the title, the expand toggle and the checkbox.
 * The toggle always reports to the expand/collapse callback. Clicks on the rest of the row change
 * with showCheckbox, either selecting the region or opening it.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.LeagueRegionBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.viewModels.toImageInput

class RegionViewHolder(
        val binding: LeagueRegionBinding,
        val imageUtilsIf: ImageUtilsIf,
        val onRegionExpandCollapseClickCallback: (LeaguePickerRegionUiModel) -> Unit,
        val onRegionClick: ((LeaguePickerRegionUiModel) -> Unit)?,
        val onSelectRegionCallback: (LeaguePickerRegionUiModel) -> Unit,
        val onCompleteCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(region: LeaguePickerRegionUiModel) = with(binding) {
        with(region) {
            val itemStyle = leaguePickerItemStyle
            // Checkbox mode follows showCheckbox, not isSelected; isSelected only sets the tick.
            val isInFavorites = showCheckbox

            root.setBackgroundResource(itemStyle.background)
            itemStyle.setMargins(root)

            holder.apply {
                // A null badge clears the background, so a recycled row drops any earlier badge.
                resolveBadge()?.let { setBackgroundResource(it) } ?: run { background = null }
            }

            flag.context.let {
                val imageInput =
                    region.leagueIconImageSource.toImageInput()
                imageUtilsIf.loadWithOptions(it, flag, imageInput)
            }

            binding.title.text = displayName

            expandToggle.isSelected = isExpanded
            if (showExpandCollapseIcon) {
                expandToggle.makeVisible()
            } else {
                // INVISIBLE rather than GONE keeps the toggle's space in the layout. Its click
                // listener is still set below.
                expandToggle.visibility = View.INVISIBLE
            }
            expandToggle.setOnSafeClickListener {
                onRegionExpandCollapseClickCallback(region)
            }

            checkBox.isVisible = isInFavorites
            checkBox.isChecked = isSelected
            // Root and title listeners are each set or cleared in both branches, so a recycled row
            // keeps no handler from the other mode.
            if (isInFavorites) {
                root.setOnSafeClickListener { onSelectRegionCallback(region) }
                binding.title.setOnClickListener(null)
                root.setOnLongClickListener(null)
                binding.title.setOnLongClickListener(null)
            } else {
                root.setOnSafeClickListener { onRegionClick?.invoke(region) }
                // Tapping the title forwards to the toggle's own click, so it reaches the same
                // expand/collapse callback.
                binding.title.setOnSafeClickListener { expandToggle.performClick() }
                root.setOnLongClickListener { onCompleteCallback?.invoke(); true }
                // The title's long click goes to a LeaguePickerFavoriteLongClickListener built
                // from this holder. The root's long click is separate; it calls onCompleteCallback
                // and returns true to consume the event.
                binding.title.setOnLongClickListener(LeaguePickerFavoriteLongClickListener(this@RegionViewHolder))
            }
        }
    }
}
