/*
 * Builds a lobby row that shows virtual games in a horizontally scrolling, single-row grid under a
 * clickable category title. The init block shows the title card and icon, wires the title's click
 * handler, and sets up the list's layout manager, animator and spacing decoration. Only then does
 * it attach a VirtualGameAdapter built from the image utilities and the same listener.
 * GridSpacingDecoration reads spanCount and the two spacing fields from the enclosing holder, so
 * spanCount must stay in step with the span count given to the layout manager.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.viewholders.CategoryClickListener
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.GamesCallback
import gr.valdelor.sportsbook.adapters.VirtualGameAdapter
import gr.valdelor.sportsbook.adapters.listitem.VirtualGameListItem
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.databinding.VirtualGamesLobbyRowBinding

class CasinoGridViewHolder(
    private val binding: VirtualGamesLobbyRowBinding,
    private val imageUtils: ImageUtilsIf,
    listener: GamesCallback?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Exposes the constructor's listener under the GridItemListener type, while the adapter
     * receives the constructor argument directly.
     */
    internal val listener: GridItemListener? = listener
    var items: List<VirtualGameListItem> = emptyList()

    /**
     * Both spacings are read from dimension resources once per holder and truncated to whole
     * pixels.
     */
    private val verticalSpacing =
        AppUtils.getDimension(R.dimen.casino__grid_item_vertical_spacing).toInt()
    private val horizontalSpacing =
        AppUtils.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()

    private val spanCount = 1
    private val adapter: VirtualGameAdapter

    interface GridItemListener {
        fun onItemClicked(
            indexOfCategory: Int,
            categoryName: String,
            heroIconUrl: String,
            paginationStrategy: String,
            columnsNumber: Int
        )

        fun onItemRemoved(position: Int)
    }

    init {
        val type = VirtualsLobbyWidgetType.VIRTUAL_GAMES
        val widgetNumber = type.number
        val columnsNumber = type.number

        binding.categoryTitle.contentInclude.contentCard.makeVisible()

        binding.categoryTitle.contentInclude.iconImage.makeVisible()

        with(binding.categoryTitle.contentLayout) {
            isClickable = true
            isFocusable = true
            setOnClickListener(CategoryClickListener(this@CasinoGridViewHolder, 12))
        }

        binding.rvGames.apply {
            isNestedScrollingEnabled = false
            // With one span and HORIZONTAL orientation, items sit in a single row and the list
            // scrolls sideways. Nested scrolling is off, so the list does not join a scrolling
            // parent's nested scroll.
            layoutManager = GridLayoutManager(this.context, spanCount, GridLayoutManager.HORIZONTAL, false)
            itemAnimator = NoChangeItemAnimator()
            addItemDecoration(GridSpacingDecoration())
        }

        adapter = VirtualGameAdapter(imageUtils, listener)
        binding.rvGames.adapter = adapter
    }

    private inner class GridSpacingDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spacingMultiplier = 0.5

            // With a single span, each item gets zero top and bottom offset and its left and right
            // margins are cleared, so the decoration alone spaces items. For example, with
            // horizontalSpacing 16 each side gets 8 pixels and neighbours end up 16 apart.
            if (spanCount < 2) {
                outRect.bottom = 0
                outRect.top = 0
                val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.leftMargin = 0
                params.rightMargin = 0

                outRect.left = (horizontalSpacing * spacingMultiplier).toInt()
                outRect.right = (horizontalSpacing * spacingMultiplier).toInt()
            } else {
                val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                val position = parent.getChildAdapterPosition(view)
                // Only reached when spanCount is 2 or more. With spanCount 2, position 0 gives
                // column 1 and a bottom offset, and position 1 gives column 0 and a top offset,
                // each half of verticalSpacing.
                val column = (position + 1).mod(spanCount)
                if (column != 0) {
                    outRect.bottom = verticalSpacing / 2
                } else {
                    outRect.top = verticalSpacing / 2
                }
                params.leftMargin = 0
                params.rightMargin = 0
                outRect.left = (horizontalSpacing * spacingMultiplier).toInt()
                outRect.right = (horizontalSpacing * spacingMultiplier).toInt()
            }
        }
    }
}
