/*
 * Sets up a lobby row that scrolls horizontally through games laid out in a two-row staggered
 * grid, using a CasinoCategoryAdapter of DEFAULT type with no listener. The item spacing and side
 * padding each come from one of two dimension sets, chosen by isPixelPlusEnabled. Horizontal
 * padding with clipToPadding off lets the first and last items sit inset while still scrolling to
 * the edges. A custom decoration splits the spacing so that the gap between the two rows and
 * between columns adds up to the full value.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.e0
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf

class GamesRowViewHolder(
    itemView: View,
    imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules
) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * With horizontal orientation, spans are rows, so this sets two rows.
     */
    private val spanCount = 2

    /**
     * Both spacing values are chosen once, at construction, from the tile rules.
     */
    private val verticalSpacing: Int = if (gameTileRules.isPixelPlusEnabled) {
        AppUtils.getDimension2(R.dimen.casino_pixel_plus__grid_item_vertical_spacing).toInt()
    } else {
        AppUtils.getDimension2(R.dimen.casino__grid_item_vertical_spacing).toInt()
    }

    private val horizontalSpacing: Int = if (gameTileRules.isPixelPlusEnabled) {
        AppUtils.getDimension2(R.dimen.casino_pixel_plus__grid_item_horizontal_spacing).toInt()
    } else {
        AppUtils.getDimension2(R.dimen.casino__grid_item_horizontal_spacing).toInt()
    }

    init {
        val gamesList = itemView.findViewById<RecyclerView>(R.id.rv_games)

        gamesList.run {
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
            val itemAnimator = itemAnimator
            if (itemAnimator is e0) {
                // turn off change animations
                itemAnimator.g = false
            }

            // getDimensionPixelSize rounds to whole pixels, while the spacing values above
            // truncate through toInt().
            val paddingHorizontal =
                if (gameTileRules.isPixelPlusEnabled) resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__lobby_components_horizontal_margin_minus_recycler_padding)
                
                else
                    resources.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin_minus_recycler_padding)

            setPadding(
                paddingHorizontal ,
                0,
                paddingHorizontal,
                0
            )
            // Without this, items would be clipped at the padding edge instead of scrolling into
            // it.
            clipToPadding = false

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val lp: ViewGroup.MarginLayoutParams =
                        view.layoutParams as ViewGroup.MarginLayoutParams

                    // The adapter position is shifted to a 1-based number. Position 0 becomes 1,
                    // which is odd and gets half the spacing below; position 1 becomes 2 and gets
                    // it above. With a vertical spacing of 12, each side gets 6. NO_POSITION (-1)
                    // becomes 0 and takes the top branch.
                    val position = parent.getChildAdapterPosition(view) + 1
                    val verticalSpacingHalf = verticalSpacing / 2
                    if (position % spanCount != 0) {
                        outRect.bottom = verticalSpacingHalf
                    } else {
                        outRect.top = verticalSpacingHalf
                    }
                    // Margins are zeroed so that only the offsets set the horizontal gap, half on
                    // each side.
                    lp.leftMargin = 0
                    lp.rightMargin = 0
                    outRect.left = horizontalSpacing / 2
                    outRect.right = horizontalSpacing / 2
                }
            })
            // A new adapter is created per holder, and no item listener is passed.
            adapter = CasinoCategoryAdapter(
                imageUtils,
                gameTileRules,
                null,
                listType = CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT
            )
        }

    }

}
