/*
 * Shows the search screen's top events as one list: a sport picker header row followed by one row
 * per event of the selected sport. setHomeContent rebuilds the flat items list from a HomeDto, and
 * the view type stored with each entry picks both the layout and the holder class. A tab pick in
 * the header's listener changes the sport on the shared CategorizedMarketViewModel, then swaps the
 * event rows in items in place with range notifications instead of a full rebuild. The header
 * holder and this adapter share items, topEventsViewModel and sportFilter, so both sides must keep
 * the same view type numbering.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.q4
import androidx.compose.foundation.layout.r3
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.utils.enums.EnumsCommon
import common.adapters.TypedItemAdapter
import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.serializers.GsonSerializer
import common.views.search.SearchScreenViewHolder
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.fragments.SearchFragment.SearchStatsActionListener
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.CategorizedMarketViewModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder
import gr.valdelor.sportsbook.viewholders.events.SixPackEventViewHolder
import app.device.ViewInflater
import java.util.function.Function

/**
 * Adapter for the search screen's top events: a sport picker header
 * followed by the events of the selected sport.
 */
class SearchSportsAdapter(
    context: Context,
    viewFactory: ViewComponentFactory,
    val darkTheme: Boolean,
    dateFormatHelper: RelativeDateFormatter,
    analyticsEngine: AnalyticsEventListener,
    val localConfiguration: TerritoryManager,
    betslip: SelectionCallbacks,
    val assetsImageUtils: AssetsImageUtils,
    val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    val betBuilderBoosterBadgeClick: ActionDispatcher,
    val lineupsClick: r3,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val serviceUrlHelper: ServiceUrlBuilder,
    val statsActionIf: SearchStatsActionListener,
    val serializerHelper: GsonSerializer,
    themeDataStoreHelper: ThemeDataStoreHelper
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    null,
    dateFormatHelper,
    analyticsEngine,
    betslip,
    themeDataStoreHelper
) {

    /**
     * The ordinals are the view type ints (SPORT_PICKER 0, EVENT 1, SIX_PACK_EVENT 2); the tab
     * listener hard-codes 1 and 2, so reordering these entries changes which rows it swaps.
     */
    enum class SliderViewType {
        SPORT_PICKER, EVENT, SIX_PACK_EVENT
    }

    /**
     * One list row: the view type plus its payload, a CategorizedMarketViewModel for the header or
     * an EventViewModel for an event row.
     */
    class AdapterItem : TypedItemAdapter.ViewTypeItem {
        val item: Any?

        constructor() : this(-1, null)

        /**
         * The no-argument form gives view type -1, which matches no SliderViewType ordinal, so
         * onCreateViewHolder would throw for such a row.
         */
        constructor(viewType: Int, item: Any?) : super(viewType) {
            this.item = item
        }
    }

    /**
     * Rebuilt by each setHomeContent and read again by the tab listener when it reinserts rows;
     * null when the content has no top events.
     */
    var topEventsViewModel: CategorizedMarketViewModel? = null
    val items = ArrayList<AdapterItem>()
    /**
     * Read only when a tab is picked; while it is null, tab changes update the list but skip the
     * navigation callback.
     */
    var sportFilter: q4? = null

    init {
        mTheme = if (darkTheme) EnumsCommon.Theme.PREEVENT_DARK else EnumsCommon.Theme.PREEVENT
        
        // Every tracked card is reported with the COMMON origin, whatever the row type.
        trackingListener = CardTrackingListener { holder, eventViewModel, position, recyclerViewAdapter ->
            val calledFromParent = EventsAdapter.EventRowCalledFrom.COMMON
            recyclerViewAdapter.trackEvent(position, eventViewModel, holder, calledFromParent)
        }

        // Event analytics from this list always use the HOT origin.
        analyticsMapper = Function<EventViewModel, BaseEventAnalyticsData>
        { eventViewModel -> eventViewModel.getEventAnalyticsData(EventsAdapter.AnalyticViewOrigin.HOT) }
    }

    /**
     * Replaces the whole list. If content.topEvents is null the list ends up empty, with no
     * header. Otherwise, for three events where only the second has layout type 4, items become
     * [picker, EVENT, SIX_PACK_EVENT, EVENT].
     */
    fun setHomeContent(content: HomeDto) {
        topEventsViewModel = content.topEvents?.let { CategorizedMarketViewModel(6, it, chronos, darkTheme) }
        items.clear()
        topEventsViewModel?.let { viewModel ->
            items.add(AdapterItem(SliderViewType.SPORT_PICKER.ordinal, viewModel))
            // Each event is tagged as added to the betslip from Top Events inside Search before it
            // is shown.
            viewModel.events.forEach { eventViewModel ->
                eventViewModel.addToBetslipTriggerPoint =
                    AddToBetslipTriggerPointMapper.createTriggerPoint(
                        AddToBetslipTriggerOrigin.TopEvents, AddToBetslipTriggerParentOrigin.Search
                    )
                val viewType = if (eventViewModel.layoutType == LAYOUT_TYPE_SIX_PACK)
                    SliderViewType.SIX_PACK_EVENT
                else
                    SliderViewType.EVENT
                items.add(AdapterItem(viewType.ordinal, eventViewModel))
            }
        }
        // A full refresh is needed because the list was cleared and rebuilt, so no narrower range
        // can be reported.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Team logos load only while a regular row is on screen and are cancelled when it leaves;
     * other holder types are left alone.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? RegularEventViewHolder)?.loadTeamLogos()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? RegularEventViewHolder)?.cancelImageLoad()
    }

    /**
     * Maps each view type ordinal to its layout and holder; an unknown type such as -1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SliderViewType.SPORT_PICKER.ordinal -> {
                val view = ViewInflater.inflateLayout(parent, R.layout.holder_search_sport_picker, parent, false)
                SportPickerViewHolder(view)
            }
            SliderViewType.SIX_PACK_EVENT.ordinal -> {
                val view = ViewInflater.inflateLayout(parent, R.layout.row_six_pack_event_league_page_v2, parent, false)
                SixPackEventViewHolder(
                    this, chronos,
                    betBuilderBoosterHelper, betBuilderBoosterBadgeClick,
                    null, view, SixpackContainerOptions.LEAGUE, mTheme, commonHelper,
                    sbCasinoUserHelper, statsActionIf, serviceUrlHelper,
                    serializerHelper, localConfiguration, assetsImageUtils
                )
            }
            SliderViewType.EVENT.ordinal -> {
                val view = ViewInflater.inflateLayout(parent, R.layout.row_regular_event_v2, parent, false)
                RegularEventViewHolder(
                    this, chronos, view, mTheme, commonHelper, assetsImageUtils,
                    sbCasinoUserHelper,
                    betBuilderBoosterHelper = betBuilderBoosterHelper,
                    betBuilderBoosterBadgeClick = betBuilderBoosterBadgeClick,
                    lineupsClick = lineupsClick,
                    serviceUrlHelper = serviceUrlHelper,
                    serializerHelper = serializerHelper,
                    localConfiguration = localConfiguration,
                    statsActionIf = statsActionIf
                )
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The header binds the whole market model and opens on model.selectedIndex;
        // tabListener.value creates the listener on first bind and reuses it afterwards.
        if (holder is SportPickerViewHolder) {
            val model = item.item as CategorizedMarketViewModel
            holder.selectedType = model.type
            holder.viewModel = model
            holder.titleView.setText(R.string.hot___top_events_title)
            holder.tabLayout.populateNavTabs(
                model.navItems,
                holder.tabListener.value,
                model.selectedIndex,
                R.layout.tab_sports_item_light_normal_title,
                true
            )
        } else {
            val viewModel = item.item as EventViewModel
            val holderView = holder.itemView
            // Only the final row gets the "last" background. With four items, position 3 uses
            // bg_search_top_event_last and positions 1–2 use bg_search_top_event.
            holderView.setBackgroundResource(
                if (position == items.lastIndex) R.drawable.bg_search_top_event_last
                else R.drawable.bg_search_top_event
            )
            holderView.backgroundTintList =
                ColorStateList.valueOf(AppUtils.getColor(R.color.transparent))
            // An event row that is neither holder type gets only the background and no data.
            if (holder is RegularEventViewHolder) {
                holder.bind(viewModel)
            } else if (holder is SixPackEventViewHolder) {
                holder.bindEvent(viewModel)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * An inner class, so its tab listener can edit the adapter's items, topEventsViewModel and
     * sportFilter directly.
     */
    inner class SportPickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var viewModel: CategorizedMarketViewModel? = null
        /**
         * Holds the market type shown before the latest tab change; the listener reads it to find
         * which rows to remove.
         */
        var selectedType: Int = 0

        val titleView: KDSHeadingView
        val tabLayout: BadgeTabLayout
        /**
         * Lazy, so each holder builds one listener, which is reused on every rebind.
         */
        val tabListener = lazy { SportPickerTabListener(this) }

        init {
            // Pairs with the "last" background on the final event row, so the header and events
            // appear as one block.
            view.setBackgroundResource(R.drawable.bg_search_top_event_first)
            view.backgroundTintList =
                ColorStateList.valueOf(AppUtils.getColor(R.color.transparent))
            val titleHolder = view.findViewById<ViewGroup>(R.id.ll_title_holder)
            titleHolder.visibility = View.VISIBLE
            titleView = titleHolder.findViewById(R.id.tv_title)
            // This transparent color becomes the tab strip background; the title color is read
            // from a theme attribute.
            val titleColor = AppUtils.getColor(R.color.transparent)

            titleView.setTextColor(getColorFromView(R.attr.textGrayEmphasis, titleView))
            tabLayout = view.findViewById(R.id.tabs_navigation)
            tabLayout.apply {
                visibility = View.VISIBLE
                setBackgroundColor(titleColor)
            }
        }

        /**
         * The flow on a new tab is: switch the model's type, tell navigation listeners, remove the
         * old sport's rows, insert the new ones, then sync the tab strip.
         */
        inner class SportPickerTabListener(private val holder: SportPickerViewHolder) : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val adapter = this@SearchSportsAdapter

                val model = holder.viewModel
                // Picking the tab that is already selected changes nothing; a missing model still
                // goes through the removal and insertion.
                if (model == null || tab.position != model.selectedIndex) {
                    model?.setType(tab.position)

                    // Listeners on the SearchScreenViewHolder in sportFilter's b member get
                    // onNavigate with the sportId of the model's first event, or an empty id when
                    // there are no events.
                    holder.viewModel?.let { viewModel ->
                        sportFilter?.let { filter ->
                            val firstEvent = viewModel.events.firstOrNull()?.sportId ?: ""
                            (filter.b as SearchScreenViewHolder).listeners.forEach { it.onNavigate(firstEvent) }
                        }
                    }

                    // Captured before the update on the next line, so it still holds the previous
                    // type.
                    val selectedType = holder.selectedType
                    model?.let { holder.selectedType = it.type }
                    // 1 and 2 are the EVENT and SIX_PACK_EVENT ordinals, so the header row never
                    // matches.
                    val typesToCheck = listOf(Integer.valueOf(1), Integer.valueOf(2))
                    val firstIndex = adapter.items.indexOfFirst { adapterItem ->
                        adapterItem.viewType in typesToCheck &&
                                (adapterItem.item as EventViewModel).type == selectedType
                    }
                    // The removal below is reported as one block of count rows starting at
                    // firstIndex, so the matching rows must be next to each other.
                    val count = adapter.items.sumOf { adapterItem ->
                        if (adapterItem.viewType in typesToCheck &&
                            (adapterItem.item as EventViewModel).type == selectedType
                        ) 1 else 0
                    }
                    if (firstIndex >= 0) {
                        // Matches are compared with the type previously saved on the holder, not
                        // with the newly selected tab.
                        adapter.items.removeAll { adapterItem ->
                            adapterItem.viewType in typesToCheck &&
                                    (adapterItem.item as EventViewModel).type == selectedType
                        }
                        adapter.notifyItemRangeRemoved(firstIndex, count)
                    }

                    // Read after setType, so this is meant to be the newly selected sport's
                    // events; if it is empty, the rows are only removed.
                    val events = adapter.topEventsViewModel?.events.orEmpty()
                    if (events.isNotEmpty()) {
                        // Reusing firstIndex puts the new rows where the removed ones were.
                        val insertIndex = if (firstIndex >= 0) {
                            firstIndex
                        } else {
                            val sliderPosition = adapter.items.indexOfFirst { adapterItem ->
                                adapterItem.viewType == SliderViewType.SPORT_PICKER.ordinal &&
                                        (adapterItem.item as CategorizedMarketViewModel).type == selectedType
                            }
                            sliderPosition + 1
                        }
                        // With insertIndex 1 and three events, the rows land at positions 1, 2 and
                        // 3 in event order.
                        var currentIndex = insertIndex
                        events.forEach { eventViewModel ->
                            val viewType = if (eventViewModel.layoutType == LAYOUT_TYPE_SIX_PACK)
                                SliderViewType.SIX_PACK_EVENT
                            else
                                SliderViewType.EVENT
                            adapter.items.add(currentIndex, AdapterItem(viewType.ordinal, eventViewModel))
                            currentIndex++
                        }
                        // The count is the number of event rows just inserted.
                        adapter.notifyItemRangeInserted(
                            insertIndex,
                            events.size
                        )
                    }
                }
                // Runs on every selection, even when the list was unchanged, so the custom tab
                // strip's current tab follows the tapped tab's tag.
                holder.tabLayout.currentTab = holder.tabLayout.findTabBuilderByTag(tab.tag)
            }

            /**
             * Reselecting a tab does not reload its rows.
             */
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    }

    private companion object {
        // Event layout type shown with the six-pack row.
        const val LAYOUT_TYPE_SIX_PACK = 4
    }
}
