/*
 * Shows a bottom sheet listing upcoming events, with a row of next-hours tabs, a row of sorting
 * tabs, a filter button, a loading overlay and an empty view. User actions are sent to listeners
 * through emit: event clicks, filter clicks, tab changes and reaching the end of the list. Sport
 * selection is handled differently, because it navigates straight through the host activity.
 * setInitialTab only stores a pending index, and the next setAvailableNextHoursTabs call uses it
 * and then clears it, so it must be called first to have any effect. bindLeague fills the header,
 * the sorting tabs and the adapter, or shows the empty view when there are no league blocks.
 */
package common.views.upcomingleague

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import common.operation.footer.FetchFooterDataOperation
import common.views.common.BaseListView
import common.views.footer.FooterContract
import com.betano.sportsbook.R.id as ViewIds
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.BaseBlockAdapter
import gr.valdelor.sportsbook.adapters.EventsAdapter
import gr.valdelor.sportsbook.helpers.DrawableResolver
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.LeagueIdDto
import common.listeners.EndlessScrollListener
import gr.valdelor.sportsbook.viewModels.TimeSpan

class UpcomingEventsView(
    inflater: LayoutInflater,
    viewFactory: ViewComponentFactory,
    parent: ViewGroup,
    imageUtils: ImageUtilsIf,
    fetchFooterDataOperation: FetchFooterDataOperation,
    articlesFooterViewCommonProductClickListener: FooterContract.ArticlesFooterViewCommonProductClickListener,
    pushNotificationHelper: PushNotificationHelper
) : BaseListView<UpcomingEventsContract.ContractListener, Void>(), UpcomingEventsContract {

    private val rootView: View =
        inflater.inflate(R.layout.bottom_sheet_league_picker, parent, false)
    private val adapter: EventsAdapter
    private val scrollListener: EndlessScrollListener
    /**
     * -1 means no pending tab was requested.
     */
    private var pendingTabIndex = -1
    /**
     * Index of the hours tab last selected, either by code or by the user.
     */
    private var selectedTabIndex = 0

    override fun getRootView(): View = rootView

    init {
        adapter = EventsAdapter(
            context,
            viewFactory,
            fetchFooterDataOperation,
            0,
            imageUtils,
            articlesFooterViewCommonProductClickListener,
            pushNotificationHelper
        )
        val lm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rootView.findViewById<RecyclerView>(ViewIds.eventsList).run {
            layoutManager = lm
            adapter = this@UpcomingEventsView.adapter
        }
        // The total count given in bindLeague lets this listener decide when the end of the list
        // has been reached.
        scrollListener = object : EndlessScrollListener(lm) {
            override fun onLoadMore() {
                // The listener only signals the end, and the listener side decides what to load.
                emit { onScrolledToEnd() }
            }
        }
        rootView.findViewById<RecyclerView>(ViewIds.eventsList).addOnScrollListener(scrollListener)
        adapter.setShowFooter(true)
        // No emit is made here: the sport opens through the activity, and nothing happens when the
        // context is not a BaseActivity.
        adapter.setBlockListener(object : BaseBlockAdapter.BlockListener {
            override fun onSportSelected(sportId: String?) {
                val activity = context
                if (activity !is BaseActivity) {
                    return
                }
                activity.navigate(activity, sportId, "", true)
            }
        })
        adapter.setOnEventClickListener { marketGroupId, leagueId, eventUrl, isInPlay ->
            emit {
                onEventClicked(
                    marketGroupId,
                    eventUrl,
                    isInPlay
                )
            }
        }
        rootView.findViewById<FrameLayout>(ViewIds.filterContainer).setOnClickListener { emit { onFilterClicked() } }
        // Only new selections send a position; reselecting the current sorting tab does nothing.
        rootView.findViewById<TabLayout>(ViewIds.sortingTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                emit { onSortingTabChanged(tab.position) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun setAvailableNextHoursTabs(timeSpans: List<TimeSpan>) {
        val tabView = rootView.findViewById<TabLayout>(ViewIds.hoursTabs)
        // Old listeners are removed first, so that removing, adding and relabeling tabs below
        // cannot report a user tab change.
        tabView.clearOnTabSelectedListeners()
        // Tabs are rebuilt only when the count differs. If the count is the same, the existing
        // tabs are kept and only their labels are updated.
        if (timeSpans.size != tabView.tabCount) {
            tabView.removeAllTabs()
            timeSpans.forEach {
                tabView.newTab().let { tab ->
                    tab.text =
                        String.format(context?.getString(R.string.hub___num_of_hours)!!, it.period.id)
                    tabView.addTab(tab)
                }
            }
        }
        var firstActive = -1
        var selected = -1
        // One pass finds both the tab that is currently selected and the first enabled tab.
        timeSpans.indices.forEach {
            tabView.getTabAt(it)?.apply {
                text = String.format(this@UpcomingEventsView.context?.getString(R.string.hub___num_of_hours)!!, timeSpans[it].period.id)
                val enabled = !timeSpans[it].isDisabled
                view.isEnabled = enabled
                // Only direct TextView children of each tab view get the enabled or disabled
                // colour.
                view.children.filter { it is TextView }.forEach { view ->
                    with(view as TextView) {
                        setTextColor(
                            AppUtils.getColor(
                                if (enabled) R.color.g900
                                else R.color.g300
                            )
                        )
                    }
                }
                if (isSelected) {
                    selected = it
                }
                if (firstActive < 0 && enabled) {
                    firstActive = it
                }
            }
        }
        // A valid pending tab wins when enabled; otherwise fall back to the current or first enabled tab
        if (pendingTabIndex in timeSpans.indices) {
            firstActive = if (!timeSpans[pendingTabIndex].isDisabled) {
                pendingTabIndex
            } else {
                if (firstActive < 0) {
                    0
                } else {
                    firstActive
                }
            }
            pendingTabIndex = -1
        } else {
            firstActive = selected.coerceAtLeast(firstActive)
        }
        // The programmatic select below must not reach a user listener, so it is reported once,
        // with fromUserEvent false.
        tabView.clearOnTabSelectedListeners()
        // With no tabs the index stays -1, and no selection is made or emitted.
        if (firstActive >= 0) {
            tabView.getTabAt(firstActive)?.select()
            selectedTabIndex = firstActive
            emit { onTabChanged(selectedTabIndex, fromUserEvent = false) }
        }
        // Added only after the programmatic selection, so just user taps from now on report
        // fromUserEvent true.
        tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTabIndex = tab.position
                emit { onTabChanged(selectedTabIndex, fromUserEvent = true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tapping the tab that is already selected reports the change again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectedTabIndex = tab.position
                emit { onTabChanged(selectedTabIndex, fromUserEvent = true) }
            }

        })
    }

    override fun bindLeague(leagueId: LeagueIdDto, sportId: String, period: Int, isLive: Boolean) {
        rootView.findViewById<AppCompatTextView>(ViewIds.nextHoursTitle).apply {
            text = String.format(
                this@UpcomingEventsView.context?.getString(R.string.upcoming_events_drawer___events_for_next_hours)!!,
                period
            )
        }
        rootView.findViewById<AppCompatImageView>(ViewIds.sportIcon)
            .setImageResource(DrawableResolver.getInstance().getSportIcon(sportId))
        // When this returns early, the sorting tabs, total count and adapter keep their earlier
        // contents.
        if (leagueId.leagueBlocks.isNullOrEmpty()) {
            rootView.findViewById<RecyclerView>(ViewIds.eventsList).visibility = View.GONE
            rootView.findViewById<View>(ViewIds.emptyView).visibility = View.VISIBLE
            return
        } else {
            rootView.findViewById<RecyclerView>(ViewIds.eventsList).visibility = View.VISIBLE
            rootView.findViewById<View>(ViewIds.emptyView).visibility = View.GONE
        }
        // The total for endless loading comes from the first block alone.
        scrollListener.setTotalItemsCount(leagueId.leagueBlocks[0].totalAvailableEvents ?: 0)
        rootView.findViewById<TabLayout>(ViewIds.sortingTabs).run {
            // A null tab list is compared as -1, which never equals a tab count, so the tabs are
            // cleared and none are added. With the same count, the tabs are kept and only renamed.
            if (tabCount != (leagueId.marketTabs?.size ?: -1)) {
                removeAllTabs()
                leagueId.marketTabs?.forEach {
                    newTab().let { tab ->
                        tab.text = it.tabName
                        addTab(tab)
                    }
                }
            } else {
                leagueId.marketTabs?.forEachIndexed { index, tab -> getTabAt(index)?.text = tab.tabName }
            }
        }
        adapter.setLeague(leagueId, sportId, isLive)
    }

    /**
     * Nothing is selected here; the index is used on the next setAvailableNextHoursTabs.
     */
    override fun setInitialTab(tabIndex: Int) {
        pendingTabIndex = tabIndex
    }

    override fun scrollToTop() {
        rootView.findViewById<RecyclerView>(ViewIds.eventsList).smoothScrollToPosition(0)
        // The endless-scroll state starts over together with the scroll back to the first item.
        scrollListener.reset()
    }

    override fun setLoading(isLoading: Boolean) {
        rootView.findViewById<View>(R.id.fl_loading_full).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

}
