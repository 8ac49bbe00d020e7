package gr.valdelor.sportsbook.leaguepicker.ui.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.LeagueRegionBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.viewModels.LeagueImageMapper

class RegionViewHolder(
        val binding: LeagueRegionBinding,
        val imageUtilsIf: ImageUtilsIf,
        val onRegionExpandCollapseClickCallback: (LeaguePickerRegionUiModel) -> Unit,
        val onRegionClick: ((LeaguePickerRegionUiModel) -> Unit)?,
        val onSelectRegionCallback: (LeaguePickerRegionUiModel) -> Unit,
        val onCompleteCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every listener is set or cleared in both branches, so recycled rows never keep handlers from
     * a different mode.
     */
    fun bind(region: LeaguePickerRegionUiModel) = with(binding) {
        with(region) {
            val itemStyle = leaguePickerItemStyle
            val isInFavorites = showCheckbox

            root.setBackgroundResource(itemStyle.background)
            itemStyle.setMargins(root)

            holder.apply {
                // With no badge the holder background is cleared, so a recycled row drops any old
                // badge.
                resolveBadge()?.let { setBackgroundResource(it) } ?: run { background = null }
            }

            flag.context.let {
                val imageInput =
                    LeagueImageMapper.toImageInput(region.leagueIconImageSource)
                imageUtilsIf.loadWithOptions(it, flag, imageInput)
            }

            tvRegionTitle.text = displayName

            ivRegionToggle.isSelected = isExpanded
            if (showExpandCollapseIcon) {
                ivRegionToggle.makeVisible()
            } else {
                // INVISIBLE, not GONE, keeps the icon's space, so titles stay aligned whether or
                // not the toggle shows.
                ivRegionToggle.visibility = View.INVISIBLE
            }
            ivRegionToggle.setOnSafeClickListener {
                onRegionExpandCollapseClickCallback(region)
            }

            cbRegionTitle.isVisible = isInFavorites
            cbRegionTitle.isChecked = isSelected
            // In favourites mode the whole row selects the region, and the title's own click and
            // long click are cleared.
            if (isInFavorites) {
                root.setOnSafeClickListener { onSelectRegionCallback(region) }
                tvRegionTitle.setOnClickListener(null)
                root.setOnLongClickListener(null)
                tvRegionTitle.setOnLongClickListener(null)
            } else {
                root.setOnSafeClickListener { onRegionClick?.invoke(region) }
                // Title taps forward to the toggle, so they expand or collapse the row just as the
                // icon does.
                tvRegionTitle.setOnSafeClickListener { ivRegionToggle.performClick() }
                // Returning true consumes the long press, so it does not also fire the row click.
                root.setOnLongClickListener { onCompleteCallback?.invoke(); true }
                tvRegionTitle.setOnLongClickListener(LeaguePickerFavoriteLongClickListener(this@RegionViewHolder))
            }
        }
    }
}
