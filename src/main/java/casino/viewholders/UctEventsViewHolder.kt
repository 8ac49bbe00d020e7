/*
 * Shows a lobby row of live events: a header with a show-all link above a single-column list fed
 * by the holder's own adapter. Everything is wired once in init. Header clicks and item clicks go
 * to the listener, and a scroll listener and a spacing decoration are added. The holder also acts
 * as an observer and, on each value it receives, passes the current system time to the adapter's
 * ticker.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.UctEventsListener
import casino.adapters.UctLiveEventsLobbyAdapter
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.android_utils.chronos.TimeRemaining
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.LinearRecyclerBinding

class UctEventsViewHolder(
    binding: LinearRecyclerBinding,
    private val imageUtils: ImageUtilsIf,
    timeWrapper: TimeRemaining,
    val listener: UctEventsListener,
) : RecyclerView.ViewHolder(binding.root), Observer<Any?> {

    private val tournamentsList: RecyclerView = binding.rvTournaments
    private val titleView: KDSHeadingView = binding.header.tvCategoryTitle
    private val adapter: UctLiveEventsLobbyAdapter

    init {
        val subtitle = binding.header.tvCategorySubtitle
        val content = binding.header.llTitleHolder
        val elements = binding.header.elements
        val innerCard = elements.cvElements
        val countText = elements.tvNumOfElements

        val horizontalSpacingPx = AppUtils
            .getDimension(R.dimen.casino__uct_in_lobby_grid_item_horizontal_spacing)
            .toInt()

        itemView.setViewTag("lobby_item_type_uct_events")
        // The count badge is shown and reused as a show-all label, and the subtitle is hidden.
        innerCard.makeVisible()
        countText.text = itemView.context.getString(R.string.casino___generic_show_all)
        subtitle.makeGone()

        content.setOnClickListener { listener.showMoreUctEventsClick() }

        tournamentsList.isNestedScrollingEnabled = false
        // A staggered grid with one span lays the items out as a single vertical column.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        tournamentsList.layoutManager = layoutManager
        (tournamentsList.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }

        // The scroll listener gets the same layout manager that is set on the list, together with
        // this holder.
        tournamentsList.addOnScrollListener(
            ScrollPositionListener(layoutManager, this)
        )
        tournamentsList.addItemDecoration(UctSpacingDecoration(horizontalSpacingPx))
        adapter = UctLiveEventsLobbyAdapter(imageUtils, timeWrapper).apply {
            // Item clicks from the adapter are forwarded to the outer listener.
            this.eventListener = UctLiveEventsLobbyAdapter.UctEventListener { item ->
                listener.onUctEventClick(item)
            }
        }
        tournamentsList.adapter = adapter
    }

    class UctSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Both left/right and start/end margins are zeroed so that neither direction adds
                // to the offsets.
                leftMargin = 0
                rightMargin = 0
                marginStart = 0
                marginEnd = 0
            }

            outRect.top = 0
            outRect.bottom = 0
            // Every item, first and last included, gets half the spacing on each side; e.g. 12 px
            // gives 6 px at each edge and 12 between items.
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
    }

    override fun onChanged(value: Any?) {
        // A null or non-Long value throws at this cast.
        val now = value as Long
        adapter?.apply {
            // The ticker gets the system time at the moment of each update.
            this.ticker.l(System.currentTimeMillis())
        }
    }
}
