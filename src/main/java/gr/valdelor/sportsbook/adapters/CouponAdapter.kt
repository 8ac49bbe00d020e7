/*
 * Feeds the coupon screen's RecyclerView with a filters header row followed by one row per event,
 * or by a no-events row. Each row is a CouponItem, and its view type picks the holder. setEvents
 * rebuilds or extends the list from event DTOs and a market headers model. requestEvents and
 * requestEventsForFilters read the current tab and spinner choices from the one shared
 * filtersHolder and pass them to expandOptions. The updating flag drops a request while another is
 * marked in flight, and both request methods do nothing until filtersHolder and expandOptions are
 * set. A spinner change in CouponFiltersViewHolder empties the list through setEvents and then
 * sends a fresh request.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.animation.core.k2
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.primitives.hasLength
import common.adapters.TypedItemAdapter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStore
import common.helpers.analytics.coupon.CouponAnalyticsEvent
import common.helpers.analytics.screenview.ScreenViewFactory
import common.helpers.analytics.screenview.ScreenViewPage
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import common.viewholders.FooterViewHolder
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betcopilot.ui.DispatchFunction1
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.CouponStatsNavigator
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.NavItemDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import gr.valdelor.sportsbook.viewModels.MarketHeadersModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.BadgeTabViewHolder
import gr.valdelor.sportsbook.viewholders.ViewHolderCouponFilterTabsListener
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder3
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder5

/**
 * Hands the shared dependencies to BaseSelectionAdapter, and the init block copies the remaining
 * constructor arguments into fields that the event holders receive at creation.
 */
