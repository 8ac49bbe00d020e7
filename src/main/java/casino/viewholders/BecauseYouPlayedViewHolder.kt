/*
 * Shows one casino category as a titled, horizontally scrolling row of game tiles and reports row
 * events to a BecauseYouPlayedListener. The constructor builds one CasinoCategoryAdapter and
 * configures the inner RecyclerView once. After that, bind only stores the category and pushes its
 * games into that same adapter as the holder is recycled. Tile clicks reach the listener through
 * CategoryGameListener2, which reads the stored category, and scroll stops report the category id
 * with a visible position. Both paths do nothing until bind has set a category.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.GameTileRules
import casino.views.extentions.testTag
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.testtags.CasinoTestTags
import common.helpers.extensions.click
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CasinoCategoryBecauseYouPlayedBinding

class BecauseYouPlayedViewHolder(
    val binding: CasinoCategoryBecauseYouPlayedBinding,
    val imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules,
    val listener: BecauseYouPlayedListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; the scroll callback and CategoryGameListener2 skip their
     * callbacks while it is null.
     */
    var category: CasinoCategory? = null
    /**
     * Resolved once at construction; the decoration gives half to each side of a tile, so with 8
     * two neighbours end up 4 + 4 = 8 apart and the outer tiles get 4 next to the padding.
     */
    val horizontalSpacing: Int =
        if (gameTileRules.isPixelPlusEnabled)
            R.dimen.casino_pixel_plus__grid_item_horizontal_spacing.dpAsInt()
        else
            R.dimen.casino__grid_item_horizontal_spacing.dpAsInt()

    val adapter: CasinoCategoryAdapter = CasinoCategoryAdapter(
        imageUtils,
        gameTileRules,
        null,
        CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT
    ).apply {
        // Adapter clicks go through this holder so the listener receives whichever category is
        // currently bound.
        listener = CategoryGameListener2(this@BecauseYouPlayedViewHolder)
    }

    init {
        binding.rvGames
            .apply {
                isNestedScrollingEnabled = false
                // Span count 1 with horizontal orientation lays the tiles out as a single
                // scrolling row.
                layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
                // No item animator, so updates pushed by bind appear without change animations.
                itemAnimator = null

                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val lm = recyclerView.layoutManager as GridLayoutManager
                                // Reports the last fully visible tile; when none is fully visible
                                // the manager returns -1 and the last partly visible position is
                                // used instead.
                                var firstVisible = lm.findLastCompletelyVisibleItemPosition()
                                val lastVisible = lm.findLastVisibleItemPosition()
                                if (firstVisible < 0) {
                                    firstVisible = lastVisible
                                }
                                category?.let {
                                    listener.onVisibleItemsChanged(
                                        it.id,
                                        firstVisible
                                    )
                                }
                            }
                        }
                    }
                )
                val horizontalPadding = if (gameTileRules.isPixelPlusEnabled)
                    resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__lobby_components_horizontal_margin_minus_recycler_padding)
                else
                    resources.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin_minus_recycler_padding)

                // Padding with clipToPadding off insets the first and last tiles while letting the
                // others scroll through the padded area.
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
                clipToPadding = false
                addItemDecoration(CategorySpacingDecoration())
                adapter = this@BecauseYouPlayedViewHolder.adapter
            }

        binding.ivInfoIcon
            .click{
                listener.onRetryClicked()
            }

        // In pixel-plus mode the card loses its side margins and its rounded corners.
        if (gameTileRules.isPixelPlusEnabled) {
            val params = (binding.cvParent.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = 0
                marginEnd = 0
            }
            binding.cvParent.layoutParams = params
            binding.cvParent.radius = 0f
        }
    }

    fun bind(casinoGameCategory: CasinoCategory, position: Int) {
        // Stored before the views are filled so any callback fired after this point sees this
        // category.
        category = casinoGameCategory

        binding.root testTag CasinoTestTags.forCategory(casinoGameCategory)
        binding.tvSubtitle.text = casinoGameCategory.subTitle

        val title = casinoGameCategory.title
        with(binding.tvTitle) {
            // An empty title hides the title view entirely (gone, not just blank).
            if (title.isNotEmpty()) {
                makeVisible()
                text = title
            } else {
                makeGone()
            }
        }

        val games = casinoGameCategory.games
        val categoryType = casinoGameCategory.categoryType
        adapter.setCategory(games, categoryType, ScrollToPositionTask(this, position))
    }

    /**
     * Resolves the dimension resource id through ResourceHelper and truncates the result, so 7.5
     * becomes 7.
     */
    private fun Int.dpAsInt(): Int {
        return common.helpers.ResourceHelper.getDimension(this).toInt()
    }

    inner class CategorySpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Assumes the tile's layout params are MarginLayoutParams; the tile's own side margins
            // are zeroed so only these offsets space the tiles.
            val viewParams = view.layoutParams as ViewGroup.MarginLayoutParams
            viewParams.leftMargin = 0
            viewParams.rightMargin = 0
            outRect.bottom = 0
            outRect.top = 0
            outRect.left = horizontalSpacing / 2
            outRect.right = horizontalSpacing / 2
        }
    }

    interface BecauseYouPlayedListener {
        /**
         * Receives the category id and the position chosen by the scroll callback once the row
         * stops.
         */
        fun onVisibleItemsChanged(categoryId: Int, newIncrement: Int)
        fun onGameClicked(category: CasinoCategory, game: CasinoGameViewModel)
        fun onRetryClicked()
        fun onGameFavoriteToggled(game: CasinoGameViewModel, category: CasinoCategory, action: Boolean)
    }
}
