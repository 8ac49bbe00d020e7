package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.enums.ParticipantType
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollingPerMarketHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.models.StatsActionIf
import common.operation.footer.FooterLoader
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.interfaces.ParticipantListener
import gr.valdelor.sportsbook.interfaces.ParticipantViewListener
import gr.valdelor.sportsbook.interfaces.Tagged
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.views.FilterSelectionView

/**
 * The list of a league page (league, specials, competition winner, detailed info) and of the hot
 * tab's nested lists. Its rows are the items of the [LeagueAdapterMapper] last given to
 * [setMapper]; the holders of the rows call back into this adapter and its listeners.
 *
 * Two constructor forms: the page form (a fragment's, with the page type) and the nested form
 * (hot tab and bottom sheet lists). Nested lists get no legal footer.
 */
class LeagueAdapter : BaseSelectionAdapter<RecyclerView.ViewHolder> {

    interface SportListener {
        fun onSelectionChanged(link: String)
        fun onSportSelected(link: String)
    }

    interface ScrollListener {
        fun resetFilters()
    }

    interface TabSelectedListener {
        fun onSelectedLeaguesTabSelected(tab: String)
        fun onSelectedLeaguesTabDeselected(tab: String?)
    }

    interface BetBuilderToggleListener {
        fun setLoading(isLoading: Boolean)
    }

    interface ParticipantClickListener {
        fun onParticipantClick(
            view: View,
            participantId: String,
            participantType: ParticipantType,
            imageUrl: String,
            name: String,
            position: String
        )
    }

    /** A header click with the holder's adapter position. */
    interface LeagueClickListener : (Int) -> Unit

    interface OnLeagueBlockViewHolderActionListener {
        val leagueAdapter: LeagueAdapter
        fun onLeagueTabSelected(tab: TabLayout.Tab)
    }

    val pageType: Int
    val imageUtils: ImageUtilsIf
    var hostFragment: Fragment?
    val assetsImageUtils: AssetsImageUtils?
    var localConfiguration: TerritoryManager
    val betslip: SelectionCallbacks
    val promotionMarketsListFactory: PromotionMarketListRenderer?
    val promotionMarketsListMapper: PromotionMarketsMapper?
    var betBuilderBoosterHelper: BetBuilderBoosterHelper?
    val scrollingPerMarketHelper: ScrollingPerMarketHelper?
    val sbCasinoUserHelper: SbCasinoUserHelper
    val serviceUrlProvider: ServiceUrlBuilder
    val statsAction: StatsActionIf?
    val serializerHelper: GsonSerializer
    val userPreferences: UserPreferences
    private val addLegalFooter: Boolean

    // The nested form's callbacks: booster badge, trigger offer and lineups clicks.
    var betBuilderBoosterBadgeClick: Function1<*, Any?>? = null
    var triggerOfferClick: Function1<*, Any?>? = null
    var lineupsClick: Function1<*, Any?>? = null

    // The page form's listeners, in the order the constructor takes them.
    var pageListener: Any? = null
    var tooltipHelper: Any? = null
    var eventActionListener: Any? = null
    var tabClickListener: Any? = null
    var retryListener: (() -> Unit)? = null
    var selectionCallback: Any? = null
    var openPickerListener: (() -> Unit)? = null
    var couponButtonClickListener: Any? = null

    /** Set alone (no rebuild) where the caller fills [mListItems] itself; [setMapper] also rebuilds the rows. */
    var mapper: LeagueAdapterMapper? = null
        @JvmName("assignMapper") set

    /** Every event row is shown expanded when set; otherwise the blocks decide. */
    var showExpandedEvents = false
    var isLoading = false

    // Listeners the hosts set after construction; the row holders call them.
    var tabSelectedListener: TabSelectedListener? = null
    var sportListener: SportListener? = null
    var betBuilderToggleListener: BetBuilderToggleListener? = null
    var participantClickListener: ParticipantClickListener? = null
    var filterListener: FilterSelectionView.Listener? = null
    var marketClickListener: ((Int) -> Unit)? = null
    var itemListener: (() -> Unit)? = null
    var loadMoreListener: (() -> Unit)? = null
    var tableListener: ParticipantListener? = null
    var footerListener: Tagged? = null
    var statsClickHandler: ParticipantViewListener? = null
    var primaryLeagueFragment: LeagueFragment? = null
    var overlayView: BaseSelectionAdapter.AnalyticsMapper? = null
    var holderRef: ((Any?) -> Unit)? = null
    var titleCallback: ((Any?) -> Unit)? = null
    var viewListener: ((Any?) -> Unit)? = null
    var listener: Any? = null
    var fragmentCallback: Any? = null
    var tabCallback: Any? = null
    var actionListener: Any? = null
    var eventListener: Any? = null
    var headerListener: Any? = null
    var itemClickCallback: Any? = null
    var statsCallback: Any? = null
    var headerCallback: Any? = null
    var compositeHelpers: (() -> Unit)? = null
    var onTitleCallback: Any? = null