class CouponAdapter(
    activity: SbActivity,
    dependencies: ViewComponentFactory,
    operationFooter: FooterLoader,
    imageUtils: ImageUtilsIf,
    assets: AssetsImageUtils,
    footerCallback: CouponFragment?,
    chronos: RelativeDateFormatter?,
    analyticsEventListener: AnalyticsEventListener,
    configHelper: TerritoryManager,
    boosterHelper: BetBuilderBoosterHelper,
    onSelectionClick: DispatchFunction1,
    onLineupsClick: LineupsClickListener,
    selectionListener: SelectionCallbacks,
    userHelper: SbCasinoUserHelper,
    serviceUrlProvider: ServiceUrlBuilder,
    statsNavigator: CouponStatsNavigator,
    serializer: common.helpers.serializers.GsonSerializer,
    themeDataStore: ThemeDataStore
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(activity, dependencies, operationFooter, chronos, analyticsEventListener, selectionListener, themeDataStore) {
    /**
     * Only one filters holder is ever built, and it is reused for every filters row.
     * onBindViewHolder, the request methods and setEvents read it here instead of using the holder
     * argument. It stays null until onCreateViewHolder first creates a filters row.
     */
    @JvmField
    var filtersHolder: CouponFiltersViewHolder? = null
    val userHelper: SbCasinoUserHelper
    val serviceUrlProvider: ServiceUrlBuilder
    val fragment: CouponStatsNavigator
    val serializer: common.helpers.serializers.GsonSerializer
    val configHelper: TerritoryManager
    val imageUtils: ImageUtilsIf
    val assetsImageUtils: AssetsImageUtils
    /**
     * Receives every request call from requestEvents, requestEventsForFilters and the spinner
     * listener; while it is null, all of them return without doing anything.
     */
    var expandOptions: k2? = null
    /**
     * Rows in display order; after a reset load the first row is always the filters row, followed
     * by event rows or a single no-events row.
     */
    var items: ArrayList<CouponItem> = ArrayList<CouponItem>()
    /**
     * Shown in the filters row only when it has text; setMode sets it to an empty string, which
     * hides the title view on the next bind.
     */
    var title: String? = null
    val boosterHelper: BetBuilderBoosterHelper
    var navItemsSports: ArrayList<NavItemDto>? = null
    var navItemsDates: ArrayList<NavItemDto>? = null
    /**
     * Set to true whenever a request is sent, and both request methods return early while it is
     * true; in this class only an unknown mode in requestEventsForFilters sets it back to false.
     */
    var updating = false
    val onSelectionClick: (EventViewModel) -> Unit
    val onLineupsClick: (LineupsEventInfo) -> Unit
    /**
     * Becomes true once any event added since the last reset has more than one market view model,
     * and decides whether the expand-markets card is visible.
     */
    var hasMultiMarkets = false
    /**
     * Maps the localized tab button labels to analytics screen names; it is filled in init and
     * looked up in setupTabs when the screen view is reported.
     */
    val screenNames: HashMap<String, String> = HashMap<String, String>()
    /**
     * Cleared each time requestEventsForFilters starts a request.
     */
    var pendingUpdate = false

    /**
     * Set at the end of every setEvents call, including calls with no events.
     */
    @JvmField
    var eventsLoaded: Boolean = false

    init {
        this.userHelper = userHelper
        this.serviceUrlProvider = serviceUrlProvider
        this.fragment = statsNavigator
        this.serializer = serializer
        screenNames.put(activity.getString(R.string.coupon___greek_button), "Coupon")
        screenNames.put(activity.getString(R.string.coupon___full_button), "Full Coupon")
        screenNames.put(activity.getString(R.string.coupon___favorite_button), "Short Odds")
        this.configHelper = configHelper
        this.imageUtils = imageUtils
        this.assetsImageUtils = assets
        this.footerCallback = footerCallback
        this.boosterHelper = boosterHelper
        this.onSelectionClick = onSelectionClick
        this.onLineupsClick = onLineupsClick
        // Gives analytics details only for regular and full event rows; filters, footer and
        // no-events positions map to null.
        analyticsMapper = AnalyticsMapper { position: Int ->
            val item = items[position]
            val type = getItemViewType(position)
            if (type == CouponItem.TYPE_VALUE_EVENT || type == CouponItem.TYPE_VALUE_EVENT_FULL) {
                (item.data as EventViewModel).toAnalyticsEventDetailsPage()
            } else {
                null
            }
        }
    }

    /**
     * An empty list still reports one row, so the filters header stays on screen, and
     * getItemViewType reports that lone row as the filters type.
     */
    override fun getItemCount(): Int {
        return if (items.hasItems()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.hasItems()) items[position].viewType else CouponItem.TYPE_VALUE_FILTERS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CouponItem.TYPE_VALUE_FILTERS -> {
                val bindings = filtersHolder!!
                bindings.titleView.setVisibility(if (title.hasLength()) View.VISIBLE else View.GONE)
                bindings.titleView.setText(title)
                if (items.isNotEmpty()) {
                    // The filters row's data is the view mode given to setEvents, or -1 when it
                    // was called with no events. The expand card is hidden for -1 and for mode 4,
                    // which renders full six-pack rows.
                    val viewMode = items[position].data as Int
                    bindings.expandMarketsContainer.setVisibility(if (viewMode == 4 || viewMode == -1) View.GONE else View.VISIBLE)
                }
            }

            CouponItem.TYPE_VALUE_EVENT -> {
                val eventViewModel = items[position].data as EventViewModel
                // The type check means a holder of another class is left unbound rather than
                // causing a failed cast.
                if (holder is EventViewHolder3) holder.bind(eventViewModel, false, false)
            }

            CouponItem.TYPE_VALUE_EVENT_FULL -> {
                if (holder is EventViewHolder5) holder.bindEvent(items[position].data as EventViewModel)
            }

            CouponItem.TYPE_VALUE_FOOTER -> (holder as FooterViewHolder).loadFooter()
        }
    }

    /**
     * Returns null for any view type not handled below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            CouponItem.TYPE_VALUE_NOT_SET -> {
                val view: View = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.coupon_no_events_row, parent, false)
                holder = NoEventsViewHolder(view)
            }

            CouponItem.TYPE_VALUE_FILTERS -> {
                val filterView: View = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_coupon_filters, parent, false)
                // A new filters view is inflated each time, but the holder is built only once.
                // Later filters rows get the first holder and its original view, and the new view
                // goes unused.
                if (filtersHolder == null) {
                    filtersHolder = CouponFiltersViewHolder(filterView)
                    // Requires the cached configuration to be present. When the Greek coupon is
                    // enabled, a Greek tab is added before the Full and Favorite tabs from
                    // setupTabs and mode 0 is chosen; otherwise mode 1 is chosen.
                    if (TerritoryManager.instance.getCachedConfiguration()!!.isGreekCouponEnabled) {
                        filtersHolder!!.addTab(context!!.getString(R.string.coupon___greek_button), "Greek")
                        filtersHolder!!.setupTabs()
                        filtersHolder!!.setMode(0)
                    } else {
                        filtersHolder!!.setupTabs()
                        filtersHolder!!.setMode(1)
                    }
                }
                holder = filtersHolder
            }

            CouponItem.TYPE_VALUE_EVENT -> {
                @LayoutRes var layoutId = R.layout.row_regular_event_v2
                val view: View = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false)
                // chronos is nullable in the constructor, but creating either event holder type
                // requires it to be set.
                holder = EventViewHolder3(
                    this,
                    chronos!!,
                    view,
                    Theme.PREEVENT,
                    commonHelper,
                    assetsImageUtils,
                    userHelper,
                    boosterHelper,
                    onSelectionClick,
                    null,
                    onLineupsClick,
                    serviceUrlProvider,
                    serializer,
                    configHelper,
                    fragment
                )
            }

            CouponItem.TYPE_VALUE_EVENT_FULL -> {
                val layoutId = R.layout.row_six_pack_event_league_page_v2
                val view: View = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false)
                // Chosen only for rows that setEvents built with view mode 4, using the league
                // layout for the six-pack container.
                holder = EventViewHolder5(
                    this,
                    chronos!!,
                    boosterHelper,
                    onSelectionClick,
                    null,
                    view,
                    SixpackContainerOptions.LEAGUE,
                    Theme.PREEVENT,
                    commonHelper,
                    userHelper,
                    fragment,
                    serviceUrlProvider,
                    serializer,
                    configHelper,
                    assetsImageUtils
                )
            }

            CouponItem.TYPE_VALUE_FOOTER -> {
                // The footer view comes from the dependency factory; footerCallback may be null
                // when no fragment was passed.
                val view = dependencies.createLegalView(parent, imageUtils)
                holder = FooterViewHolder(view, footerLoader, footerCallback)
            }
        }
        return holder
    }

    /**
     * After the base class handles attachment, only regular event rows are told they are attached;
     * full six-pack rows get no such call, here or on detach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super<BaseSelectionAdapter>.onViewAttachedToWindow(holder)
        if (holder is EventViewHolder3) holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super<BaseSelectionAdapter>.onViewDetachedFromWindow(holder)
        if (holder is EventViewHolder3) holder.onDetached()
    }

    /**
     * Asks for more events for the current tab. It passes the tab's spinner selections together
     * with the event id of the last row, or null when the list is empty. Unlike
     * requestEventsForFilters, it casts the selected spinner items without null checks. Greek and
     * frontrunner modes send nothing when their sport spinner has no adapter.
     */
    fun requestEvents() {
        if (filtersHolder == null || expandOptions == null) return

        if (updating) return

        // The flag is set before the mode is examined, so every path after this point leaves it
        // set.
        updating = true
        val mode: Int = filtersHolder!!.selectedIndex
        when (mode) {
            0 -> if (filtersHolder!!.greekSportSpinner.getAdapter() != null) {
                val sports =
                    (filtersHolder!!.greekSportSpinner.getSelectedItem() as NavItemDto).navItemId
                val dates =
                    (filtersHolder!!.greekDateSpinner.getSelectedItem() as NavItemDto).navItemId
                val lastVisibleEvent =
                    if (items.size > 0) items.last().data as EventViewModel else null
                expandOptions!!.d(sports, dates, lastVisibleEvent?.model?.eventId)
            }

            1 -> {
                val lastVisibleEvent =
                    if (items.size > 0) items.last().data as EventViewModel else null
                expandOptions!!.c(lastVisibleEvent?.model?.eventId)
            }

            2 -> if (filtersHolder!!.frontrunnerSportSpinner.getAdapter() != null) {
                val sports =
                    (filtersHolder!!.frontrunnerSportSpinner.getSelectedItem() as NavItemDto).navItemId
                val odds =
                    (filtersHolder!!.frontrunnerOddsSpinner.getSelectedItem() as NavItemDto).navItemId
                val lastVisibleEvent =
                    if (items.size > 0) items.last().data as EventViewModel else null
                expandOptions!!.b(sports, odds, lastVisibleEvent?.model?.eventId)
            }
        }
    }

    /**
     * Starts a fresh load for the current tab, for example after a tab change. Each spinner value
     * falls back to null when its spinner has no adapter, an empty adapter or no selection, and
     * the last-event argument is always null. For example, in mode 2 with an empty odds adapter,
     * the call becomes b(sportId, null, null). An unknown mode clears updating again because
     * nothing is sent.
     */
    fun requestEventsForFilters() {
        if (filtersHolder == null || expandOptions == null) return

        if (updating) return
        pendingUpdate = false
        updating = true

        val mode: Int = filtersHolder!!.selectedIndex
        when (mode) {
            0 -> {
                val sportsSpinner = filtersHolder!!.greekSportSpinner
                val sports =
                    if (sportsSpinner.getAdapter() == null || sportsSpinner.getAdapter().isEmpty || sportsSpinner.getSelectedItem() == null) null else (sportsSpinner.getSelectedItem() as NavItemDto).navItemId

                val datesSpinner = filtersHolder!!.greekDateSpinner
                val dates =
                    if (datesSpinner.getAdapter() == null || datesSpinner.getAdapter().isEmpty || datesSpinner.getSelectedItem() == null) null else (datesSpinner.getSelectedItem() as NavItemDto).navItemId

                expandOptions!!.d(sports, dates, null)
            }

            1 -> expandOptions!!.c(null)
            2 -> {
                val sportsSpinner2 = filtersHolder!!.frontrunnerSportSpinner
                val sports =
                    if (sportsSpinner2.getAdapter() == null || sportsSpinner2.getAdapter().isEmpty || sportsSpinner2.getSelectedItem() == null) null else (sportsSpinner2.getSelectedItem() as NavItemDto).navItemId

                val oddsSpinner = filtersHolder!!.frontrunnerOddsSpinner
                val odds =
                    if (oddsSpinner.getAdapter() == null || oddsSpinner.getAdapter().isEmpty || oddsSpinner.getSelectedItem() == null) null else (oddsSpinner.getSelectedItem() as NavItemDto).navItemId

                expandOptions!!.b(sports, odds, null)
            }

            else -> updating = false
        }
    }

    /**
     * With reset true, it clears the rows and adds a fresh filters row first; with reset false, it
     * appends after the existing rows. Null entries in the list are skipped. For example, a reset
     * with three events in mode 2 gives filters(2), event, event, event. A reset with null events
     * gives filters(-1) followed by a no-events row.
     */
    fun setEvents(events: ArrayList<EventDto?>?, headersModel: MarketHeadersModel, reset: Boolean) {
        val viewMode = headersModel.index

        if (items == null) items = ArrayList<CouponItem>()
        if (reset) {
            items.clear()
            hasMultiMarkets = false
            // The stored mode is what onBindViewHolder reads to decide whether the expand-markets
            // card shows.
            items.add(CouponItem(CouponItem.TYPE_VALUE_FILTERS, if (events == null) -1 else viewMode))
        }

        if (events != null) {
            for (i in events.indices) {
                val eventDto = events[i]
                if (eventDto == null) continue

                val eventViewModel = EventViewModel(eventDto)
                // The six-pack view model and layout type are set only when the headers model
                // lists market types; otherwise the event keeps its own defaults.
                if (!headersModel.marketTypes.isEmpty()) {
                    eventViewModel.setSixpackViewModel(
                        SixPackRowsViewModel(
                            headersModel,
                            eventViewModel,
                            SixPackHeaderOptions.LEAGUE,
                            SixPackMiddleOptions.LEAGUE,
                            SixPackFooterOptions.LEAGUE,
                            TerritoryManager.instance,
                            FavouriteStoreImpl
                        )
                    )
                    eventViewModel.layoutType = viewMode
                }

                if (eventViewModel.marketViewModels != null && eventViewModel.marketViewModels.size > 1) hasMultiMarkets = true

                // Each new row copies the current state of the expand-markets switch, so appended
                // pages open the same way as the rows already shown.
                if (filtersHolder != null) {
                    val expandMarketsSwitch = filtersHolder!!.expandMarketsSwitch
                    if (expandMarketsSwitch != null) eventViewModel.isExpanded = expandMarketsSwitch.isChecked
                }

                // show the day header unless the previous event starts on the same day
                eventViewModel.shouldShowHeader = true
                // Dates are compared after formatting through chronos, so two events that format
                // to the same full date share one header, and the filters row never counts as a
                // previous event. For example, events at 18:00 and 21:30 on the same day give the
                // second one no header.
                if (items.isNotEmpty() && items.last().viewType != CouponItem.TYPE_VALUE_FILTERS) {
                    val lastEvent = (items.last().data as EventViewModel).model
                    val lastEventBetStartDate = lastEvent.startTime
                    val betStartDate = eventViewModel.model.startTime
                    val lastEventFormattedDate =
                        chronos!!.formatFullDate(lastEventBetStartDate, false)
                    val betFormattedDate = chronos!!.formatFullDate(betStartDate, false)

                    eventViewModel.shouldShowHeader = (lastEventFormattedDate != betFormattedDate)
                }

                // Mode 4 selects the full six-pack holder; every other mode uses the regular event
                // row.
                if (viewMode == 4) {
                    items.add(CouponItem(CouponItem.TYPE_VALUE_EVENT_FULL, eventViewModel))
                } else {
                    items.add(CouponItem(CouponItem.TYPE_VALUE_EVENT, eventViewModel))
                }
            }
            // The card reflects only whether an event added since the last reset had several
            // markets, so an append without multi-market events keeps it visible if an earlier
            // page set the flag.
            if (filtersHolder != null && filtersHolder!!.expandMarketsSwitch != null) {
                filtersHolder!!.expandMarketsContainer.setVisibility(if (hasMultiMarkets) View.VISIBLE else View.GONE)
            }
            if (reset) {
                // A reset replaces every row, so the whole list is redrawn.
                notifyDataSetChanged()
            } else {
                notifyItemRangeChanged(items.size - events.size + 1, items.size)
            }
        } else {
            // On a reset call, this row directly follows the new filters row; without a reset, it
            // is appended after whatever rows remain.
            items.add(CouponItem(CouponItem.TYPE_VALUE_NOT_SET, null))
            notifyDataSetChanged()
        }

        eventsLoaded = true
    }

    inner class NoEventsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Pairs a view type with its row data: an Int view mode for the filters row, an EventViewModel
     * for regular and full event rows, and null for the no-events row.
     */
    class CouponItem(type: Int, data: Any?) :
        TypedItemAdapter.ViewTypeItem(type) {
        @JvmField
        val data: Any?

        init {
            this.data = data
        }

        companion object {
            /**
             * These values are returned by getItemViewType and matched in onCreateViewHolder and
             * onBindViewHolder, so each must stay distinct.
             */
            const val TYPE_VALUE_FILTERS: Int = 1
            const val TYPE_VALUE_EVENT: Int = 2
            const val TYPE_VALUE_FOOTER: Int = 3
            const val TYPE_VALUE_NOT_SET: Int = 4
            const val TYPE_VALUE_EVENT_FULL: Int = 5
        }
    }

    /**
     * Header row with the tabs, the per-tab spinners, the title and the expand switch. It is an
     * inner class so it can call the adapter's request methods and setEvents and read
     * expandOptions. It listens to all four spinners itself and tells them apart by view id.
     */
    inner class CouponFiltersViewHolder(rootView: View) : BadgeTabViewHolder(rootView),
        AdapterView.OnItemSelectedListener {

        val greekFilters: View
        val frontrunnerFilters: View
        val greekSportSpinner: AppCompatSpinner
        val greekDateSpinner: AppCompatSpinner
        val frontrunnerSportSpinner: AppCompatSpinner
        val frontrunnerOddsSpinner: AppCompatSpinner
        val expandMarketsContainer: MaterialCardView
        val titleView: TextView
        val expandMarketsSwitch: SwitchCompat
        val greekSportAdapter: NavItemSpinnerAdapter
        val greekDateAdapter: NavItemSpinnerAdapter
        val frontrunnerSportAdapter: NavItemSpinnerAdapter
        val frontrunnerOddsAdapter: NavItemSpinnerAdapter

        init {
            this.greekFilters = rootView.findViewById<View>(R.id.ll_greek_coupon_filters)
            this.frontrunnerFilters = rootView.findViewById<View>(R.id.ll_frontrunners_filters)
            this.greekSportSpinner =
                rootView.findViewById<AppCompatSpinner>(R.id.sp_greek_coupon_sport)
            this.greekDateSpinner =
                rootView.findViewById<AppCompatSpinner>(R.id.sp_greek_coupon_date)
            this.frontrunnerSportSpinner =
                rootView.findViewById<AppCompatSpinner>(R.id.sp_frontrunner_sport)
            this.frontrunnerOddsSpinner =
                rootView.findViewById<AppCompatSpinner>(R.id.sp_frontrunner_odds)
            this.expandMarketsContainer =
                rootView.findViewById<MaterialCardView>(R.id.expand_markets_container)
            this.titleView = rootView.findViewById<TextView>(R.id.tv_title)
            this.expandMarketsSwitch =
                rootView.findViewById<SwitchCompat>(R.id.switch_expand_markets)
            expandMarketsSwitch.setOnCheckedChangeListener { _, isChecked ->
                // Update all items visibility
                expandCollapseAllEvents(isChecked)
            }
            // Spinner adapters need the adapter's context, so building this holder fails if that
            // context is null.
            val c = context
            greekSportAdapter = NavItemSpinnerAdapter(c!!)
            greekSportSpinner.adapter = greekSportAdapter

            greekDateAdapter = NavItemSpinnerAdapter(c!!)
            greekDateAdapter.placeholderImageRes = R.drawable.ic_calendar
            greekDateSpinner.adapter = greekDateAdapter

            frontrunnerSportAdapter = NavItemSpinnerAdapter(c!!)
            frontrunnerSportSpinner.adapter = frontrunnerSportAdapter

            frontrunnerOddsAdapter = NavItemSpinnerAdapter(c!!)
            frontrunnerOddsAdapter.showImages = false
            frontrunnerOddsSpinner.adapter = frontrunnerOddsAdapter

            greekSportSpinner.onItemSelectedListener = this
            greekDateSpinner.onItemSelectedListener = this
            frontrunnerSportSpinner.onItemSelectedListener = this
            frontrunnerOddsSpinner.onItemSelectedListener = this
        }

        /**
         * Picks which filter group is visible: 0 shows the Greek spinners, 1 shows neither, and 2
         * shows the frontrunner spinners. Any other value sets selectedIndex to -1 and leaves
         * visibility as it was. It also empties the adapter's title.
         */
        fun setMode(mode: Int) {
            this.selectedIndex = mode
            title = ""
            when (mode) {
                0 -> setFilterVisibility(true, false)
                1 -> setFilterVisibility(false, false)
                2 -> setFilterVisibility(false, true)
                else -> this.selectedIndex = -1
            }
        }

        fun setFilterVisibility(greekFilters: Boolean, frontrunnerFilters: Boolean) {
            this.greekFilters.setVisibility(if (greekFilters) View.VISIBLE else View.GONE)
            this.frontrunnerFilters.setVisibility(if (frontrunnerFilters) View.VISIBLE else View.GONE)
        }

        /**
         * Adds the Full and Favorite tabs after any tab already added. It then registers a
         * listener that reloads through requestEventsForFilters, selects the first tab, and sends
         * a screen view named from screenNames when a tag is selected.
         */
        fun setupTabs() {
            addTab(context!!.getString(R.string.coupon___full_button), "Full")
            addTab(context!!.getString(R.string.coupon___favorite_button), "Favorite")

            val f: (Any?) -> Unit = {
                requestEventsForFilters()
            }
            val tabClickListener = ViewHolderCouponFilterTabsListener(this, f)
            tabLayout.addOnTabSelectedListener(tabClickListener)

            tabLayout.getTabAt(0)?.select()
            tabLayout.getTabAt(0)!!.select()

            // Reads filtersHolder, which already refers to this holder because onCreateViewHolder
            // assigns it before calling setupTabs.
            if (filtersHolder!!.selectedTag.isNotEmpty()) commonHelper.onEvent(
                ScreenViewFactory.create(
                    ScreenViewPage.CouponTabPage(
                        screenNames.get(
                            filtersHolder!!.selectedTag
                        )
                    )
                )
            )
        }

        /**
         * Ignores selections until expandOptions is set, and ignores any spinner whose adapter is
         * not marked touched. Each handled change empties the list with a reset setEvents, sends a
         * new request with the chosen value, and clears touched so the next selection has to be
         * marked again.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (expandOptions == null) return

            when (this.selectedIndex) {
                0 -> {
                    if (parent!!.getId() == R.id.sp_greek_coupon_sport) {
                        val adapter = greekSportAdapter
                        if (adapter.touched) {
                            // A reset with null events leaves only the filters row, with mode -1,
                            // and a no-events row until new data is set.
                            setEvents(null, MarketHeadersModel(0), true)
                            val options = expandOptions!!
                            val selectionId = selectedTag
                            val label = adapter.getItem(greekSportSpinner.getSelectedItemPosition())
                            val analytics = (options.b as CouponFragment).analyticsEventListener
                            val word = label?.navItemName ?: ""

                            val event = CouponAnalyticsEvent()
                            event.name = "Sports_Menu"
                            event.params.put("event_label", word)
                            event.params.put("event_action", selectionId)
                            event.params.put("event_category", "Sports Menu")
                            analytics.onEvent(event)

                            // A sport change requests with no date and no last event, and the
                            // early return skips the date check below.
                            expandOptions!!.d(
                                filtersHolder!!.greekSportAdapter.getItem(position)!!.navItemId,
                                null,
                                null
                            )

                            adapter.touched = false
                            return
                        }
                    }

                    if (parent.getId() == R.id.sp_greek_coupon_date) {
                        val adapter = greekDateAdapter
                        if (adapter.touched) {
                            setEvents(null, MarketHeadersModel(0), true)
                            val sports =
                                filtersHolder!!.greekSportSpinner.getSelectedItem() as NavItemDto?
                            if (sports != null) {
                                val label =
                                    filtersHolder!!.greekDateAdapter.getItem(position)
                                val analytics = (expandOptions!!.b as CouponFragment).analyticsEventListener

                                val event = CouponAnalyticsEvent()
                                event.name = "SportsbookDateClicks"
                                event.params.put("event_label", label?.navItemName ?: "")
                                event.params.put("event_action", "Greek Coupon")
                                event.params.put("event_category", "Sportsbook Date Clicks")
                                event.params.put("sportType", sports.navItemId ?: "")
                                analytics.onEvent(event)

                                expandOptions!!.d(
                                    sports.navItemId,
                                    filtersHolder!!.greekDateAdapter.getItem(position)!!.navItemId,
                                    null
                                )
                            }

                            adapter.touched = false
                        }
                    }
                }

                // The Full tab has no spinners, so its selections need no handling.
                1 -> {}
                2 -> {
                    if (parent!!.getId() == R.id.sp_frontrunner_sport) {
                        val adapter = frontrunnerSportAdapter
                        if (adapter.touched) {
                            setEvents(null, MarketHeadersModel(0), true)
                            expandOptions!!.b(
                                filtersHolder!!.frontrunnerSportAdapter.getItem(position)!!.navItemId,
                                null,
                                null
                            )
                            // After a sport change the odds spinner goes back to its first entry;
                            // whether that leads to a second request depends on the odds adapter's
                            // touched flag.
                            filtersHolder!!.frontrunnerOddsSpinner.setSelection(0)
                            adapter.touched = false
                            return
                        }
                    }
                    if (parent.getId() == R.id.sp_frontrunner_odds) {
                        val adapter = frontrunnerOddsAdapter
                        if (adapter.touched) {
                            setEvents(null, MarketHeadersModel(0), true)
                            val sports =
                                filtersHolder!!.frontrunnerSportSpinner.getSelectedItem() as NavItemDto?
                            if (sports != null) expandOptions!!.b(
                                sports.navItemId,
                                filtersHolder!!.frontrunnerOddsAdapter.getItem(position)!!.navItemId,
                                null
                            )
                            adapter.touched = false
                        }
                    }
                }
            }
        }

        /**
         * Losing a spinner selection changes nothing.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
