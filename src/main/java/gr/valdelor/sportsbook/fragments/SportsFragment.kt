/*
 * Hosts the sports section: a badge tab bar drives a ViewPager2 of sport, league-entry and For You
 * pages, and a bottom sheet holds the upcoming-league view for the chosen sport. A tap on a tab
 * goes through tabSelectedListener, which tracks analytics and moves the pager. The pager callback
 * then keeps the tab bar in step and writes the selected sport id into the activity-scoped
 * UpcomingEventsViewModel. Tabs are built from the sports tree in SportsTreeHolder, which is
 * fetched first when it is empty. A tab and segment request that cannot be applied yet waits in
 * pendingTabIndex and pendingSegmentType until populateTabs succeeds with it. Most listeners and
 * observers use upcomingLeagueView, the tab layout or the sheet behavior, so they rely on
 * onViewCreated having assigned them first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionsHelper
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.selrinix.android_utils.chronos.DateFormatHelper
import com.selrinix.performance.Constants
import com.selrinix.scripting.deeplink.DeepLinkHandler
import com.selrinix.sportsbook.betting_common.domain.selection.Betslip
import com.selrinix.ui.utils.UiText
import common.adapters.SportsPagerAdapter
import common.dependencyinjection.UpcomingLeagueDependencies
import common.enums.TabAppearance
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.CommonProductClickListener
import common.helpers.LocalConfiguration
import common.helpers.ScrollingPerMarketHelper
import common.helpers.ViewAnimationHelper
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.analytics.screenview.ScreenViewTracker
import common.helpers.analytics.sportsfragment.SportsMenuEvent
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.models.StatsActionIf
import common.models.StatsUiModel
import common.operation.footer.FetchFooterDataOperation
import common.performance.PerformanceManager
import common.views.upcomingleague.UpcomingEventsViewModel
import common.views.upcomingleague.UpcomingLeagueListener
import common.views.upcomingleague.UpcomingLeagueView
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.ButtonPairBinding2
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.foryou.model.SegmentType
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsTreeHolder
import gr.valdelor.sportsbook.interfaces.UpcomingEventsDataSource
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.navigationcomponent.NavigationComponentHelper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutItem
import gr.valdelor.sportsbook.viewModels.OfferTrigger
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.SportsViewModel
import javax.inject.Inject

/**
 * Acts as the upcoming-league view's listener for sport, tab and reset events while resumed, and
 * opens common products on click with a short delay.
 */