    /** The rows, as the row holders read and edit them. */
    var mListItems: ArrayList<Any>
        get() = items
        set(value) {
            items = value
        }

    /** Nested form: the hot tab's lists and the league picker bottom sheet. */
    constructor(
        context: Context?,
        viewFactory: ViewComponentFactory,
        footerLoader: FooterLoader?,
        imageUtils: ImageUtilsIf,
        analyticsEngine: AnalyticsEventListener,
        hostFragment: Fragment?,
        dateFormatHelper: RelativeDateFormatter?,
        assetsImageUtils: AssetsImageUtils?,
        localConfiguration: TerritoryManager,
        betslip: SelectionCallbacks,
        promotionMarketsListFactory: PromotionMarketListRenderer?,
        promotionMarketsListMapper: PromotionMarketsMapper?,
        betBuilderBoosterHelper: BetBuilderBoosterHelper?,
        betBuilderBoosterBadgeClick: Function1<*, Any?>?,
        triggerOfferClick: Function1<*, Any?>?,
        lineupsClick: Function1<*, Any?>?,
        scrollingPerMarketHelper: ScrollingPerMarketHelper?,
        sbCasinoUserHelper: SbCasinoUserHelper,
        serviceUrlProvider: ServiceUrlBuilder,
        statsAction: StatsActionIf?,
        serializerHelper: GsonSerializer,
        userPreferences: UserPreferences,
        themeDataStoreHelper: ThemeDataStoreHelper
    ) : super(context, viewFactory, footerLoader, dateFormatHelper, analyticsEngine, betslip, themeDataStoreHelper) {
        this.pageType = 0
        this.imageUtils = imageUtils
        this.hostFragment = hostFragment
        this.assetsImageUtils = assetsImageUtils
        this.localConfiguration = localConfiguration
        this.betslip = betslip
        this.promotionMarketsListFactory = promotionMarketsListFactory
        this.promotionMarketsListMapper = promotionMarketsListMapper
        this.betBuilderBoosterHelper = betBuilderBoosterHelper
        this.betBuilderBoosterBadgeClick = betBuilderBoosterBadgeClick
        this.triggerOfferClick = triggerOfferClick
        this.lineupsClick = lineupsClick
        this.scrollingPerMarketHelper = scrollingPerMarketHelper
        this.sbCasinoUserHelper = sbCasinoUserHelper
        this.serviceUrlProvider = serviceUrlProvider
        this.statsAction = statsAction
        this.serializerHelper = serializerHelper
        this.userPreferences = userPreferences
        this.addLegalFooter = false
    }

    /** Page form: a league, specials or competition winner page (the page type says which). */
    constructor(
        context: Context?,
        pageType: Int,
        viewFactory: ViewComponentFactory,
        footerLoader: FooterLoader?,
        imageUtils: ImageUtilsIf,
        analyticsEngine: AnalyticsEventListener,
        hostFragment: Fragment?,
        chronos: RelativeDateFormatter?,
        assetsImageUtils: AssetsImageUtils?,
        localConfiguration: TerritoryManager,
        betslip: SelectionCallbacks,
        pageListener: Any? = null,
        tooltipHelper: Any? = null,
        tabSelectedListener: TabSelectedListener? = null,
        eventActionListener: Any? = null,
        tabClickListener: Any? = null,
        promotionMarketsListFactory: PromotionMarketListRenderer?,
        promotionMarketsListMapper: PromotionMarketsMapper?,
        betBuilderBoosterHelper: BetBuilderBoosterHelper?,
        helpClickListener: (() -> Unit)?,
        clickHandler: Any?,
        openPickerListener: (() -> Unit)? = null,
        scrollingPerMarketHelper: ScrollingPerMarketHelper?,
        sbCasinoUserHelper: SbCasinoUserHelper,
        serviceUrlProvider: ServiceUrlBuilder,
        liveStatsListener: StatsActionIf?,
        serializerHelper: GsonSerializer,
        userPreferences: UserPreferences,
        themeDataStoreHelper: ThemeDataStoreHelper
    ) : super(context, viewFactory, footerLoader, chronos, analyticsEngine, betslip, themeDataStoreHelper) {
        this.pageType = pageType
        this.imageUtils = imageUtils
        this.hostFragment = hostFragment
        this.assetsImageUtils = assetsImageUtils
        this.localConfiguration = localConfiguration
        this.betslip = betslip
        this.pageListener = pageListener
        this.tooltipHelper = tooltipHelper
        this.tabSelectedListener = tabSelectedListener
        this.eventActionListener = eventActionListener
        this.tabClickListener = tabClickListener
        this.promotionMarketsListFactory = promotionMarketsListFactory
        this.promotionMarketsListMapper = promotionMarketsListMapper
        this.betBuilderBoosterHelper = betBuilderBoosterHelper
        this.retryListener = helpClickListener
        this.selectionCallback = clickHandler
        this.openPickerListener = openPickerListener
        this.scrollingPerMarketHelper = scrollingPerMarketHelper
        this.sbCasinoUserHelper = sbCasinoUserHelper
        this.serviceUrlProvider = serviceUrlProvider
        this.statsAction = liveStatsListener
        this.serializerHelper = serializerHelper
        this.userPreferences = userPreferences
        this.addLegalFooter = true
    }

