/*
 * Builds the league picker bottom sheet: it inflates the sheet layout, wires a vertical events
 * list to a LeagueAdapter built from the constructor's collaborators, and adds a tab listener to
 * the sorting tabs. Registered UpcomingLeagueCallback listeners hear about sort-tab selections
 * through TabSelectionForwarder. Scroll events go to an UpcomingLeagueScrollListener that is given
 * this picker and the list's layout manager. The adapter starts in its loading state, and a
 * full-size loading overlay is shown or hidden through setLoadingVisible. The root is not attached
 * to the parent, so the caller adds the view returned by getView.
 */
package common.views.upcomingleague

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollingPerMarketHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStore
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import common.operation.footer.FooterLoader
import common.views.common.ListenerRegistry
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.fragments.FragmentEventHandler
import gr.valdelor.sportsbook.fragments.SportsBettingEventProvider
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.viewModels.BetBuilderData
import gr.valdelor.sportsbook.viewModels.EventClickListener

class LeaguePickerBottomSheet(
    inflater: LayoutInflater,
    viewFactory: ViewComponentFactory,
    promotionMarketsListFactory: PromotionMarketListRenderer,
    promotionMarketsListMapper: PromotionMarketsMapper,
    parent: ViewGroup,
    imageUtils: ImageUtilsIf,
    assetsImageUtils: AssetsImageUtils,
    analyticsEngine: AnalyticsEventListener,
    localConfiguration: TerritoryManager,
    betslip: SelectionCallbacks,
    fetchFooterDataOperation: FooterLoader,
    articlesFooterViewCommonProductClickListener: SportsFragment,
    pushNotificationHelper: PushNotificationManager,
    dateFormatHelper: RelativeDateFormatter,
    addToBetSlipAnalyticsEventListener: SportsBettingEventProvider,
    betBuilderBoosterHelper: BetBuilderBoosterHelper,
    betBuilderBoosterBadgeClick: FragmentEventHandler,
    triggerOfferClicked: SportsFragment.OfferTriggerCallback,
    lineupsClickCallback: TwoFactorAuthActionLambda,
    scrollingPerMarketHelper: ScrollingPerMarketHelper,
    sbCasinoUserHelper: SbCasinoUserHelper,
    serviceUrlHelper: ServiceUrlBuilder,
    statsActionIf: SportsFragment.StatsActionHandler,
    serializerHelper: GsonSerializer,
    userPreferences: UserPreferences,
    themeDataStoreHelper: ThemeDataStore
) : ListenerRegistry<UpcomingLeagueCallback, Void>() {
    /**
     * Uses attachToRoot false, so the parent only provides layout params.
     */
    private val rootView =
        inflater.inflate(R.layout.bottom_sheet_league_picker, parent, false)

    /**
     * Starts at 0, the first tab; TabPositionListener overwrites it when a tab is selected or
     * reselected.
     */
    var selectedTabPosition = 0
    internal val eventsRecyclerView: RecyclerView
    internal val sortingTabLayout: TabLayout
    internal val adapter: LeagueAdapter
    /**
     * Starts at -1, which is outside any valid adapter position.
     */
    internal var lastSelectedPosition = -1
    /**
     * Built in init with the same layout manager the list uses, so it reads positions from the
     * list it listens to.
     */
    internal val scrollListener: UpcomingLeagueScrollListener
    private val dateFormatter = dateFormatHelper
    private val betBuilderBoosterBadgeClick: (BetBuilderData) -> Unit = betBuilderBoosterBadgeClick
    private val triggerOfferClicked: (EventClickListener) -> Unit = triggerOfferClicked
    private val lineupsClickCallback: (LineupsEventInfo) -> Unit = lineupsClickCallback

    init {
        eventsRecyclerView = rootView.findViewById(R.id.rv_events)
        sortingTabLayout = rootView.findViewById(R.id.tl_sorting)
        adapter = LeagueAdapter(
            context,
            viewFactory,
            fetchFooterDataOperation,
            imageUtils,
            analyticsEngine,
            articlesFooterViewCommonProductClickListener,
            dateFormatHelper,
            assetsImageUtils,
            localConfiguration,
            betslip,
            promotionMarketsListFactory,
            promotionMarketsListMapper,
            betBuilderBoosterHelper,
            betBuilderBoosterBadgeClick,
            triggerOfferClicked,
            lineupsClickCallback,
            scrollingPerMarketHelper,
            sbCasinoUserHelper,
            serviceUrlHelper,
            statsActionIf,
            serializerHelper,
            userPreferences,
            themeDataStoreHelper
        )
        // Created before the scroll listener because that listener needs this exact instance.
        val layoutManager =  LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        eventsRecyclerView.layoutManager = layoutManager
        eventsRecyclerView.adapter = adapter
        scrollListener = UpcomingLeagueScrollListener(layoutManager, this)
        eventsRecyclerView.addOnScrollListener(scrollListener)

        // The adapter is in its loading state before any events are supplied.
        adapter.isLoading = true
        adapter.trackingListener = { eventId, marketType, trackingType, pageContainerType ->
        }

        val scrollHandle = rootView.findViewById<FrameLayout>(R.id.fl_drawer_handle)
        scrollHandle.setOnClickListener {
        }

        // Only fresh selections are forwarded, as onPositionChanged with the tab index;
        // reselecting the current tab sends nothing.
        sortingTabLayout.addOnTabSelectedListener(TabSelectionForwarder(this))

        // Set after the adapter is constructed, because the analytics mapper is not one of the
        // adapter's constructor arguments.
        adapter.analyticsMapper = addToBetSlipAnalyticsEventListener
    }

    /**
     * Looks up the overlay on each call; GONE rather than INVISIBLE, so a hidden overlay takes no
     * layout space.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        rootView.findViewById<View>(R.id.fl_loading_full).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun getView(): View {
        return rootView
    }
}
