/*
 * Binds one category row of an outer vertical list, shown as a single sideways-scrolling row of
 * game tiles with its own nested adapter. The constructor picks spacing and padding dimensions by
 * gameTileRules.isPixelPlusEnabled, clears the row's vertical margins, shows the elements holder
 * and builds the inner RecyclerView. Tile clicks reach the outer listener through
 * CategoryGameClickListener, and scroll stops are watched by CategoryScrollListener. Both receive
 * this holder and read category and listener from it, so category must be set for clicks to be
 * forwarded.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CasinoCategoryAdapter.CategoryItemListener
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import common.helpers.extensions.makeVisible
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryBinding

class CasinoCategoryViewHolder2(
    val binding: RowCasinoGameCategoryBinding,
    val imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules,
    val listener: CategoryItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the binding code assigns it; while null, CategoryGameClickListener forwards
     * nothing.
     */
    var category: CasinoCategory? = null
    val adapter: CasinoCategoryAdapter

    /**
     * Full gap between neighbouring tiles; HorizontalSpacingDecoration gives half to each side of
     * every tile.
     */
    val horizontalSpacing: Int

    init {
        horizontalSpacing = if (gameTileRules.isPixelPlusEnabled) {
            AppUtils.getDimension(R.dimen.casino_pixel_plus__grid_item_horizontal_spacing).toInt()
        } else {
            AppUtils.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()
        }

        // The cast requires the root to already carry MarginLayoutParams, otherwise it throws
        // ClassCastException.
        binding.root.run {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = 0
                bottomMargin = 0
            }
        }

        binding.titleHolder.elementsHolder.cvElements.run {
            this.makeVisible()
        }

        adapter = initRecycler(gameTileRules)
    }

    private fun initRecycler(gameTileRules: GameTileRules): CasinoCategoryAdapter =
        binding.gamesList.run {
            // Disabled so this horizontal list does not take part in nested scrolling with the
            // outer list.
            isNestedScrollingEnabled = false

            // One span with HORIZONTAL orientation lays all tiles in a single row that scrolls
            // sideways.
            val layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager

            // With no item animator, data changes apply without change animations.
            itemAnimator = null

            addOnScrollListener(CategoryScrollListener(this@CasinoCategoryViewHolder2))

            val endPadding = if (gameTileRules.isPixelPlusEnabled) {
                resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__lobby_components_horizontal_margin_minus_recycler_padding)
            } else {
                resources.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin_minus_recycler_padding)
            }
            // Equal padding on both ends with clipToPadding false lets tiles scroll through the
            // padding while the first and last tiles rest inset by it.
            setPadding(endPadding, 0, endPadding, 0)
            clipToPadding = false

            addItemDecoration(HorizontalSpacingDecoration())

            // Built once per holder and returned, so the adapter field holds the same instance
            // that is set on the RecyclerView.
            val categoryAdapter = CasinoCategoryAdapter(imageUtils, gameTileRules, null, CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT)
            categoryAdapter.listener = CategoryGameClickListener(this@CasinoCategoryViewHolder2)

            this.adapter = categoryAdapter
            categoryAdapter
        }

    /**
     * Zeroes each tile's horizontal margins so only these offsets space the tiles. Example:
     * horizontalSpacing 16 gives 8 left and 8 right, so 16 between neighbours and 8 at each outer
     * edge. Integer division drops odd remainders: 15 gives 7 plus 7, which is 14.
     */
    inner class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).run {
                leftMargin = 0
                rightMargin = 0
            }

            outRect.run {
                left = horizontalSpacing / 2
                right = horizontalSpacing / 2

                bottom = 0
                top = 0
            }
        }
    }
}
