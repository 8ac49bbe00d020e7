/*
 * Turns UI events from the virtual sports view model into changes on a VirtualSportsFragmentV2
 * screen. One collector dispatches each event type to fragment calls, binding edits, adapter
 * updates or bottom sheets. All of its state is held by the fragment: the view binding,
 * virtualsAdapter, selectedEvent, appBarOffsetListener and the view model's current data. Work
 * that touches views is often posted through the activity's runOnUiThread. When the fragment has
 * no activity or binding, those steps are skipped through safe calls, so the event has no effect
 * on the screen.
 */
package common.fragments.virtuals

import android.view.View
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.selrinix.utils.primitives.hasLength
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.operation.footer.FooterLoader
import common.presenters.VirtualSportsViewModelV2
import dagger.hilt.android.internal.managers.ViewComponentManager
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.MarketSelectionListener
import gr.valdelor.sportsbook.adapters.SelectableItemAdapter
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.helpers.VirtualResultsMapper
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import gr.valdelor.sportsbook.ui.widgets.TabBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own and acts only through the fragment it is given. Although it is generic
 * in T, every emitted value is treated as a VirtualSportsUiEvent.
 */
class VirtualSportsStateCollector<T>(
    private val fragment: VirtualSportsFragmentV2
) : FlowCollector<T> {

    /**
     * The unchecked cast below throws ClassCastException for any value that is not a
     * VirtualSportsUiEvent. Each branch reads the fragment's current fields when the event arrives
     * rather than caching them.
     */
    override suspend fun emit(value: T) {
        when (val event = value as VirtualSportsViewModelV2.VirtualSportsUiEvent) {
            is VirtualSportsViewModelV2.VirtualSportsUiEvent.TabsLoaded ->
                fragment.updateSportTabs(event.sportTabs)

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.MarketsLoaded ->
                fragment.activity?.runOnUiThread(
                    VirtualMarketsRunnable(fragment, event.markets, event.marketCombo, event.selectedIndex, event.marketSizes, event.flag)
                )

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.TabSelected -> {
                // On a programmatic selection the tab listeners are detached first, so select()
                // does not report it to the stream helper as if the user had chosen it.
                if (!event.isUserSelection) {
                    fragment.binding?.sportsSelector?.clearOnTabSelectedListeners()
                }
                fragment.binding?.sportsSelector?.getTabAt(event.index)?.select()
                // Stops here when the view is gone, so listeners are never re-attached to a
                // destroyed binding.
                val b = fragment.binding ?: return
                if (!b.sportsSelector.hasOnClickListeners()) {
                    fragment.binding?.sportsSelector?.addOnTabSelectedListener(fragment.lazyStreamHelper.value)
                }
            }
            is VirtualSportsViewModelV2.VirtualSportsUiEvent.ScrollToTab ->
                fragment.binding?.leaguePicker?.leagueTabs?.apply {
                    // Selecting a missing index is a no-op, because getTabAt returns null for
                    // out-of-range positions.
                    getTabAt(event.index)?.select()
                    if (!hasOnClickListeners()) {
                        fragment.binding?.leaguePicker?.leagueTabs?.addOnTabSelectedListener(fragment.lazyTitleHelper.value)
                    }
                }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.LobbyRefresh -> {
                fragment.setProgressVisible(true)
                fragment.binding?.videoHolder?.expandButton?.setViewTag("virtuals-stream-expand-button")
                fragment.binding?.runningStatusRow?.collapseButton?.setViewTag("virtuals-stream-collapse-button")
                // Creates the offset listener only once, so repeated lobby refreshes reuse the
                // same instance.
                if (fragment.appBarOffsetListener == null) {
                    fragment.appBarOffsetListener = VirtualSportsOffsetListener(fragment, 1)
                }
                // Tapping expand opens the stream. The header then starts expanded and the list is
                // wired to the lobby adapter.
                fragment.binding?.videoHolder?.expandButton?.setOnClickListener { fragment.expandStream(true) }
                fragment.setHeaderExpanded(true)
                fragment.binding?.refresh?.setOnRefreshListener { fragment.refresh() }
                fragment.binding?.liveSports?.apply {
                    layoutManager = LinearLayoutManagerWrapper(context, fragment.clickCallbacks)
                    adapter = fragment.virtualsAdapter
                    itemAnimator = NoChangeItemAnimator()
                    // Each refresh installs a fresh layout manager and animator, then hands the
                    // list to the fragment's scroll helper.
                    fragment.setupScrollHelper(this)
                }
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.ClickToWatchReset -> {
                fragment.setProgressVisible(true)
                // Detaches the listener that the lobby refresh stored. Unlike that refresh, this
                // path keeps the header collapsed and shows headerAdapter in the list.
                fragment.binding?.appBar?.removeOnOffsetChangedListener(fragment.appBarOffsetListener)
                fragment.setHeaderExpanded(false)
                fragment.binding?.refresh?.setOnRefreshListener { fragment.refresh() }
                fragment.binding?.liveSports?.apply {
                    layoutManager = LinearLayoutManagerWrapper(context, fragment.clickCallbacks)
                    adapter = fragment.headerAdapter
                    itemAnimator = NoChangeItemAnimator()
                    fragment.setupScrollHelper(this)
                }
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.ScreenWidthChanged -> {
                fragment.setProgressVisible(false)
                // selectedEvent is refreshed before the tabs and stream are rebuilt, and it is
                // read again later for the header update.
                fragment.selectedEvent = fragment.virtualSportsViewModel.completeEventModel?.singleEvent
                fragment.virtualSportsViewModel.sportTabs?.let { fragment.updateSportTabs(it) }
                fragment.loadStreamWebView()
                if (fragment.virtualSportsViewModel.virtualsDto.enableClickToWatch == true) {
                    fragment.updateClickToWatchButton()
                }

                // Matchday layouts take markets filtered by the selected market type. Other
                // layouts use the single event's market list, and the !! throws if that list is
                // null.
                val markets = if (fragment.virtualSportsViewModel.isMatchdayLayout()) {
                    fragment.virtualSportsViewModel.completeEventModel.getMarketsByTypeMatchDay(fragment.virtualSportsViewModel.selectedMarketType)
                } else {
                    fragment.virtualSportsViewModel.completeEventModel.singleEvent.marketViewModels!!
                }

                // toHashSet builds a new set, so the adapter gets a snapshot and later changes to
                // the view model's selectedIds do not reach it.
                val expandedIdsCopy = fragment.virtualSportsViewModel.selectedIds.toHashSet()
                val marketCombo = VirtualResultsMapper.mapMarketCombo(
                    fragment.virtualSportsViewModel.completeEventModel.marketCombo
                )
                // Only the matchday ObraRia layout passes a stream URL. Other layouts get an
                // empty string.
                val streamUrl =
                    if (fragment.virtualSportsViewModel.uiLayout.isMatchdayObraRia()) {
                        fragment.virtualSportsViewModel.streamUrl
                    } else {
                        ""
                    }

                // Drops pooled view holders so that rows rebuilt after updateContent are inflated
                // fresh rather than reused from before this event.
                fragment.binding?.liveSports?.recycledViewPool?.clear()

                // Nullable Boolean flags are compared with == true, so a missing value counts as
                // false. The group name falls back through orEmpty when the DTO has no events.
                fragment.virtualsAdapter?.updateContent(
                    streamUrl = streamUrl,
                    uiLayout = fragment.virtualSportsViewModel.uiLayout,
                    hasRacingEvents = fragment.virtualSportsViewModel.isRacingSelected(),
                    isMatchdayLayout = fragment.virtualSportsViewModel.isMatchdayLayout(),
                    hasSelectedMatchday = fragment.virtualSportsViewModel.hasSelectedMatchday,
                    showStreamIfLoggedOut = fragment.virtualSportsViewModel.virtualsDto.showStreamIfLoggedOut == true,
                    showStream = fragment.virtualSportsViewModel.resolveStreamAction(fragment.showStream, fragment.isStreamVisible()).enabled,
                    enableVirtualSportsResults = fragment.virtualSportsViewModel.virtualsDto.enableVirtualSportsResults == true,
                    assetGroupName = fragment.virtualSportsViewModel.virtualsDto.event.firstOrNull()?.silkGroup.orEmpty(),
                    selectedMarketLabel = fragment.virtualSportsViewModel.selectedMarketLabel,
                    marketSizes = fragment.virtualSportsViewModel.completeEventModel.marketSizes,
                    events = fragment.virtualSportsViewModel.lobbyEvents,
                    marketHeaders = markets,
                    marketCombo = marketCombo,
                    expandedIds = expandedIdsCopy,
                    selectedSportTab = fragment.virtualSportsViewModel.selectedSportTab,
                    footerTitle = fragment.virtualSportsViewModel.virtualsDto.footer.title,
                    footerContent = fragment.virtualSportsViewModel.virtualsDto.footer.content,
                    isStreamMuted = fragment.virtualSportsViewModel.virtualsDto.isStreamMuted == true,
                )
                fragment.binding?.let { binding ->
                    val tabLayout = binding.leaguePicker.leagueTabs
                    val vm = fragment.virtualSportsViewModel
                    // Menu positions appear to be one-based here. With three menu items and
                    // selectedMenuPosition 1, index 0 is read. With position 0, the index is -1
                    // and getOrNull yields null.
                    val currentMenuItem = if (vm.virtualsDto.menuItems.size > vm.selectedMenuPosition.minus(1))
                        vm.virtualsDto.menuItems.getOrNull(vm.selectedMenuPosition.minus(1)) else null
                    // League tabs are shown only when the current menu item's groupBy is "l" and
                    // the selected tab has at least one league. Otherwise the picker is hidden.
                    if (currentMenuItem?.groupBy == "l" && !fragment.virtualSportsViewModel.leaguesForSelectedTab.isNullOrEmpty()) {
                        tabLayout.visibility = View.VISIBLE
                        val leagues = fragment.virtualSportsViewModel.leaguesForSelectedTab ?: emptyList()
                        with(tabLayout) {
                            tabMode = TabLayout.MODE_SCROLLABLE

                            // Brings the tab count in line with the league count. With 2 tabs and
                            // 4 leagues, two tabs are added without being selected. With 5 tabs
                            // and 3 leagues, indexes 4 and then 3 are removed.
                            if (tabCount < leagues.size) {
                                for (i in tabCount until leagues.size) {
                                    val tab = newTab()
                                    addTab(tab, false)
                                }
                            } else if (tabCount > leagues.size) {
                                // Removing from the highest index down keeps the remaining indexes
                                // valid while tabs shift.
                                for (i in tabCount - 1 downTo leagues.size) {
                                    removeTabAt(i)
                                }
                            }

                            // Builders are cleared before each tab's view is rebuilt below, so
                            // none is reused from an earlier pass.
                            clearTabBuilders()

                            // After reconciliation tabCount equals leagues.size, so leagues[i]
                            // stays in range.
                            for (i in 0 until tabCount) {
                                val tabBuilder: TabBuilder = tabBuilderAt(i, R.layout.tab_badge_right_of_text)
                                tabBuilder.setTabTitle(leagues[i].leagueName)

                                leagues.get(i).hasLeagueLastEvent
                                // The !! throws if a league's isLive is null. Live leagues show
                                // the live marker and non-live ones hide it. The badge is hidden
                                // in both cases, and each tab view is refreshed.
                                if (leagues.get(i)?.isLive!!) {
                                    tabBuilder.setVirtualLiveVisible(true)
                                    tabBuilder.setBadgeVisible(false)
                                    tabBuilder.updateTabView()
                                } else {
                                    tabBuilder.setVirtualLiveVisible(false)
                                    tabBuilder.setBadgeVisible(false)
                                    tabBuilder.updateTabView()
                                }
                            }

                            // Marks the analytics state named "League selection" as dismissed, if
                            // such a state exists.
                            fragment.virtualAnalyticsStateHelper.getEventState("League selection")?.apply {
                                this.leagueDismissed = true
                            }
                            // The listener is removed around the restoring select(), so selecting
                            // the saved league index does not reach the title helper as a new
                            // choice.
                            fragment.binding?.leaguePicker?.leagueTabs?.clearOnTabSelectedListeners()
                            getTabAt(fragment.virtualSportsViewModel.selectedLeagueIndex)?.select()
                            fragment.binding?.leaguePicker?.leagueTabs?.addOnTabSelectedListener(fragment.lazyTitleHelper.value)
                        }
                    } else {
                        tabLayout.visibility = View.GONE
                    }
                    // Captures the event now, so the posted header update uses this value even if
                    // fragment.selectedEvent changes before it runs.
                    val selectedEvent = fragment.selectedEvent
                    fragment.activity?.runOnUiThread { fragment.updateSelectedEventHeader(selectedEvent) }
                }
                // If league tabs exist but none is selected, the view model is asked to choose
                // one.
                if (fragment.binding?.leaguePicker?.leagueTabs?.let { VirtualSportsFragmentV2.isUnselectedWithTabs(it) } == true) {
                    fragment.virtualSportsViewModel.selectLeagueTab()
                }
                // Rebinds every row after the content swap above.
                fragment.virtualsAdapter?.notifyDataSetChanged()
                fragment.binding?.let { binding ->
                    val tabs = binding.sportsSelector
                    // With no sport tab selected, a default selection is requested. If the
                    // selected tab differs from event.tabIndex, the request is flagged as coming
                    // from a size change. For example, tabIndex 2 with selectedTabPosition 0 takes
                    // the second branch.
                    if (VirtualSportsFragmentV2.isUnselectedWithTabs(tabs)) {
                        fragment.virtualSportsViewModel.selectSportTab()
                    } else if (tabs.selectedTabPosition != event.tabIndex) {
                        fragment.virtualSportsViewModel.selectSportTab(
                            isScreenSizeChanged = true
                        )
                    }
                }
            }
            is VirtualSportsViewModelV2.VirtualSportsUiEvent.MatchdayHeaderState -> {
                // These updates change the fragment's selectedEvent in place and do nothing when
                // it is null. A second participant without length is stored as an empty string.
                fragment.selectedEvent?.isLive = event.isLive
                fragment.selectedEvent?.timeToStart = event.timeToStart
                fragment.selectedEvent?.firstParticipant = event.participantOne
                fragment.selectedEvent?.secParticipant = if (event.participantTwo.hasLength()) event.participantTwo else ""
                val selectedEvent = fragment.selectedEvent
                // The header update and the live-now runnable are handed to runOnUiThread in that
                // order.
                fragment.activity?.runOnUiThread { fragment.updateSelectedEventHeader(selectedEvent) }
                fragment.activity?.runOnUiThread(
                    VirtualSportsV2LiveNowRunnable(fragment, event.isLive, event.animateUpdate, event.clearLiveNow)
                )
            }
            is VirtualSportsViewModelV2.VirtualSportsUiEvent.EventsRemoved -> fragment.activity?.runOnUiThread(RemoveEventsTask(fragment, event.liveNow, event.eventIds))
            is VirtualSportsViewModelV2.VirtualSportsUiEvent.UpcomingEventsLoaded -> fragment.activity?.runOnUiThread { fragment.updateUpcomingEvents(event.events) }
            is VirtualSportsViewModelV2.VirtualSportsUiEvent.ResultsLoaded ->
                fragment.activity?.runOnUiThread { fragment.showResults(event.results) }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.PlayerStart -> {
                // Start and stop differ only in the streamStopped flag. Both reset the adapter's
                // stream state and hide the web view container.
                fragment.virtualsAdapter?.resetStreamState()
                fragment.virtualsAdapter?.streamStopped = false
                fragment.binding?.webviewContainer?.makeGone()
            }
            is VirtualSportsViewModelV2.VirtualSportsUiEvent.PlayerStop -> {
                fragment.virtualsAdapter?.resetStreamState()
                fragment.virtualsAdapter?.streamStopped = true
                fragment.binding?.webviewContainer?.makeGone()
            }
            // MarketsRetry carries no data, so it is matched by equality rather than by type.
            VirtualSportsViewModelV2.VirtualSportsUiEvent.MarketsRetry -> {
                fragment.binding?.webviewContainer?.makeVisible()
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.SelectedIdsChanged -> {
                val adapter = fragment.virtualsAdapter
                if (adapter != null) {
                    val idx = adapter.viewTypeIndexes
                    // Runs only when the adapter has recorded positions for its view types. A
                    // lookup for key 18 returns -1 when that key is missing, and nothing is
                    // updated then.
                    if (idx != null && idx.size() != 0) {
                        val itemPos = adapter.viewTypeIndexes[18, -1]
                        if (itemPos != -1) {
                            adapter.selectedIds = event.selectedIds
                            // Passing 18 as the payload lets the adapter update that row partially
                            // instead of rebinding it in full.
                            adapter.notifyItemChanged(itemPos, 18)
                        }
                    }
                }
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.StreamFilterSelected -> {
                fragment.loadStreamWebView()
                fragment.binding?.runningStatusRow?.title?.text = event.filterLabel
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.MarketFilterSelected -> {
                val adapter = fragment.virtualsAdapter
                if (adapter != null) {
                    val idx = adapter.viewTypeIndexes
                    if (idx != null && idx.size() != 0) {
                        // Same lookup as above, using key 6. The label is set before the row is
                        // rebound, so the bind reads the new value.
                        val itemPos = adapter.viewTypeIndexes[6, -1]
                        if (itemPos != -1) {
                            adapter.marketFilterLabel = event.marketLabel
                            adapter.notifyItemChanged(itemPos)
                        }
                    }
                }
                // Market rows are rebuilt here with no combo, no market sizes and a false flag,
                // whatever the filter row lookup found.
                fragment.activity?.runOnUiThread(
                    VirtualMarketsRunnable(fragment, event.markets, null, event.selectedIndex, emptyList(), false)
                )
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.ResultTitleClicked -> {
                // The sheet is shown only while the activity is running. The cast throws if the
                // activity is not an SbActivity.
                if (fragment.isActivityRunning()) {
                    (fragment.activity as SbActivity).showSelectionSheet(
                        title = fragment.getString(R.string.virtuals___select_matchday),
                        subtitle = null,
                        adapter = SelectableItemAdapter(
                            context = fragment.context as ViewComponentManager.FragmentContextWrapper,
                            viewComponentFactory = fragment.viewFactory,
                            footerLoader = FooterLoader(fragment.networkServiceController),
                            dateFormatter = fragment.dateFormatHelper,
                            analyticsEngine = fragment.analyticsEngine,
                            betSlip = fragment.betSlip,
                            themeDataStoreHelper = fragment.helper,
                            items = ArrayList(event.itemsList),
                            selectedId = event.resultId,
                            onItemClick = ItemClickHandler(fragment) { action ->
                                if (action is SelectableItemAdapter.SelectableItemAction.SelectItem) {
                                    // Only SelectItem actions are acted on. Choosing an entry here
                                    // is reported to the view model as a stream filter selection
                                    // with the item's id and name.
                                    fragment.virtualSportsViewModel.onStreamFilterSelected(action.selectableItem.id, action.selectableItem.name)
                                }
                            }
                        ),
                        onDismiss = fragment.selectedResultCallback
                    )
                }
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.EventSelected -> {
                // Only the adapter's highlight changes here. No view model state is updated.
                fragment.virtualsAdapter?.highlightEvent(event.eventId)
            }

            is VirtualSportsViewModelV2.VirtualSportsUiEvent.MatchdayMarketClicked -> {
                if (fragment.isActivityRunning()) {
                    (fragment.activity as SbActivity).showSelectionSheet(
                        title = event.title,
                        subtitle = event.headerSubtitle,
                        adapter = MarketSelectionListener(
                            context = fragment.context as ViewComponentManager.FragmentContextWrapper,
                            viewComponentFactory = fragment.viewFactory,
                            footerLoader = FooterLoader(fragment.networkServiceController),
                            dateFormatter = fragment.dateFormatHelper,
                            analyticsEngine = fragment.analyticsEngine,
                            themeDataStoreHelper = fragment.helper,
                            userFavourites = fragment.userFavourites,
                            marketListener = fragment.marketListener,
                            localConfiguration = fragment.localConfiguration,
                            betSlip = fragment.betSlip,
                        ).apply {
                            // If completeEventModel is null, the safe call passes null to
                            // setItems.
                            setItems(
                                fragment.virtualSportsViewModel.completeEventModel
                                    ?.getAllMarketsFromSpecificSingleEvent(event.eventId),
                            )
                        },
                        onDismiss = null,
                    )
                }
            }

            // Shows a market picker built from the view model's result items, or an empty list
            // when there are none. A choice calls selectMarketType with the item's id and name.
            VirtualSportsViewModelV2.VirtualSportsUiEvent.ResultsRefresh -> {
                if (fragment.isActivityRunning()) {
                    (fragment.activity as SbActivity).showSelectionSheet(
                        title = fragment.getString(R.string.virtuals___select_market),
                        subtitle = null,
                        adapter = SelectableItemAdapter(
                            context = fragment.context as ViewComponentManager.FragmentContextWrapper,
                            viewComponentFactory = fragment.viewFactory,
                            footerLoader = FooterLoader(fragment.networkServiceController),
                            dateFormatter = fragment.dateFormatHelper,
                            analyticsEngine = fragment.analyticsEngine,
                            betSlip = fragment.betSlip,
                            themeDataStoreHelper = fragment.helper,
                            items = fragment.virtualSportsViewModel.resultItems ?: ArrayList(),
                            selectedId = fragment.virtualSportsViewModel.selectedMarketType ?: "",
                            onItemClick = ItemClickHandler(fragment) { action ->
                                if (action is SelectableItemAdapter.SelectableItemAction.SelectItem) {
                                    // This sheet has no dismiss callback, so closing it without a
                                    // choice leaves the market type as it was.
                                    fragment.virtualSportsViewModel.selectMarketType(action.selectableItem.id, action.selectableItem.name)
                                }
                            }
                        ),
                        onDismiss = null
                    )
                }
            }
        }
    }
}
