/*
 * Shows recently searched games as a single horizontally scrolling row, built from a one-span
 * horizontal GridLayoutManager and a DEFAULT-type CasinoCategoryAdapter. Spacing and side padding
 * depend on whether the tile rules use the plus layout. Tile taps go to RecentlySearchedCallbacks.
 * CategoryScrollListener4 reads this holder's listener to store the visible position whenever
 * scrolling stops.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CategoryTileListener
import casino.helpers.GameTileRules

import com.betano.sportsbook.R

import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf

import casino.views.extentions.setViewTag

import gr.valdelor.sportsbook.databinding.RecyclerFrameBinding

class RecentlySearchedViewHolder(
    private val binding: RecyclerFrameBinding,
    private val imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules,
    val listener: CategoryTileListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved once at construction and read by SpacingItemDecoration on every layout pass.
     */
    private val spacing = if (gameTileRules.isPlusLayout) {
        AppUtils.getDimension(R.dimen.casino_pixel_plus__grid_item_horizontal_spacing).toInt()
    } else {
        AppUtils.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()
    }

    private val adapter: CasinoCategoryAdapter

    init {
        binding.root.setViewTag("casino_search_recently_searched_games")
        with(binding.recyclerList) {
            setNestedScrollingEnabled(false)
            // One span in the horizontal direction gives a single row.
            layoutManager = GridLayoutManager(context,1,RecyclerView.HORIZONTAL,false)
            itemAnimator = null
            // The listener is given this holder so it can reach listener.host when scrolling
            // stops.
            addOnScrollListener(CategoryScrollListener4(this@RecentlySearchedViewHolder))
            val padding = if (gameTileRules.isPlusLayout) {
                resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__lobby_components_horizontal_margin_minus_recycler_padding)
            } else {
                resources.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin_minus_recycler_padding)
            }
            // Equal side padding with clipToPadding off lets tiles scroll under the padding
            // instead of being cut at its edge.
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
            addItemDecoration(SpacingItemDecoration())
            val categoryAdapter = CasinoCategoryAdapter(
                imageUtils,
                gameTileRules,
                null,
                CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT
            )
            categoryAdapter.listener = RecentlySearchedCallbacks(this@RecentlySearchedViewHolder)
            // Inside with, the qualified name sets the holder's field, while this.adapter is the
            // RecyclerView's own adapter property.
            this@RecentlySearchedViewHolder.adapter = categoryAdapter
            this.adapter = this@RecentlySearchedViewHolder.adapter
        }
    }

    /**
     * Gives each tile half the spacing on each side. With spacing 16, neighbours end up 16 apart,
     * and the first and last tiles sit 8 in from the padding.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
          outRect.bottom = 0
      outRect.top = 0
          // Clears the tile's side margins so only the offsets set here separate tiles; the cast
          // fails if the item's layout params are not MarginLayoutParams.
          val param = view.layoutParams as ViewGroup.MarginLayoutParams
          param.leftMargin = 0
          param.rightMargin = 0
          outRect.left = (spacing/2)
          outRect.right = outRect.left
        }
    }
}
