package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CheckableItemBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel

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
) : RecyclerView.ViewHolder(binding.root)
