/*
 * Concrete live event row for a LiveAdapterItem. It binds the item's event view model through the
 * base helpers, then decides the show-more card and the stream icon. On the home page the outer
 * container takes the bgSection background colour, and other page names keep the layout's default.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveAdapter
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem

/**
 * The fragment argument is passed up as the FavouriteClickListener that receives long clicks.
 */
class LiveEventViewHolder(
    liveAdapter: LiveAdapter?,
    liveOverviewEventContractOnEventActionClicked: LiveOverviewFragmentRefactoring,
    inflater: LayoutInflater?,
    pageName: String,
    itemView: View,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory
) : BaseLiveEventViewHolder<LiveAdapterItem>(
    liveAdapter,
    liveOverviewEventContractOnEventActionClicked,
    inflater,
    itemView,
    analyticsEngine,
    viewFactory
) {

    /**
     * Unlike the base class's nullable fields for the same ids, these are non-null, so this
     * holder's layout must contain both views.
     */
    val showMoreCard: MaterialCardView
    val streamIconView: AppCompatImageView

    init {
        showMoreCard = itemView.findViewById(R.id.show_more_holder)

        val outsideContainer: FrameLayout = itemView.findViewById(R.id.outside_container)
        streamIconView = itemView.findViewById(R.id.iv_stream_icon)

        if (pageName == AnalyticsPageType.HOME.fragmentName) {
            outsideContainer.setBackgroundColor(getColorFromView(R.attr.bgSection, outsideContainer))
        }
    }

    /**
     * Items without an event or a view model are skipped, which leaves the row as it was last
     * bound. The view model is assigned before any base helper runs, because bindMarkets and
     * updateFavIndicator read it.
     */
    override fun bind(model: LiveAdapterItem) {
        val eventItem = model.eventItem

        if (eventItem == null || eventItem.eventViewModel == null) {
            return
        }

        val dto = eventItem.liveEvent

        eventViewModel = eventItem.eventViewModel!!

        bindParticipants(dto!!)
        val selectedMarket = bindMarkets(dto)
        val selectionHolder = selectionHolder
        val showMore: View? = showMoreCard

        // Recomputes the show-more card after bindMarkets. The card is shown when more than three
        // items are visible, or exactly three are visible and the event asks for a view-more
        // selection, and slot 2 is then hidden. Example: three visible items with
        // isAViewMoreSelection false hide the card.
        if (selectedMarket == null) {
            showMore?.visibility = View.GONE
        } else {
            if (selectedMarket.visibleItems.size <= 3
                && (selectedMarket.visibleItems.size != 3 || !dto!!.isAViewMoreSelection())) {
                showMore?.visibility = View.GONE
            } else {
                selectionHolder?.getChildAt(2)?.isVisible = false
                showMore?.visibility = View.VISIBLE
            }
        }

        updateFavIndicator()

        val markets = eventViewModel.marketViewModels
        if (markets == null || markets.isEmpty()) {
            selectionHolder?.visibility = View.GONE
        }

        if (eventViewModel.isStreamAvailable()) {
            streamIconView.makeVisible()
        } else {
            streamIconView.makeGone()
        }
    }
}
