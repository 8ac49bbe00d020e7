/*
 * Hosts a ViewPager2 of sport segments for the sport id read from the "sport_id" argument, with a
 * tab strip above it that is shown only when the segmented view model reports several segments.
 * Each SegmentsExist state rebuilds the pager adapter, links tabs and pages in both directions,
 * sends a screen-view event and starts performance load timing once per segment type; onPause
 * cancels those timings. Navigation events and segment positions from the activity-scoped sports
 * view model move the selected tab while keeping that view model's segmentType unchanged. The
 * fragment also hands its pager and app bar to the LayoutHeightObserver contract and stores the
 * height and padding it reports back.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.selrinix.performance.Constants
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.performance.PerformanceManager
import gr.valdelor.sportsbook.databinding.ViewPagerLayoutBinding
import gr.valdelor.sportsbook.enums.NextHoursEnum
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.helpers.LayoutHeightObserver
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.state.LoadState2
import gr.valdelor.sportsbook.ui.composables.tabs.SegmentTabItem
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import gr.valdelor.sportsbook.viewModels.LoadingViewModel
import gr.valdelor.sportsbook.viewModels.SportsSegmentedViewModel
import gr.valdelor.sportsbook.viewModels.SportsViewModel
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SportsSegmentedFragment : Hilt_SportsSegmentedFragment(), LayoutHeightObserver {

    @Inject
    lateinit var performanceManager: PerformanceManager

    companion object {
        /**
         * Maps a segment type to the performance screen whose load time is measured; COMPETITIONS
         * and LEAGUES share one screen, and any other type gives null, so no timing starts for it.
         */
        fun screenFor(type: SportsSegmentType): Constants.Screen? = when (type) {
            SportsSegmentType.UPCOMING -> Constants.Screen.SPORTS_UPCOMING
            SportsSegmentType.HIGHLIGHTS -> Constants.Screen.SPORTS_HIGHLIGHTS
            SportsSegmentType.COMPETITIONS,
            SportsSegmentType.LEAGUES -> Constants.Screen.SPORTS_COMPETITIONS
            else -> null
        }
    }

    @Inject
    lateinit var viewModelFactory: SportsSegmentedViewModel.Factory

    private val segmentedViewModel: SportsSegmentedViewModel by viewModels {
        // The factory receives the sport id from the arguments, or an empty string when the
        // arguments or the key are missing.
        viewModelFactory.create(arguments?.getString("sport_id", "").orEmpty())
    }
    private val stateViewModel: LoadingViewModel by viewModels()
    private val upcomingViewModel: UpcomingFragmentViewModel by viewModels()

    private val sportsViewModel: SportsViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * collectors that run after the view is destroyed do nothing.
     */
    var binding: ViewPagerLayoutBinding? = null
    var pagerAdapter: SportsSegmentsPagerAdapter? = null
    var sportId: String = ""
    private var measuredHeight: Int? = null
    /**
     * Stays null until onLayoutSettled reports a padding, and while null each multi-segment state
     * starts the height observers again.
     */
    private var settledPadding: Int? = null

    /**
     * Reset to true on every loading-state emission and combined with the segment count in
     * updateSwipeEnabled.
     */
    var swipeAllowed: Boolean = true

    // Tracks segment types for which we've already called beginLoading().
    private val trackedScreenTypes = HashSet<SportsSegmentType>()

    // True while the tab selection is being changed from code.
    private var suppressTabCallback = false

    // Keeps touches that start inside the pager's inner RecyclerView from being
    // intercepted by its parents.
    private val tabsTouchInterceptor =  object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Acts only on ACTION_DOWN: when the helper call returns true for the raw touch
            // coordinates, the RecyclerView asks its parents not to intercept the rest of the
            // gesture. Returning false always leaves the event to the RecyclerView itself.
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                if (androidx.camera.core.x0.n(IntArray(2), e.rawX, e.rawY, rv)) rv.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) = Unit
    }

    private val tabPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Makes the tab strip follow swipes by selecting the tab at the page's position.
            binding?.emptyState?.tabs?.selectTab(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_sports_segmented, container, false)
        binding = ViewPagerLayoutBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels timing for each tracked type that has a screen. The set is not cleared, so after
        // resuming beginLoading is not called again for those types.
        trackedScreenTypes.mapNotNull { screenFor(it) }.forEach { performanceManager.cancelLoadingTime(it) }
    }

    override fun onResume() {
        super.onResume()
        binding?.emptyState?.appBar?.setExpanded(true)

        sportsViewModel.leaguePicker.value = LeaguePickerAction.ResetView(false)

        // Re-sync the tab highlight to the current segment.
        binding?.emptyState?.tabs?.let { tabs ->
            if (tabs.getTabCount() == 0 || tabs.visibility != View.VISIBLE) return@let
            // -1 means the view model has no segment type yet, so the highlight is left unchanged.
            val currentIdx = getCurrentTabIndex()
            if (currentIdx >= 0 && currentIdx != tabs.getSelectedTabPosition()) {
                selectTabSilently(tabs, currentIdx)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sportId = arguments?.getString("sport_id", "").orEmpty()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                segmentedViewModel.segments.collect { state ->
                    when (state) {
                        is LoadState2.Loading -> {
                            binding?.loadingState?.contentFrame?.makeVisible()
                            binding?.emptyState?.appBar?.makeGone()
                            binding?.emptyState?.tabs?.makeGone()
                        }

                        is LoadState2.SegmentsExist -> {
                            val segments = state.segments
                            // A new adapter per state; indexOfType, trackSegmentScreen and
                            // updateSwipeEnabled read segments from it, so it must be assigned
                            // before they run.
                            pagerAdapter = SportsSegmentsPagerAdapter(this@SportsSegmentedFragment, sportId, segments)
                            binding?.pager?.apply {
                                adapter = pagerAdapter
                                updateSwipeEnabled()
                                (getChildAt(0) as? RecyclerView)?.let { rv ->
                                    rv.removeOnItemTouchListener(tabsTouchInterceptor)
                                    // Removing first leaves a single listener on the inner
                                    // RecyclerView when states repeat, instead of stacking copies.
                                    rv.addOnItemTouchListener(tabsTouchInterceptor)
                                }
                                // Re-register so the callback is attached only once.
                                unregisterOnPageChangeCallback(tabPageChangeCallback)
                                registerOnPageChangeCallback(tabPageChangeCallback)
                            }

                            if (segmentedViewModel.hasMultipleSegments()) {
                                binding?.emptyState?.appBar?.makeVisible()
                                binding?.emptyState?.tabs?.makeVisible()

                                binding?.let { b ->
                                    val tabs  = b.emptyState.tabs
                                    val pager = b.pager

                                    // Example: segments HIGHLIGHTS, UPCOMING with view model type
                                    // UPCOMING gives 1, and the pager jumps there without
                                    // animation; a type not in the list gives 0, and no type gives
                                    // -1, which leaves the pager where it is.
                                    val cur = getCurrentTabIndex()
                                    if (cur >= 0) pager.setCurrentItem(cur, false)

                                    tabs.updateTabs(
                                        pager.currentItem,
                                        ArrayList(segments.map {
                                            SegmentTabItem(it.name, it.type.id)
                                        })
                                    )

                                    // Tab taps move the pager without animation, except while a
                                    // fake drag is running.
                                    tabs.onTabSelected = { position ->
                                        if (!pager.isFakeDragging) pager.setCurrentItem(position, false)
                                    }

                                    // Observers are started only until onLayoutSettled has stored
                                    // a padding.
                                    if (settledPadding == null) {
                                        observeAnchorHeight()
                                        observeAppBarHeight()
                                    }
                                }
                                // Set only in the multi-segment branch: true when any segment is
                                // UPCOMING.
                                sportsViewModel.showEmptyState.value =
                                    segments.any { m -> m.type == SportsSegmentType.UPCOMING }
                            } else {
                                binding?.emptyState?.appBar?.makeGone()
                                binding?.emptyState?.tabs?.makeGone()
                            }

                            // Falls back to the first segment when the pager position is out of
                            // range; with an empty list no event is sent.
                            val activeSegment = segments.getOrNull(binding?.pager?.currentItem ?: 0) ?: segments.firstOrNull()
                            activeSegment?.type?.screenViewAnalytic?.invoke(sportId)?.let { screenPage -> 
                                analyticsTracker.onEvent(ScreenViewEvent.ScreenViewFactory.create(screenPage))
                            }

                            // Start load tracking for the segment being shown.
                            if (segments.size > 2) {
                                // More than two segments: the selected tab position picks the
                                // type. Exactly two or none: position 0 is used. A null position,
                                // when the binding is gone, tracks nothing.
                                trackSegmentScreen(binding?.emptyState?.tabs?.getSelectedTabPosition())
                            } else if (segments.size == 1) {
                                // A single segment is handled here: a null type is skipped,
                                // otherwise the same once-per-type rule as trackSegmentScreen
                                // applies.
                                val type = segments[0].type
                                if (type != null && type !in trackedScreenTypes) {
                                    screenFor(type)?.let { performanceManager.beginLoading(it) }
                                    trackedScreenTypes.add(type)
                                }
                            } else {
                                trackSegmentScreen(0)
                            }

                            // Posted so the sync runs after the tab strip has been given its new
                            // items.
                            binding?.emptyState?.tabs?.post { syncSelectedSegment() }
                            binding?.loadingState?.contentFrame?.makeGone()
                        }

                        is LoadState2.Error -> {}                    }
                }
            }

            launch {
                segmentedViewModel.segmentPositions.collect {
                    // Saved and restored around the selection so that moving the tab to the
                    // emitted position leaves the view model's segment type as it was.
                    val previousSegmentType = sportsViewModel.segmentType
                    binding?.emptyState?.tabs?.let { tabs -> selectTabSilently(tabs, it) }
                    sportsViewModel.segmentType = previousSegmentType
                }
            }

            launch {
                sportsViewModel.navigationEvents.collect {
                    // Each emission re-runs syncSelectedSegment, which reads the replay cache
                    // rather than the emitted value.
                    syncSelectedSegment()
                }
            }
        }

        stateViewModel.isLoading.observe(viewLifecycleOwner) {
            // Every loading-state change allows swiping again, subject to the segment checks in
            // updateSwipeEnabled.
            swipeAllowed = true
            updateSwipeEnabled()
        }
    }

    override fun getAnchorView(): View? = binding?.pager
    override fun getAppBar(): AppBarLayout? = binding?.emptyState?.appBar
    override fun onHeightMeasured(height: Int?) {
        measuredHeight = height
    }

    override fun onLayoutSettled(paddingApplied: Int?) {
        settledPadding = paddingApplied
    }

    override fun getTopOffset(): Int? = measuredHeight

    override fun getSettledPadding(): Int? = settledPadding

    private fun getCurrentTabIndex(): Int {
        // No segment type gives -1; a type not found in the adapter, or no adapter at all, gives 0
        // so the first tab is used.
        val currentType = sportsViewModel.segmentType ?: return -1
        val index = indexOfType(currentType)
        return if (index < 0) 0 else index
    }

    private fun indexOfType(type: SportsSegmentType) =
        pagerAdapter?.segments?.indexOfFirst { it.type == type } ?: -1

    fun syncSelectedSegment() {
        // Uses the first replay-cache entry; with none, or when its sportId belongs to another
        // sport, nothing changes.
        val lastEvent = sportsViewModel.navigationEvents.replayCache.firstOrNull() ?: return
        val type = lastEvent.type
        if (lastEvent.sportId != sportId) return
        val b   = binding ?: return
        val tabs = b.emptyState.tabs
        val index = indexOfType(type)
        // An unknown type selects the first tab and skips the hour filter and market-tab handling.
        if (index < 0) {
            val currentType = sportsViewModel.segmentType;  selectTabSilently(tabs, 0); sportsViewModel.segmentType = currentType; return
        }
        val currentType = sportsViewModel.segmentType;  selectTabSilently(tabs, index); sportsViewModel.segmentType = currentType
        // The event's hourFilter is matched against NextHoursEnum ids; with no match the filter is
        // set to an empty string.
        upcomingViewModel.setFilterType(
            NextHoursEnum.entries.find { it.id == lastEvent.hourFilter }?.typeName ?: ""
        )

        if (type != SportsSegmentType.UPCOMING) return
        val marketTab = sportsViewModel.upcomingMarketTab
        // The pending market tab is consumed and cleared from the view model only when it belongs
        // to this sport; a tab for another sport stays pending.
        val pendingMarketTab =
            if (marketTab?.sportId == sportId) {
                sportsViewModel.upcomingMarketTab = null;  marketTab
            } else null
        val marketParam = pendingMarketTab?.type ?: return
        // The pending tab is already cleared here, so with the feature off it is dropped without
        // being selected.
        if (upcomingViewModel.upcomingFeatureEnabled) {
            upcomingViewModel.tabHandler.select(marketParam)
        }
    }

    private fun selectTabSilently(tabs: SportsSegmentedTabsView, index: Int) {
        // The finally block resets the flag even if selectTab throws.
        suppressTabCallback = true
        try {
            tabs.selectTab(index)
        } finally {
            suppressTabCallback = false
        }
    }

    private fun trackSegmentScreen(position: Int?) {
        if (position == null) return
        val segments = pagerAdapter?.segments ?: return
        // An out-of-range position falls back to UNDEFINED, which screenFor maps to null, so that
        // type is recorded without starting any timing.
        val type = segments.getOrNull(position)?.type ?: SportsSegmentType.UNDEFINED
        if (type in trackedScreenTypes) return
        screenFor(type)?.let { performanceManager.beginLoading(it) }
        trackedScreenTypes.add(type)
    }

    fun updateSwipeEnabled() {
        // Swiping is enabled only when all three hold; a single segment, for example, disables it
        // regardless of swipeAllowed.
        binding?.pager?.isUserInputEnabled =
            swipeAllowed &&
            segmentedViewModel.hasMultipleSegments() &&
            (pagerAdapter?.segments?.size ?: 0) > 1
    }
}
