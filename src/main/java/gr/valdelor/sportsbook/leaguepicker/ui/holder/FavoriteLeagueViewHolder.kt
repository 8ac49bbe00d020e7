package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CheckableItemBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.viewModels.toImageInput

/**
 * Holds the row's callbacks so the owning adapter can bind against them; onItemClick and
 * onCompleteCallback may be null and then do nothing.
 */
class FavoriteLeagueViewHolder(
    val binding: CheckableItemBinding,
    val imageUtilsIf: ImageUtilsIf,
    val onItemClick: ((FavoriteLeagueUiModel) -> Unit)?,
    val onSelectFavoriteLeagueCallback: (FavoriteLeagueUiModel) -> Unit,
    val onCompleteCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every listener is set or cleared on each bind, so a recycled row keeps no handler of the
     * other mode: with the checkbox shown the row selects the league, else it opens it.
     */
    fun bind(league: FavoriteLeagueUiModel) = with(binding) {
        imageUtilsIf.loadWithOptions(iconImage.context, iconImage, league.leagueIconImageSource.toImageInput())
        labelText.text = league.displayName

        checkBox.isVisible = league.showCheckbox
        checkBox.isChecked = league.isSelected
        if (league.showCheckbox) {
            root.setOnSafeClickListener { onSelectFavoriteLeagueCallback(league) }
            root.setOnLongClickListener(null)
        } else {
            root.setOnSafeClickListener { onItemClick?.invoke(league) }
            root.setOnLongClickListener { onCompleteCallback?.invoke(); true }
        }
    }
}
