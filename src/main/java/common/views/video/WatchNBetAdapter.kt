/*
 * Feeds a RecyclerView with the stream-overlay markets of a live event, one WatchNBetViewHolder
 * per market. updateEvent builds the LiveEventMarketViewModel on its first call and updates it in
 * place after that, recomputes the overlay markets, copies them into items and redraws the list.
 * Binding and selection clicks go through DispatchingLambda and ActionClickListener, both given
 * this adapter.
 */
package common.views.video

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renlaFen.presentation.helpers.DispatchingLambda
import casino.adapters.ActionClickListener
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import dagger.hilt.android.internal.managers.ViewComponentManager
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.BannerContainerBinding
import gr.valdelor.sportsbook.fragments.FragmentLambdaDispatcher
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventMarketViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import java.lang.ref.WeakReference

class WatchNBetAdapter(
    context: ViewComponentManager.FragmentContextWrapper,
    viewFactory: ViewComponentFactory,
    analyticsEngine: AnalyticsEventListener,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper,
    val getSpeedBetViewInterface: FragmentLambdaDispatcher,
    val handler: Handler,
    val getLocalTimeZoneUseCase: LocalTimeZoneProvider
) : BaseSelectionAdapter(context, viewFactory, analyticsEngine, betslip, themeDataStoreHelper) {

    /**
     * Null until the first updateEvent call, then reused for every later event.
     */
    var watchNBetViewModel: LiveEventMarketViewModel? = null
    /**
     * Replaced only by updateEvent; the item count and binding both read from it.
     */
    var items: List<MarketViewModel> = emptyList()
    /**
     * Held weakly, so the container can be garbage collected while the adapter is alive.
     */
    var firstContainer: WeakReference<ViewGroup> = WeakReference(null)
    var secondContainer: WeakReference<ViewGroup> = WeakReference(null)
    var selectedButton: SelectionButton? = null

    override fun getItemCount(): Int = items.size

    /**
     * Every view type gets the same banner layout plus a fresh DispatchingLambda bound to this
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val bannerBinding = BannerContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val marketSelectionHandler = DispatchingLambda(this, 11)
        return WatchNBetViewHolder(bannerBinding, marketSelectionHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items is skipped instead of throwing.
        val item = items.getOrNull(position) ?: return;
        (holder as BaseViewHolder<MarketViewModel>).bind(item)
    }

    /**
     * Ignores item, selectionViewModel and triggerPoint; the listener receives only this adapter
     * and the tapped button.
     */
    override fun createClickListener(
        item: EventViewModel?,
        selectionViewModel: SelectionViewModel,
        selButton: SelectionButton?,
        triggerPoint: AddToBetslipTriggerPoint?
    ): View.OnClickListener {

        return ActionClickListener(this, selButton, 2)
    }

    fun updateEvent(event: LiveEventDto) {

        if (watchNBetViewModel == null) {
            watchNBetViewModel = LiveEventMarketViewModel(
                event,
                handler,
                null,
                getLocalTimeZoneUseCase
            ).apply {
                // Starts empty and is then overwritten with the markets computed from the event
                // just passed in.
                streamOverlayMarkets =  emptyList()
                streamOverlayMarkets = getStreamOverlayMarkets()
            }
        } else {
            watchNBetViewModel?.let {
                // Later events update the existing model in place, then its overlay markets are
                // recomputed from the new data.
                it.updateEvent(event, handler, null)
                it.streamOverlayMarkets = it.getStreamOverlayMarkets()
            }
        }

        // A null model yields an empty list, so the RecyclerView shows no markets.
        items = watchNBetViewModel?.streamOverlayMarkets ?: emptyList()
        // Refreshes the whole list, so every visible holder rebinds because no per-item change is
        // reported.
        notifyDataSetChanged()
    }
}
