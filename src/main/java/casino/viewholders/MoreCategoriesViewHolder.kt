/*
 * Builds the more-categories lobby row: a header title over a nested two-column staggered grid of
 * categories, where a tap on a category is passed straight to the lobby game listener. The scroll
 * listener receives this holder as well as the layout manager, so it can reach the holder's
 * fields.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import casino.adapters.CasinoLobbyAdapter
import casino.adapters.CasinoMoreCategoriesAdapter
import casino.views.extentions.setViewTag

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView

import common.helpers.extensions.makeGone
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.ListContainerBinding

class MoreCategoriesViewHolder(
    binding: ListContainerBinding,
    val imageUtils: ImageUtilsIf,
    val listener: CasinoLobbyAdapter.GameListener
) : RecyclerView.ViewHolder(binding.root)
{
    val recyclerView: RecyclerView = binding.rvGames
    val titleView : KDSHeadingView = binding.toolbarInclude.tvCategoryTitle

    /**
     * Read once when the layout manager is created below, so changing it afterwards does not alter
     * the grid.
     */
    var spanCount = 2
    var selectedPosition: Int = RecyclerView.NO_POSITION

    val adapter : CasinoMoreCategoriesAdapter

    init {
        val subtitleView = binding.toolbarInclude.tvCategorySubtitle
        val seeAllView = binding.toolbarInclude.elements.cvElements

        binding.root.setViewTag("lobby_item_type_more_categories")

        // Hide non-header UI for this row
        seeAllView.makeGone()
        subtitleView.makeGone()

        // Stops the inner grid from taking part in nested scrolling, leaving vertical drags to the
        // outer lobby list.
        recyclerView.isNestedScrollingEnabled = false

        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // Lets the manager move items between columns to close gaps left when item heights differ.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        recyclerView.layoutManager = layoutManager
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        recyclerView.addOnScrollListener(StaggeredScrollListener(layoutManager, this))

        adapter = CasinoMoreCategoriesAdapter(imageUtils) { category, _ ->
            listener.onCategoryClick(category)
        }
        recyclerView.adapter = adapter
    }
}
