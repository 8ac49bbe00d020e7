/*
 * Sets up a list row that shows one category of game tiles as a single horizontally scrolling
 * line. All the work happens once in the constructor. It clears the row's margins and gives the
 * inner RecyclerView a one-row grid, a spacing decoration, a CasinoCategoryAdapter and side
 * padding. gameTileRules.isPixelPlusEnabled picks between two sets of dimensions, one for the gap
 * between tiles and one for the list's side padding.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategorySkeletonBinding

class CategoryGridViewHolder(binding: RowCasinoGameCategorySkeletonBinding, imageUtils: ImageUtilsIf, gameTileRules: GameTileRules) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Gap between neighbouring tiles in pixels, truncated to Int; the decoration below splits it
     * in half on each side.
     */
    val itemSpacing = if (gameTileRules.isPixelPlusEnabled)
        AppUtils.getDimension2(R.dimen.casino_pixel_plus__grid_item_horizontal_spacing).toInt()
    else
        AppUtils.getDimension2(R.dimen.casino__grid_item_horizontal_spacing).toInt()

    init {

        val rootView = binding.root
        val listRecycler = binding.rvGames
        (rootView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)


        (listRecycler.layoutParams as ViewGroup.MarginLayoutParams).topMargin = AppUtils.getDimension2(
            R.dimen.casino_games_for_you_vertical_margin_between_title_and_content
        ).toInt()

        listRecycler.isNestedScrollingEnabled = false
        // A span count of 1 with horizontal orientation keeps every tile on one row.
        listRecycler.layoutManager = GridLayoutManager(listRecycler.context, 1, RecyclerView.HORIZONTAL, false)
        (listRecycler.itemAnimator as? SimpleItemAnimator)?.let {
            // With change animations off, an item change redraws the tile in place instead of
            // cross-fading it.
            it.supportsChangeAnimations = false
        }
        listRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Clears any margins from the tile's layout params so the gap comes only from the
            // offsets set below.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 0
                    rightMargin = 0
                    topMargin = 0
                    bottomMargin = 0
                }
                // Half the gap on each side leaves a full itemSpacing between neighbours, e.g. 16
                // px becomes 8 + 8; an odd value such as 15 loses a pixel to integer division (7 +
                // 7).
                outRect.left = itemSpacing/2
                outRect.right = itemSpacing/2
                outRect.bottom = 0
                outRect.top = 0
            }
        })
        listRecycler.adapter = CasinoCategoryAdapter(imageUtils, gameTileRules, null, CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT)
        val spacingInDp = if (gameTileRules.isPixelPlusEnabled)
            listRecycler.resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__lobby_components_horizontal_margin_minus_recycler_padding)
        else
            listRecycler.resources.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin_minus_recycler_padding)
        listRecycler.setPadding(spacingInDp, 0, spacingInDp, 0)
        // Lets tiles scroll through the padding area, while the first and last tiles still rest
        // inset by the padding plus half a gap.
        listRecycler.clipToPadding = false
    }
}