    /** Page form with the page's theme (the detailed info page). */
    constructor(
        context: Context?,
        pageType: Int,
        viewFactory: ViewComponentFactory,
        theme: EnumsCommon.Theme,
        imageUtils: ImageUtilsIf,
        analyticsEngine: AnalyticsEventListener,
        footerLoader: FooterLoader?,
        hostFragment: Fragment?,
        chronos: RelativeDateFormatter?,
        assetsImageUtils: AssetsImageUtils?,
        localConfiguration: TerritoryManager,
        betslip: SelectionCallbacks,
        pageListener: Any?,
        tooltipHelper: Any?,
        tabSelectedListener: TabSelectedListener?,
        eventActionListener: Any?,
        tabClickListener: Any?,
        promotionMarketsListFactory: PromotionMarketListRenderer?,
        promotionMarketsListMapper: PromotionMarketsMapper?,
        betBuilderBoosterHelper: BetBuilderBoosterHelper?,
        actionListener: Any?,
        clickHandler: Any?,
        couponButtonClickListener: Any?,
        scrollingPerMarketHelper: ScrollingPerMarketHelper?,
        sbCasinoUserHelper: SbCasinoUserHelper,
        serviceUrlProvider: ServiceUrlBuilder,
        liveStatsListener: StatsActionIf?,
        serializerHelper: GsonSerializer,
        userPreferences: UserPreferences,
        themeDataStoreHelper: ThemeDataStoreHelper
    ) : this(
        context, pageType, viewFactory, footerLoader, imageUtils, analyticsEngine, hostFragment, chronos,
        assetsImageUtils, localConfiguration, betslip, pageListener, tooltipHelper, tabSelectedListener,
        eventActionListener, tabClickListener, promotionMarketsListFactory, promotionMarketsListMapper,
        betBuilderBoosterHelper, null, clickHandler, null, scrollingPerMarketHelper,
        sbCasinoUserHelper, serviceUrlProvider, liveStatsListener, serializerHelper, userPreferences,
        themeDataStoreHelper
    ) {
        this.theme = theme
        this.actionListener = actionListener
        this.couponButtonClickListener = couponButtonClickListener
    }

    /** Shows the mapper's rows; a null mapper empties the list. */
    fun setMapper(leagueAdapterMapper: LeagueAdapterMapper?) {
        mapper = leagueAdapterMapper
        isLoading = false
        rebuildItems()
    }

    /**
     * Builds the rows again from the current mapper. The mapper's ranges, when it gives any, say
     * which rows changed; otherwise the whole list is redrawn.
     */
    fun rebuildItems() {
        val current = mapper
        if (current == null) {
            clear()
            return
        }
        val diff = current.getListItems(showExpandedEvents, addLegalFooter)
        items = ArrayList(diff.listItems)
        val changed = diff.itemChangedRange
        val inserted = diff.itemInsertedRange
        val removed = diff.itemRemovedRange
        if (diff.notifyDataSetChanged || (changed == null && inserted == null && removed == null)) {
            notifyDataSetChanged()
            return
        }
        removed?.let { notifyItemRangeRemoved(it.position, it.count) }
        inserted?.let { notifyItemRangeInserted(it.position, it.count) }
        changed?.let { notifyItemRangeChanged(it.position, it.count) }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** An event header's expand arrow: flips the event and redraws its row. */
    fun onEventExpandedClicked(event: EventViewModel) {
        event.isExpanded = !event.isExpanded
        val position = items.indexOfFirst { (it as? AdapterPart<*>)?.model === event }
        if (position == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val part = items.getOrNull(position) as? AdapterPart<*>
        return part?.viewType?.id ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The table of row holders per view type is not in the tree.
        throw IllegalArgumentException("No holder for view type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
