/*
 * Shows a header button above a horizontal strip of suggested games. Taps on a game go from the
 * inner SuggestedGameAdapter straight to onGameClick. The button calls onOpenSuggestedOffersClick.
 * Both are wired once in init, so filling the row only needs items passed to offersAdapter.
 */
package prireNia.ui.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arch.navigation_actions.NavigationAction
import com.betano.sportsbook.R
import com.selrinix.ui.enums.Direction
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.AppUtils
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ButtonListHeadingBinding
import prireNia.ui.SpacingItemDecoration
import prireNia.ui.adapter.SuggestedGameAdapter

class SuggestedOffersViewHolder(
    imageUtils: ImageUtilsIf,
    val binding: ButtonListHeadingBinding,
    val onOpenSuggestedOffersClick: () -> Unit,
    onGameClick: (NavigationAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * It is declared nullable although init always gives it a value, so callers still need safe
     * calls.
     */
    val offersAdapter: SuggestedGameAdapter<RecyclerItemDiff>?

    init {
        offersAdapter = SuggestedGameAdapter(imageUtils, onGameClick)

        binding.recycler.apply {
            adapter = offersAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The gap between game cards is the xlarge margin resource, cut to whole pixels.
            addItemDecoration(
                SpacingItemDecoration(
                    AppUtils.getDimension(R.dimen.generic_margin_xlarge).toInt(),
                    Direction.HORIZONTAL
                )
            )
        }

        binding.button.setOnSafeClickListener {
            onOpenSuggestedOffersClick.invoke()
        }
    }

}
