/*
 * Shows a continue-playing category as a single-row horizontal strip of game tiles. The init block
 * clears the root's vertical margins, shows the title card and sets up a one-span grid with side
 * padding and an even horizontal gap. It also attaches CategoryScrollListener3, which reports the
 * settled position to the listener's adapter, and creates a CasinoGameTilesAdapter whose
 * ObjectHolder receives this holder as its category action listener. category is mutable and read
 * by the scroll listener at idle time; while it is null, no position is recorded.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.activities.ObjectHolder
import casino.adapters.CasinoGameTilesAdapter
import casino.adapters.CasinoGamesForYouAdapter
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import common.helpers.AppUtils
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryBinding

class ContinuePlayingViewHolder(
    val binding: RowCasinoGameCategoryBinding,
    val imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules,
    val listener: CasinoGamesForYouAdapter.ContinuePlayingListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is always the pixel-plus continue-playing spacing; unlike the padding and the tile
     * adapter, it does not depend on the tile rules.
     */
    private val horizontalSpacing =AppUtils.getDimension(R.dimen.casino_pixel_plus__continue_playing_in_for_you_grid_item_horizontal_spacing).toInt()

    var category: CasinoCategory? = null
    val adapter: CasinoGameTilesAdapter

    init {
        // The cast assumes the inflated root already carries MarginLayoutParams; a different
        // params type would throw here during construction.
        with(binding.root.layoutParams as ViewGroup.MarginLayoutParams) {
            topMargin = 0
            bottomMargin = 0
        }

        binding.titleHolder.elements.cvElements.makeVisible()

        binding.gamesList.apply {
            isNestedScrollingEnabled = false

            // A span count of 1 with horizontal orientation gives one row of tiles.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            addOnScrollListener(CategoryScrollListener3(this@ContinuePlayingViewHolder))

            val padding = resources
                .getDimensionPixelSize(R.dimen.casino_pixel_plus__continue_playing_in_for_you_recycler_view_horizontal_padding)
            setPadding(padding, 0, padding, 0)
            // Turning clipping off lets tiles scroll through the side padding instead of being cut
            // at its edge.
            clipToPadding = false

            addItemDecoration(HorizontalSpacingDecoration())
        }
        adapter = CasinoGameTilesAdapter(
            imageUtils = imageUtils,
            tileRules = gameTileRules,
            objectHolder = ObjectHolder(
                categoryActionListener = this@ContinuePlayingViewHolder
            )
        )
        binding.gamesList.adapter = adapter
    }

    private inner class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The layout's own side margins are cleared so they do not add to the decoration's
                // gap.
                leftMargin = 0
                rightMargin = 0
            }
            // Worked case with spacing 12: each tile gets 6 on each side, so neighbouring tiles
            // sit 12 apart and the end tiles sit 6 inside the padding.
            outRect.left = horizontalSpacing / 2
            outRect.right = horizontalSpacing / 2
            outRect.bottom = 0
            outRect.top = 0
        }
    }
}