@AndroidEntryPoint
class SportsFragment : Hilt_SportsFragment(),
    UpcomingLeagueListener,
    CommonProductClickListener {
    @Inject
    lateinit var sportsTreeHolder: SportsTreeHolder

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var footerDataOperation: FetchFooterDataOperation

    @Inject
    lateinit var navigationComponent: NavigationComponentHelper

    @Inject
    lateinit var viewModelFactory: SbViewModel.Factory

    @Inject
    lateinit var dependencyInjection: UpcomingLeagueDependencies

    @Inject
    lateinit var navigationActions: NavigationActionsHelper

    @Inject
    lateinit var promotionMarketsListFactory: PromotionMarketListRenderer

    @Inject
    lateinit var promotionMarketsListMapper: PromotionMarketsMapper

    @Inject
    lateinit var localConfiguration: LocalConfiguration


    /**
     * Assigned in onViewCreated; onSectionSelected and selectSegmentInTab check isInitialized
     * because they can be called before the view exists.
     */
    lateinit var tabLayout: BadgeTabLayout

    /**
     * Null until onViewCreated; tabSelectedListener and populateTabs dereference it with !!, so
     * they must only run after it is set.
     */
    var viewPager: ViewPager2? = null

    lateinit var appBarLayout: AppBarLayout

    lateinit var leagueHolder: FrameLayout

    /**
     * Behavior of leagueHolder; onSportSelected checks isInitialized before using it because it
     * can be called before onViewCreated.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    lateinit var editButtonsBinding: ButtonPairBinding2

    lateinit var upcomingLeagueView: UpcomingLeagueView

    lateinit var upcomingEventsViewModel: UpcomingEventsViewModel

    lateinit var sportsViewModel: SportsViewModel

    @Inject
    lateinit var upcomingDataSource: UpcomingEventsDataSource

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * selectFirstTab sets this to false so that its selection sends no Sports_Menu or screen-view
     * event; onTabSelected then takes the else branch and sets it back to true, so each false
     * value suppresses exactly one page-changing selection.
     */
    var trackTabAnalytics: Boolean = true

    @Inject
    lateinit var betslip: Betslip

    @Inject
    lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper

    /**
     * -1 means no pending request; populateTabs clears this and pendingSegmentType together, and
     * only when selectSegmentInTab accepts them.
     */
    var pendingTabIndex: Int = -1
    /**
     * While non-null it also stops onTabSelected from sending screen-view events, so the tab
     * change made for a pending segment request is not reported as a plain tab visit.
     */
    var pendingSegmentType: SportsSegmentType? = null

    /**
     * Passed to UpcomingLeagueView; shows the booster fragment in this fragment's own child
     * fragment manager.
     */
    val betBuilderBoosterBadgeClick = {
        betBuilderBoosterHelper.showBoosterFragment(childFragmentManager)
    }

    // Opens the deep link of a clicked offer trigger
    val triggerOfferClicked: (OfferTrigger) -> Unit = { offerTrigger ->
        deepLinkHandler4.setDeepLink(offerTrigger.action.deepLink)
        deepLinkHandler4.execute()
    }

    @Inject
    lateinit var scrollingPerMarketHelper: ScrollingPerMarketHelper

    @Inject
    lateinit var deepLinkHandler4: DeepLinkHandler

    @Inject
    lateinit var performanceManager: PerformanceManager

    /**
     * Built in onCreate from the activity's store with the injected factory;
     * disabledTabClickCallback writes to it, so taps on disabled tabs reach every observer of that
     * shared instance.
     */
    lateinit var sbViewModel: SbViewModel

    val disabledTabClickCallback = {
        sbViewModel.disabledTabClicked.value = true
    }

    /**
     * Shows loading and reloads with favourite-league content not kept; onSportSelected and
     * onSportsTabSelected set the same flag to true instead.
     */
    override fun onUpcomingEventsReset() {
        this.upcomingLeagueView.showLoading(true)
        upcomingEventsViewModel.updateFavoriteLeaguesLastContent = false
        upcomingEventsViewModel.loadUpcomingEvents()
    }

    override fun onSectionSelected() {
        // A hidden section skips the tab refresh and the child notification entirely.
        if (isHidden) {
            return
        }

        super.onSectionSelected()
        refreshTabs()

        if (activity != null) {
            AppUtils.onScreenShown()
        }

        // if there is selected tab
        if (::tabLayout.isInitialized && tabLayout.selectedTabPosition >= 0) {
            // findPageFragment may return null; let still runs on the null value, so the highlight
            // update below is posted even when no page fragment is found.
            findPageFragment(tabLayout.selectedTabPosition).let { fragment ->
                // and the selected tab fragment is BaseFragment, notify it as well
                if (fragment is BaseFragment) {
                    fragment.onSectionSelected()
                }
                // refresh the league highlight once the tabs are laid out
                tabLayout.post { updateLeagueHighlight(tabLayout.selectedTabPosition) }
            }
        }
    }

    override fun getTabId(): Int {
        return R.id.sb_tab_sports
    }

    @NonNull
    override fun getTitle(): UiText {
        return UiText.Resource(R.string.app_sections___sports)
    }

    override fun getIcon(): Int {
        return R.drawable.ic_tab_sports
    }

    @NonNull
    override fun getScreenTag(): String {
        return "SportsFragment"
    }

    /**
     * Receives every theme value from SportsViewModel, null included, and returns when no tab item
     * sits at the selected position.
     */
    private fun onThemeChanged(theme: Any?) {
        val tabIndex = tabLayout.selectedTabPosition
        val badgeTab = getBadgeTabItem(tabIndex) ?: return

        // only update theme for sports or league tab
        if (BadgeTabLayoutEnum.SPORTS != badgeTab.type && BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE != badgeTab.type) {
            return
        }

        // League Fragment
        (findPageFragment(tabIndex) as? LeagueFragment)?.onThemeChange(theme)

        // if league view holder already contains the league view
        if (leagueHolder.childCount > 0) {
            // A child in the holder means setLeagueSheetState has already attached the
            // upcoming-league root, so only then is the view themed.
            upcomingLeagueView.onThemeChanged(theme)
        }
    }

    /**
     * This and onEmptyStateChanged are observers registered in onViewCreated after
     * upcomingLeagueView is built, so the lateinit is set whenever they run.
     */
    private fun onProgressChanged(status: Boolean) {
        upcomingLeagueView.onProgressStatus(status)
    }

    private fun onEmptyStateChanged(status: Boolean) {
        upcomingLeagueView.onPickerMenuEmptyState(status)
    }

    /**
     * Passes the app bar's vertical offset and the current page index (null without a pager) to
     * the upcoming-league view; added in onViewCreated and removed in onDestroyView so a destroyed
     * view stops getting offsets.
     */
    val appBarOffsetListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
            upcomingLeagueView.onOffsetChanged(appBar, verticalOffset, viewPager?.currentItem)
        }
    }

    /**
     * Registered on the pager in onViewCreated. onPageScrolled updates the league highlight for
     * the first visible page on every scroll step, and onPageSelected keeps the tab bar and the
     * upcoming sport id in step with the page.
     */
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            super.onPageScrolled(position, offset, offsetPixels)
            updateLeagueHighlight(position)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewPager?.let {
                // The tab is selected only when it differs, so a page change that a tab tap caused
                // does not select the same tab again, which would arrive as onTabReselected and
                // scroll the list.
                if (tabLayout.selectedTabPosition != it.currentItem) {
                    tabLayout.getTabAt(position)?.select()
                }
            }

            // This refreshes Upcoming League View based on selection of a tab
            getBadgeTabItem(position).also {
                // With no tab item the sport id is cleared; because also is inline, this return
                // exits onPageSelected.
                if (it == null) {
                    upcomingEventsViewModel.selectedSportId = null
                    return
                }
                when (it.type) {
                    // League-entry and For You pages have no sport of their own, so the upcoming
                    // filter is cleared.
                    BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE, BadgeTabLayoutEnum.FOR_YOU -> {
                        upcomingEventsViewModel.selectedSportId = null
                    }

                    else -> {
                        // Don't react if currently visible view is league page
                        if (findLeagueFragment(position)?.eventsContainer?.visibility == View.GONE) return

                        // The tab's sportIndex indexes the sports tree; an out-of-range index or a
                        // null sportId leaves the previous selection unchanged.
                        getSportsTreeDto(it.sportIndex)?.let { sportTreeDto ->
                            sportTreeDto.sportId?.let { id ->
                                upcomingEventsViewModel.selectedSportId = id
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collapses the league sheet once per navigation event; a wrapper whose content was already
     * handled yields null and is ignored.
     */
    private fun onNavigation(wrapper: common.models.EventWrapper<*>) {
        wrapper.getContentIfNotHandled()?.let {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Expands the sheet once per league-picker event, with the same handled-content rule as
     * onNavigation.
     */
    private fun onLeaguePicker(wrapper: common.models.EventWrapper<*>) {
        wrapper.getContentIfNotHandled()?.let {
            setLeagueSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Passed to ViewAnimationHelper.animateVisibility when the sheet is hidden.
     * setLeagueSheetState turns isHideable off for every visible state, and BottomSheetBehavior
     * ignores STATE_HIDDEN while not hideable, so the flag is set first.
     */
    val hideLeagueRunnable: Runnable = object : Runnable {
        override fun run() {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Given to UpcomingLeagueView; null scoreboard data is ignored, otherwise the click is handled
     * with showPlayoff true and isToHome false.
     */
    val lineupsClickCallback = { scoreboardData: Any? ->
        scoreboardData?.let {
            hanldeScoreboardLineupClick(scoreboardData = it, showPlayoff = true, isToHome = false)
        }
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Parent loading starts on every selection, including ones that do not change the
            // page.
            performanceManager.startParentLoading(Constants.Screen.SPORTS)

            // A tab that already matches the current page skips analytics and paging and only
            // updates selectedItem at the end.
            if (tab.position != viewPager!!.currentItem) {
                if (tab.tag != null && trackTabAnalytics) {
                    val label = tab.tag as? String
                    if (label != null) {
                        val sportsMenuEvent = SportsMenuEvent()
                        sportsMenuEvent.name = "Sports_Menu"
                        sportsMenuEvent.params.put("event_label", label)
                        sportsMenuEvent.params.put("event_action", "Prematch")
                        sportsMenuEvent.params.put("event_category", "Sports Menu")
                        analyticsEngine.track(sportsMenuEvent)

                        // Some tabs like League require a different screen event tracking
                        val badgeTab = tabLayout.findItem(label)
                        // Screen views are skipped while a deep link or segment request is pending
                        // or deep-link events are still in the flow's replay cache.
                        val track = sportsViewModel.pendingDeepLink == null && pendingSegmentType == null &&
                            sportsViewModel.deepLinkEvents.flow.replayCache.isEmpty()

                        var event: ScreenViewEvent? = null
                        // Sport tabs report their sport id, league-entry tabs report their key
                        // when it is a String, and For You reports its own event; any other tab
                        // type or a missing sport yields null and nothing is sent.
                        if (track) event = with(navigationActions) {
                            when (badgeTab?.type) {
                                BadgeTabLayoutEnum.SPORTS ->
                                    sportsTreeHolder.sportsTree.getOrNull(badgeTab.sportIndex)?.sportId?.let {
                                        ScreenViewEvent.Sports.Sport(it, 0)
                                    }
                                BadgeTabLayoutEnum.FOR_YOU ->
                                    ScreenViewEvent.ForYou
                                BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE ->
                                    (badgeTab.getKey() as? String)?.let {
                                        ScreenViewEvent.Sports.Sport(it, 0)
                                    }
                                else -> null
                            }
                        }
                        // Track analytics and persist the new screen value
                        event?.let {
                            screenViewData = it
                            analyticsTracker.onEvent(ScreenViewTracker.from(it))
                        }
                    }
                } else {
                    // Reached when tracking was switched off or the tab has no tag; tracking is
                    // turned back on for the next change.
                    trackTabAnalytics = true
                }

                // smoothScroll false jumps straight to the target, so pages between the old and
                // new position are not bound on the way.
                viewPager!!.setCurrentItem(tab.position, false)
            }

            // Remember the selected tab item
            tabLayout.selectedItem = tabLayout.findItem(tab.tag)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // The selected tab's background is set elsewhere; an unselected tab goes back to the
            // transparent picker drawable.
            tab.view.background = FS.Resources_getDrawable(
                this@SportsFragment.context,
                R.drawable.bg_sports_picker_transparent
            )
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Only sports tabs react. An added highlights league in the "highlights_f<position>"
            // slot is removed first, e.g. "highlights_f2" for position 2; then, if the page's
            // league fragment is not showing a league page, the segmented list scrolls to the top,
            // otherwise the upcoming view goes back to the tab's sport.
            tabLayout.findItem(tab.tag)?.let { sportsTabItem ->
                if (BadgeTabLayoutEnum.SPORTS == sportsTabItem.type) {
                    val position = sportsTabItem.position

                    if (isViewAvailable()) {
                        val currentlyActiveFragment =
                            childFragmentManager.findFragmentByTag("highlights_f${position}")
                        if (currentlyActiveFragment is LeagueFragment) {
                            if (currentlyActiveFragment.isAdded) {
                                this@SportsFragment.removeHighlightsLeague()
                            }
                        }
                    }

                    findLeagueFragment(position)?.let { leagueFragment ->
                        if (!leagueFragment.isLeaguePageShown()) {
                            // reselect tab should scroll to top
                            tabLayout.findItem(tab.tag)?.let { sportsTab ->
                                if (BadgeTabLayoutEnum.SPORTS == sportsTab.type) {
                                    (findPageFragment(sportsTab.position) as? SportsSegmentedFragment)?.binding?.let { binding ->
                                        // Scroll to top
                                        binding.content.list.scrollToPosition(0)
                                    }
                                }
                            }
                        } else {
                            // If the league page is shown go back to the upcoming events of the sport
                            getSportsTreeDto(sportsTabItem.sportIndex)?.let {
                                upcomingEventsViewModel.selectedSportId = it.sportId
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first call attaches the upcoming-league root to the empty holder. State -1 means show
     * without forcing: a holder that is not visible animates in and then collapses, and a visible
     * one collapses unless it is already expanded or settling. Example: sheet expanded, call with
     * -1, nothing changes; call with STATE_COLLAPSED, it collapses.
     */
    fun setLeagueSheetState(state: Int) {
        if (leagueHolder.childCount == 0) {
            leagueHolder.addView(upcomingLeagueView.root)
        } else (leagueHolder.removeViews(1, leagueHolder.childCount - 1))
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            ViewAnimationHelper.animateVisibility(leagueHolder, hideLeagueRunnable, false)
        } else {
            // Visible states are made non-hideable so the sheet cannot be dragged to hidden; only
            // hideLeagueRunnable turns hiding back on.
            bottomSheetBehavior.isHideable = false
            if (leagueHolder.visibility != View.VISIBLE) {
                ViewAnimationHelper.animateVisibility(leagueHolder, Runnable {
                    bottomSheetBehavior.state =
                        if (state == -1) BottomSheetBehavior.STATE_COLLAPSED else state
                }, true)
            } else if (state != -1) {
                bottomSheetBehavior.state = state
            } else if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED &&
                bottomSheetBehavior.state != BottomSheetBehavior.STATE_SETTLING
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * This and onTimeSpansChanged clear the sport id when their list comes back empty and leave it
     * alone otherwise.
     */
    private fun onUpcomingLeaguesChanged(upcomingLeagues: List<*>) {
        if (upcomingLeagues.isEmpty()) {
            upcomingEventsViewModel.selectedSportId = null
        }
    }

    private fun onTimeSpansChanged(timeSpans: List<*>) {
        if (timeSpans.isEmpty()) {
            upcomingEventsViewModel.selectedSportId = null
        }
    }

    /**
     * When detached, the inherited result callback gets (null, true) and no tabs are built. An
     * empty tree is fetched first, and both callbacks passed to fetch call populateTabs.
     */
    fun refreshTabs() {
        if (activity == null || !this.isAdded()) {
            resultCallback?.onResult(null, true)
        } else if (sportsTreeHolder.sportsTree.isEmpty()) {
            sportsTreeHolder.fetch({ populateTabs() }, { populateTabs() })
        } else {
            populateTabs()
        }
    }

    fun populateTabs() {
        try {
            // The last boolean is true when a theme is set or tab appearance is not enabled for
            // the app configuration; the current pager item is passed so the tab selection can
            // match the page.
            tabLayout.setupTabs(navigationActions, sportsTreeHolder.sportsTree, tabSelectedListener, viewPager!!.currentItem,
                sportsViewModel.theme.value != null || !TabAppearance.isEnabled(tabLayout.context, appConfiguration), false)

            // there is some tab waiting to be selected? And a segment type to select?
            val segmentType = pendingSegmentType
            // The pending request is cleared only when selectSegmentInTab accepts it; a false
            // result (tabs not set up, no tab there or no sport id) keeps it for a later
            // populateTabs.
            if (pendingTabIndex != -1 && segmentType != null) {
                val isOnHighlights = selectSegmentInTab(pendingTabIndex, segmentType)
                if (isOnHighlights) {
                    pendingTabIndex = -1
                    pendingSegmentType = null
                }
            }
        } catch (e: Exception) {
            // Any exception while building tabs, including a null pager, is logged and not
            // rethrown.
            AppUtils.logException(e)
        }
    }

    /**
     * Selects tab 0 with tracking switched off for that one selection; onCreateView installs it as
     * statsHelper.
     */
    fun selectFirstTab() {
        trackTabAnalytics = false
        with(tabLayout) {
            selectTab(getTabAt(0))
        }
    }

    /**
     * Returns true when getHighlightsLeagueFragment finds an added highlights league at the
     * current page, after calling j and e on a new child transaction with it, and false when there
     * is none.
     */
    fun removeHighlightsLeague(): Boolean {
        getHighlightsLeagueFragment()?.let {
            if (viewPager?.currentItem?.let { currentItem -> "highlights_f$currentItem" } != null) {
                with(childFragmentManager.beginTransaction()) {
                    j(it)
                    e()
                }
            } else {
                childFragmentManager.popBackStack()
            }
            return true
        }
        return false
    }

    /**
     * Checks run in order and the first match wins: a league-entry tab, an added highlights
     * league, or a page whose league events container is gone all count as League V2. For You
     * tells its favourites segment apart, and any other tab maps from the segmented page's current
     * inner segment. Example: a sports tab whose inner pager sits on an UPCOMING segment returns
     * the SPORTS_UPCOMING name.
     */
    override fun getAnalyticsFragmentName(): String {
        val pagePosition = tabLayout.selectedTabPosition
        val selectedColumn = getBadgeTabItem(pagePosition)
        return when {
            BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE == selectedColumn?.type -> AnalyticsPageType.LEAGUE_V2.fragmentName
            getHighlightsLeagueFragment() != null -> AnalyticsPageType.LEAGUE_V2.fragmentName
            findLeagueFragment(pagePosition)?.eventsContainer?.visibility == View.GONE -> AnalyticsPageType.LEAGUE_V2.fragmentName
            BadgeTabLayoutEnum.FOR_YOU == selectedColumn?.type -> {
                val forYouFragmentInPager = findPageFragment(pagePosition)
                val selectedSegment = (forYouFragmentInPager as? ForYouFragment)?.let { forYouFragment ->
                    forYouFragment.viewModel.let {
                        // An out-of-range selectedSegmentIndex gives null, which falls to the
                        // plain FOR_YOU name.
                        it.segments.getOrNull(it.selectedSegmentIndex)
                    }?.type
                }
                when (selectedSegment) {
                    SegmentType.FAVORITES -> AnalyticsPageType.FOR_YOU_FAVOURITES
                    else -> AnalyticsPageType.FOR_YOU
                }.fragmentName
            }
            else -> {
                val selectedSegmentFragment = findPageFragment(pagePosition) as? SportsSegmentedFragment

                // UNDEFINED stays when there is no segmented fragment, binding or segment at the
                // inner position, and maps to the sports home name.
                var selectedSegmentTab = SportsSegmentType.UNDEFINED
                selectedSegmentFragment?.let { segmentFragment ->
                    segmentFragment.binding?.let {
                        selectedSegmentTab = segmentFragment.segmentsAdapter?.segments
                            ?.getOrNull(it.viewPager.currentItem)?.type
                            ?: SportsSegmentType.UNDEFINED
                    }
                }

                when (selectedSegmentTab) {
                    SportsSegmentType.HIGHLIGHTS -> AnalyticsPageType.SPORTS_HIGHLIGHTS
                    SportsSegmentType.UPCOMING -> AnalyticsPageType.SPORTS_UPCOMING
                    else -> AnalyticsPageType.SPORTS_HOME
                }.fragmentName
            }
        }
    }

    override fun onCommonProductClick(
        @Nullable eventId: String?,
        @Nullable matchUrl: String?,
        @Nullable videoUrl: String?,
        isExpandedPlayer: Boolean,
    ) {
        // The open is posted 300 ms later on a Handler bound to the calling thread's looper, so
        // this method returns at once.
        Handler().postDelayed({
            navigationActions.openCommonProduct(eventId, matchUrl, videoUrl, isExpandedPlayer)
        }, 300)
    }

    /**
     * Toggles only between collapsed and expanded; a hidden, dragging or settling sheet is left
     * alone.
     */
    override fun onLeaguePickerClicked() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            setLeagueSheetState(BottomSheetBehavior.STATE_EXPANDED)
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            setLeagueSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * The sheet is expanded only when its behavior exists and the caller asks for it. tabPosition
     * is stored as currentSportId, the selected competition is cleared and favourite-league
     * content is kept before the reload.
     */
    override fun onSportSelected(tabPosition: Int, shouldShowLeagueOnCollapsedState: Boolean) {
        upcomingLeagueView.showLoading(true)

        if (::bottomSheetBehavior.isInitialized && shouldShowLeagueOnCollapsedState) {
            setLeagueSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }

        with(upcomingEventsViewModel) {
            currentSportId = tabPosition
            updateFavoriteLeaguesLastContent = true
            selectedCompetitionId = null
            loadUpcomingEvents()
        }
        discardUpcomingListPosition()
    }

    override fun onSportsTabSelected(tabPosition: Int) {
        upcomingLeagueView.showLoading(true)

        with(upcomingEventsViewModel) {
            selectedTabIndex = tabPosition
            updateFavoriteLeaguesLastContent = true
            selectedCompetitionId = null

            // A position at or past allSportsTabsList's size still updates the index and flags but
            // skips the load.
            if (tabPosition < allSportsTabsList.size) {
                loadUpcomingEvents()
            }
        }

        discardUpcomingListPosition()
    }

    // Scrolls the upcoming list back to the top and resets its scroll state
    private fun discardUpcomingListPosition() {
        upcomingLeagueView.recyclerView.smoothScrollToPosition(0)
        with(upcomingLeagueView.listScrollState) {
            scrolledDistance = 0
            lastVisiblePosition = -1
            isAtTop = true
        }
    }

    /**
     * Looks up tag "highlights_f" plus the current page, e.g. "highlights_f3" on page 3, and
     * returns it only when it is an added LeagueFragment whose tag matches. Without a pager the
     * lookup uses a null tag and returns null.
     */
    fun getHighlightsLeagueFragment(): LeagueFragment? {
        val currentlyActiveFragment =
            childFragmentManager.findFragmentByTag(viewPager?.let { "highlights_f${it.currentItem}" })
        return if ((currentlyActiveFragment is LeagueFragment) &&
            currentlyActiveFragment.tag == viewPager?.let { "highlights_f${it.currentItem}" } &&
            currentlyActiveFragment.isAdded
        ) {
            currentlyActiveFragment
        } else {
            null
        }
    }

    /**
     * For sports and league-entry tabs the page's own league fragment wins over a highlights
     * league, and with neither the highlight is cleared. It is called from the scroll callback,
     * the pager adapter and after section selection.
     */
    fun updateLeagueHighlight(position: Int) {
        val leaguesFragment = findLeagueFragment(position)

        // if a league page is active, displays the league highlight
        when (getBadgeTabItem(position)?.type) {
            BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE, BadgeTabLayoutEnum.SPORTS ->
                when {
                    leaguesFragment != null -> {
                        sportsViewModel.setHighlightedLeague(leaguesFragment.leagueView.getLeague(), true)
                    }

                    getHighlightsLeagueFragment() != null -> {
                        sportsViewModel.setHighlightedLeague(getHighlightsLeagueFragment()!!.leagueView.getLeague(), true)
                    }

                    else -> sportsViewModel.setHighlightedLeague(null, true)
                }
            // else remove league highlight
            else -> sportsViewModel.setHighlightedLeague(null, true)
        }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so this
     * finds a page only when that id is the hash code of the tab item's key; with no tab item the
     * tag is "f1". Returns null before the view exists.
     */
    fun findPageFragment(position: Int): Fragment? {
        if (!isViewAvailable()) {
            return null
        }
        val key = getBadgeTabItem(position)?.getKey()?.toString()
        val string = "f" + (key?.hashCode()?.toLong() ?: 1L)
        return childFragmentManager.findFragmentByTag(string)
    }

    /**
     * Maps a tab position to its item through the tab's tag; positions with no tab, such as -1
     * when nothing is selected, give null.
     */
    fun getBadgeTabItem(position: Int): BadgeTabLayoutItem? {
        val icon = tabLayout.getTabAt(position) ?: return null
        return tabLayout.findItem(icon.tag)
    }

    /**
     * Returns the page itself when it is a LeagueFragment, or the first LeagueFragment among a
     * segmented page's children, otherwise null.
     */
    fun findLeagueFragment(position: Int): LeagueFragment? {
        return when (val fragment = findPageFragment(position)) {
            is LeagueFragment -> fragment
            is SportsSegmentedFragment -> {
                var foundLeagueFragment = fragment.childFragmentManager.fragments.firstNotNullOfOrNull {
                    it as? LeagueFragment
                }
                foundLeagueFragment
            }
            else -> null
        }
    }

    /**
     * Any exception from the lookup, such as an index below 0 or past the end of the tree, yields
     * null.
     */
    fun getSportsTreeDto(position: Int): SportsTreeDto? {
        return try {
            sportsTreeHolder.sportsTree[position]
        } catch (exception: Exception) {
            return null
        }
    }

    override fun onAttach(@NonNull context: Context) {
        super.onAttach(context)
        // Loading is timed from attach; onTabSelected starts parent loading for each later tab
        // change.
        performanceManager.startLoading(Constants.Screen.SPORTS)
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models come from the activity's store, so they are shared with the activity's
        // other fragments and outlive this fragment's view.
        sportsViewModel = ViewModelProvider(requireActivity())[SportsViewModel::class.java]

        sbViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SbViewModel::class.java]
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // These inherited callbacks are set on every view creation and capture this fragment.
        statsHelper = { selectFirstTab() }
        tabCallback = { removeHighlightsLeague() }
        return inflater.inflate(R.layout.fragment_sports, container, false)
    }


    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first entry-point league, if any, sets the initial screen view from its variation;
        // otherwise For You when it is selected; with neither, the inherited screenViewData is
        // left as it was.
        val entryPointLeague = navigationActions.entryPointsHolder.entryPointLeagueViewModelsList.getOrNull(0)
        val variation = entryPointLeague?.let { it.entryPoint.variation }
        val initialScreenView = when {
            variation != null -> ScreenViewEvent.Sports.Sport(variation, 0)
            navigationActions.isForYouSelected() -> ScreenViewEvent.ForYou
            else -> null
        }
        if (initialScreenView != null) {
            screenViewData = initialScreenView
        }

        // The view lifecycle scope is cancelled when the view is destroyed, so work started with
        // it does not outlive the view.
        assetsImageUtils.scope = viewLifecycleOwner.lifecycleScope

        tabLayout = view.findViewById<BadgeTabLayout>(R.id.tabs).apply {
            setOnDisabledTabClickCallback(disabledTabClickCallback)
        }

        // init tab layout
        viewPager = view.findViewById<ViewPager2>(R.id.vp_sports).apply {
            // Swiping is off, so pages change only through tabs and code.
            isUserInputEnabled = false
            // The adapter gets callbacks to refresh the league highlight for a position and to
            // remove a highlights league.
            adapter = SportsPagerAdapter(
                this@SportsFragment,
                navigationActions,
                { position: Int -> updateLeagueHighlight(position) },
                { removeHighlightsLeague() },
            )
            registerOnPageChangeCallback(pageChangeListener)
        }

        /**
         * League picker bottom sheet and its edit buttons
         */
        leagueHolder = view.findViewById(R.id.fl_league_holder)
        // BottomSheetBehavior.from throws unless the holder is a CoordinatorLayout child with a
        // bottom sheet behavior in the layout.
        bottomSheetBehavior = BottomSheetBehavior.from(leagueHolder)
        appBarLayout = view.findViewById(R.id.abl_tabs)
        editButtonsBinding =
            ButtonPairBinding2.bind(view.findViewById(R.id.ll_league_picker_favorite_leagues_edit_buttons))

        // These lambdas read upcomingLeagueView only when a button is clicked, so they can be
        // built before the view is constructed below.
        val onCloseClickListener = { upcomingLeagueView.discardEditMode() }
        val onSaveClickListener = { upcomingLeagueView.saveEditMode() }
        editButtonsBinding.btnLeaguePickerEditModeSave.setSafeOnClickListener {
            onSaveClickListener()
        }
        editButtonsBinding.btnLeaguePickerEditModeClose.setSafeOnClickListener {
            onCloseClickListener()
        }
        // Receives leagueHolder, this fragment and a SportsMarketSelectionListener built on it;
        // its root is added to the holder only by the first setLeagueSheetState call.
        upcomingLeagueView = UpcomingLeagueView(
            dependencyInjection.layoutInflater,
            dependencyInjection,
            promotionMarketsListFactory,
            promotionMarketsListMapper,
            leagueHolder,
            imageUtils,
            assetsImageUtils,
            analyticsEngine,
            localConfiguration,
            betslip,
            footerDataOperation,
            this,
            pushNotificationHelper,
            dateFormatHelper,
            SportsMarketSelectionListener(this),
            betBuilderBoosterHelper,
            betBuilderBoosterBadgeClick,
            triggerOfferClicked,
            lineupsClickCallback,
            scrollingPerMarketHelper,
            dependencyInjection.sbCasinoUserHelper,
            dependencyInjection.serviceUrlProvider,
            object : StatsActionIf {
                override fun navigateToStats(@NonNull statsUiModel: StatsUiModel) {
                    navigationActions.navigate(NavigationAction.LiveEventStatistics(statsUiModel, null, true))
                }
            },
            dependencyInjection.serializer,
            dependencyInjection.uiHelper,
            dependencyInjection.textHelper,
        )

        // ViewModel
        upcomingEventsViewModel =
            ViewModelProvider(requireActivity())[UpcomingEventsViewModel::class.java].also {
                // The data source is assigned on every view creation, replacing whatever an
                // earlier view set on the shared view model.
                it.dataSource = upcomingDataSource
            }

        /**
         * View Model
         */
        upcomingEventsViewModel.upcomingLeagues.observe(viewLifecycleOwner, ::onUpcomingLeaguesChanged)
        // Observers are registered only after upcomingLeagueView and the view model exist, because
        // their handlers use both; with viewLifecycleOwner they stop when the view is destroyed.
        upcomingEventsViewModel.getTimeSpans().observe(viewLifecycleOwner, ::onTimeSpansChanged)
        sportsViewModel.theme.observe(viewLifecycleOwner, ::onThemeChanged)
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        /**
         * Edit mode
         */
        sportsViewModel.progress.observe(viewLifecycleOwner, ::onProgressChanged)
        sportsViewModel.emptyState.observe(viewLifecycleOwner, ::onEmptyStateChanged)
        /**
         * Navigation
         */
        sportsViewModel.navigationEvent.observe(viewLifecycleOwner) { onNavigation(it) }
        sportsViewModel.leaguePickerEvent.observe(viewLifecycleOwner) { onLeaguePicker(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed only if onViewCreated got far enough to set the app bar.
        if (::appBarLayout.isInitialized) {
            appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment listens to the upcoming-league view only while resumed; onPause removes it
        // again.
        upcomingLeagueView.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        upcomingLeagueView.removeListener(this)
    }

    /**
     * Returns false when tabs are not set up, the tab item or its sport is missing, the sport has
     * no id, or no tab exists at the position. Otherwise it posts the tab select and the segment
     * select to run later and returns true before they run. Example: a position whose sport has an
     * id returns true at once, and the segmented page is looked up only inside the posted block,
     * after the tab select has moved the pager.
     */
    fun selectSegmentInTab(
        position: Int,
        @NonNull segmentType: SportsSegmentType
    ): Boolean {
        if (!::tabLayout.isInitialized) {
            return false
        }
        val sportsTreeDto = getBadgeTabItem(position)?.let { getSportsTreeDto(it.sportIndex) }
        if (sportsTreeDto == null || sportsTreeDto.sportId == null) {
            return false
        }
        val icon = tabLayout.getTabAt(position) ?: return false
        tabLayout.post {
            icon.select()
            (findPageFragment(position) as? SportsSegmentedFragment)?.selectSegment(sportsTreeDto, segmentType)
        }
        return true
    }
}
