/*
 * Shows one casino category as a row holder with a tappable title card above a horizontally
 * scrolling, two-row grid of game tiles. The init block builds the grid and creates a nested
 * CasinoCategoryAdapter. That adapter's game clicks go through CategoryGameClickListener2, which
 * reads this holder's category, itemPosition and listener. category and itemPosition are mutable
 * and are only read inside click, scroll and offset callbacks, so those callbacks use whatever
 * values the holder holds at that moment. Both spacing values are chosen once, at construction,
 * from the pixel-plus flag.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CasinoProviderAdapter
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryType
import common.helpers.AppUtils
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryBinding

class CasinoCategoryViewHolder3(
    val binding: RowCasinoGameCategoryBinding,
    val imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules,
    val listener: CasinoProviderAdapter.CategoryListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The gap between the two grid rows, chosen once at construction; the decoration hands half of
     * it to each tile next to the gap.
     */
    private val verticalSpacing = if (gameTileRules.isPixelPlusEnabled) {
        AppUtils.getDimension(R.dimen.casino_pixel_plus__grid_item_vertical_spacing).toInt()
    } else {
        AppUtils.getDimension(R.dimen.casino__grid_item_vertical_spacing).toInt()
    }

    private val horizontalSpacing = if (gameTileRules.isPixelPlusEnabled) {
        AppUtils.getDimension(R.dimen.casino_pixel_plus__grid_item_horizontal_spacing).toInt()
    } else {
        AppUtils.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()
    }

    /**
     * Stays null until set; while null, a title tap passes null to onCategoryClicked and game
     * clicks are dropped.
     */
    var category: CasinoCategory? = null
    val adapter: CasinoCategoryAdapter
    /**
     * Only read when the GridLayoutManager is built and inside the decoration; changing it later
     * does not change the grid's row count.
     */
    private var spanCount = 2
    /**
     * Starts at -1 and is forwarded unchanged as the position in game callbacks.
     */
    var itemPosition = -1

    init {
        val cardView = binding.titleHolder.elements.cvElements
        cardView.makeVisible()
        val content = binding.titleHolder.content
        content.isClickable = true
        content.isFocusable = true
        // The category is read when the tap happens, not when the listener is set, so rebinding
        // the holder changes what gets reported.
        content.setOnClickListener {
            listener.onCategoryClicked(category)
        }

        binding.gamesList.apply {
            isNestedScrollingEnabled = false

            // With HORIZONTAL orientation the spans are rows, so tiles fill column by column:
            // position 0 is the top and position 1 the bottom of the first column.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            addOnScrollListener(CategoryScrollListener(this@CasinoCategoryViewHolder3))

            val padding = if (gameTileRules.isPixelPlusEnabled) {
                resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__lobby_components_horizontal_margin_minus_recycler_padding)
            } else {
                resources.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin_minus_recycler_padding)
            }
            // Side padding plus clipToPadding = false lets tiles scroll through the padded edge
            // instead of being cut off at it.
            setPadding(padding, 0, padding, 0)
            clipToPadding = false

            addItemDecoration(GridSpacingDecoration())
        }
        adapter = CasinoCategoryAdapter(
            imageUtils,
            gameTileRules,
            null,
            CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT
        ).apply {
            // Passing the holder rather than the current category lets the click listener read the
            // category as it stands at click time.
            listener = CategoryGameClickListener2(this@CasinoCategoryViewHolder3)
        }
        binding.gamesList.adapter = adapter
    }

    private inner class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // With a single row there is no vertical gap to share, so top and bottom are zeroed;
            // only non-TOP_10 tiles also have their layout margins cleared.
            if (spanCount < 2) {
                outRect.bottom = 0
                outRect.top = 0
                if (category?.categoryType == CasinoCategoryType.TOP_10) {
                    outRect.left = horizontalSpacing / 2
                    outRect.right = horizontalSpacing / 2
                } else {
                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = 0
                        rightMargin = 0
                    }
                    outRect.left = horizontalSpacing / 2
                    outRect.right = horizontalSpacing / 2
                }
                return
            }

            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            // Items in the same column get the vertical gap split between them
            if ((parent.getChildAdapterPosition(view) + 1) % spanCount != 0) {
                // Worked case with verticalSpacing 16: position 0 gives (0+1)%2=1, so the top tile
                // gets 8 below it; position 1 gives 2%2=0, so the bottom tile gets 8 above it,
                // making 16 between rows.
                outRect.bottom = verticalSpacing / 2
            } else {
                outRect.top = verticalSpacing / 2
            }
            // The margins are cleared directly on the child's layout params during offset
            // calculation, so only outRect adds space: half the horizontal spacing on each side.
            lp.leftMargin = 0
            lp.rightMargin = 0
            outRect.left = horizontalSpacing / 2
            outRect.right = horizontalSpacing / 2
        }
    }
}
