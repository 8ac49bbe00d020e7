/*
 * Hosts a nested list of favorite leagues inside one outer row. The constructor passes its four
 * callbacks unchanged to a FavoriteLeagueAdapter, and init attaches that adapter to the binding's
 * recyclerView and sets up the list once per holder.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.getDimenPixelSize
import com.selrinix.ui.enums.Direction
import common.image_processing.ImageUtilsIf
import common.itemdecorators.DirectionItemDecorator
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.adapter.FavoriteLeagueAdapter

class FavoriteLeaguesViewHolder(
    binding: DualRecyclerBinding,
    imageUtilsIf: ImageUtilsIf,
    onItemClick: ((FavoriteLeagueUiModel) -> Unit)?,
    onSelectFavoriteLeagueCallback: (FavoriteLeagueUiModel) -> Unit,
    onCompleteCallback: (() -> Unit)?,
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * One adapter per holder, created with it and exposed as a val, so data for the nested list
     * goes through this instance.
     */
    val favoriteLeaguesAdapter = FavoriteLeagueAdapter(
        imageUtilsIf,
        onItemClick,
        onSelectFavoriteLeagueCallback,
        onCompleteCallback
    )

    init {
        binding.recyclerView.apply {
            adapter = favoriteLeaguesAdapter
            itemAnimator = null
            // If context is null the spacing falls back to 0 pixels, and the decoration is still
            // added.
            val spacing = context?.let { getDimenPixelSize(R.dimen.generic_margin_large, it) } ?: 0
            // Done in init rather than on bind, so each holder adds this decoration only once
            // instead of stacking spacing on every rebind.
            addItemDecoration(DirectionItemDecorator(spacing, Direction.HORIZONTAL))
        }
    }
}
