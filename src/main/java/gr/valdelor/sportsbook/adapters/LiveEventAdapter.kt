package gr.valdelor.sportsbook.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import BranoLio.ui.models.InsightsUiModel
import common.helpers.AnalyticsEventListener
import common.helpers.ScrollingPerMarketHelper
import gr.valdelor.sportsbook.helpers.LiveEventMarketsExpandCollapseHelper
import gr.valdelor.sportsbook.models.FilterModel
import gr.valdelor.sportsbook.models.MarketFilterDto
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketItems
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.OfferItem
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

/**
 * The markets list of a live event page. Written from its callers (holders, listeners and the
 * fragment's observers): the state they read and write, and the calls they make. Members whose
 * bodies no file gives are abstract.
 */
abstract class LiveEventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PinCallback : (Int) -> Unit

    class FilterHeaderViewHolder(
        @JvmField val adapter: LiveEventAdapter,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var filters: List<FilterModel> = emptyList()
        lateinit var recyclerView: RecyclerView
        lateinit var forwardArrow: View
        lateinit var backArrow: View
        lateinit var callback: (OfferItem) -> Unit
    }

    class MarketSelectionViewHolder(
        @JvmField val adapter: LiveEventAdapter,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)

    class BetPromptSelectedListener(@JvmField val adapter: LiveEventAdapter)

    @JvmField
    var liveEvent: LiveEventViewModel? = null

    lateinit var liveEventModel: LiveEventViewModel

    @JvmField
    var adapterParts: ArrayList<AdapterPart<*>> = ArrayList()

    @JvmField
    var mainParts: ArrayList<AdapterPart<*>>? = null

    @JvmField
    var excludedMarkets: List<String> = emptyList()

    @JvmField
    var insightUiModel: InsightsUiModel? = null

    /** The insights card's position in the list: the model's preferred position. */
    @JvmField
    var addPart: Int? = null

    @JvmField
    internal var marketItems: MarketItems? = null

    @JvmField
    var lineups: LineupsUiModel? = null

    @JvmField
    var headerHolder: FilterHeaderViewHolder? = null

    abstract val isBetBuilderOn: Boolean
    abstract val analyticsEngine: AnalyticsEventListener
    abstract val commonHelper: AnalyticsEventListener
    abstract val scrollingPerMarketHelper: ScrollingPerMarketHelper
    abstract val expandHelper: LiveEventMarketsExpandCollapseHelper

    abstract val onMarketTabSelected: (Int?) -> Unit
    abstract val onMarketClick: (PreEventOffersUIModel, LiveEventViewModel) -> Unit
    abstract val onOffersClick: (PreEventOffersUIModel, LiveEventViewModel) -> Unit
    abstract val preEventOffersCallback: (PreEventOffersUIModel, LiveEventViewModel?) -> Unit

    abstract fun rebuildParts(notify: Boolean)
    abstract fun findFilterByName(filterName: String?): MarketFilterDto?
    abstract fun indexOfFilter(filterType: String): Int
    abstract fun filterMarketsByTab(filterType: String)
    abstract fun hasActiveFilter(): Boolean
    abstract fun toggleMarketExpanded(position: Int?)
    abstract fun trackLearnMore(market: MarketViewModel)
    abstract fun setInsightsCardPinned(model: InsightsUiModel)
    abstract fun setInsightsCardUnpinned(model: InsightsUiModel)
}
