/*
 * Routes LiveData emissions to one of four fragment screens, chosen by the type passed in. 0 feeds
 * a counter-offer state to the bet slip, 1 toggles the league picker views, 2 applies a live event
 * state, and any other value renders upcoming league blocks for the sports screen. Each branch
 * casts both the fragment and the emitted value, so fragment, type and source must match or the
 * casts throw. The live event branch first picks a visualization, then syncs the buttons and shows
 * stats, pitch or neither, pausing or stopping the stream to match.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.fullstory.FS
import com.selrinix.performance.Constants
import com.selrinix.utils.enums.EnumsCommon.LIVE_EVENT_VISUALIZATIONS
import com.selrinix.utils.primitives.hasLength
import com.selrinix.sportsbook.sport.SportIcons
import common.helpers.extensions.addGlobalLayoutListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.models.StatsUiModel
import common.performance.LoadingTimeReporter
import gr.valdelor.sportsbook.betslip.ui.state.CounterOfferState
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerState
import gr.valdelor.sportsbook.live.event.LiveEventState
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationType
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.live.event.pitches.PitchState
import com.betano.sportsbook.R

/**
 * The type is fixed at construction, so one instance serves exactly one branch for its whole
 * lifetime.
 */
class FragmentDispatchObserver(
    val fragment: BaseFragment,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        with(fragment) {
            when(type) {
                // Bet slip branch: the emitted value must be a non-null CounterOfferState, because
                // a null value makes the cast throw; it is handed straight to the bet slip
                // container.
                0 -> { // BETSLIP
                    this as BetSlipFragment
                    val value = t as CounterOfferState
                    betslipView.betslipContainer().setBetslipCounterOfferState(value)
                }
                1 -> { // LEAGUES
                    this as LeagueFragment
                    val state = t as LeaguePickerState
                    // Only the three listed states are handled; any other LeaguePickerState
                    // subtype falls to the empty else and changes nothing.
                    when (state) {
                        is LeaguePickerState.Empty -> {
                            // The empty state shows the no-results view and hides the loader, list
                            // and search, and all of it is skipped when the picker view is null.
                            leaguePickerView?.let { picker ->
                                picker.noResults.makeVisible()
                                picker.loader.makeGone()
                                picker.leagues.makeGone()
                                picker.searchHolder.makeGone()
                            }
                            // A LoadingTimeReporter for SPORTS_COMPETITIONS is built only while
                            // the fragment has a view, and is then registered as a global layout
                            // listener on that view; the Content branch does the same.
                            view?.let {
                                LoadingTimeReporter(
                                    performanceManager,
                                    Constants.Screen.SPORTS_COMPETITIONS,
                                    null
                                )
                            }?.let {
                                view?.addGlobalLayoutListener(it)
                            }
                        }
                        is LeaguePickerState.Content -> {
                            leaguePickerView?.let { picker ->
                                picker.noResults.makeGone()
                                picker.loader.makeGone()
                                picker.leagues.makeVisible()
                                picker.searchHolder.makeVisible()
                                // Tabs from the state replace the adapter items before a tab is
                                // selected, so the index refers to the new list; selectFavorites
                                // forces index 0 over selectedIndex.
                                picker.leaguesAdapter.setItems(state.cmsTabs)
                                if (state.selectFavorites) {
                                    picker.selectTab(0)
                                } else {
                                    picker.selectTab(state.selectedIndex)
                                }
                            }
                            view?.let {
                                LoadingTimeReporter(
                                    performanceManager,
                                    Constants.Screen.SPORTS_COMPETITIONS,
                                    null
                                )
                            }?.let {
                                view?.addGlobalLayoutListener(it)
                            }
                        }
                        is LeaguePickerState.Loading -> {
                            // Loading only reveals the loader; the other views keep whatever
                            // visibility the previous state left them.
                            leaguePickerView?.loader?.makeVisible()
                        }
                        else -> {}
                    }
                }
                2 -> {
                    this as LiveEventFragment
                    val state = t as LiveEventState

                    // The state is stored on the fragment first, so fragment code that reads
                    // liveEventState during this pass gets the new value.
                    liveEventState = state
                    // A visualization is chosen only when the state asks for it and sbViewModel,
                    // userHelper and sbFirebaseRemoteConfig are all non-null; otherwise
                    // streamVisualization keeps its current value.
                    if (state.resolveVisualization) {

                        sbViewModel?.let { sbViewModel ->
                            userHelper?.let { userHelper ->
                                sbFirebaseRemoteConfig?.let {
                                    // True only when the state has a stream and the user is logged
                                    // in; both conditions are needed.
                                    val isUserLoggedIn = state.isStreamAvailable && userHelper.isLoggedIn
                                    val isPitchVisualizationAvailable =
                                        state.visualizations.pitch.isAvailable
                                    with(model) {

                                        // autoLaunchPlayer is read from the cached configuration
                                        // only if a stream or a pitch could be shown, and it
                                        // defaults to true when the configuration or its player
                                        // section is missing. With nothing to show it is false and
                                        // nothing is chosen. Example: a logged-out user, a pitch
                                        // available and no cached config give true.
                                        if (isUserLoggedIn || isPitchVisualizationAvailable) {
                                            remoteConfigProvider
                                                .getCachedConfiguration()
                                                ?.visualizationsPlayerConfig
                                                ?.autoLaunchPlayer
                                                ?: true
                                        } else {
                                            false
                                        }.let { autoLaunchPlayer ->

                                            if (autoLaunchPlayer) {
                                                // A logged-in user with a stream goes straight to
                                                // STREAM when autoOpenStream is on, and missing
                                                // config counts as off. return@with leaves only the
                                                // with(model) block, so the button and holder
                                                // updates below still run.
                                                if (isUserLoggedIn) {
                                                    if (remoteConfigProvider
                                                            .getCachedConfiguration()
                                                            ?.visualizationsPlayerConfig
                                                            ?.autoOpenStream ?: false
                                                    ) {
                                                        streamVisualization =
                                                            LIVE_EVENT_VISUALIZATIONS.STREAM
                                                        return@with
                                                    }
                                                }
                                                // The rest is checked in this order. No
                                                // visualizations gives NONE. With hideMarkets on,
                                                // only PITCH can be chosen. When isStream() holds,
                                                // logged-in users get STREAM and others get PITCH.
                                                // In any other case PITCH comes before STREAM.
                                                // Example: isStream true, logged out, pitch
                                                // available gives PITCH. A branch that assigns
                                                // nothing leaves the previous value.
                                                val visualizations = sbViewModel.liveEventVisualizations
                                                if (visualizations.isNone()) {
                                                    streamVisualization =
                                                        LIVE_EVENT_VISUALIZATIONS.NONE
                                                } else if (remoteConfigProvider
                                                        .getCachedConfiguration()
                                                        ?.streamConfiguration
                                                        ?.hideMarkets == true
                                                ) {
                                                    if (isPitchVisualizationAvailable) {
                                                        streamVisualization =
                                                            LIVE_EVENT_VISUALIZATIONS.PITCH
                                                    }
                                                } else if (visualizations.isStream()) {
                                                    if (isUserLoggedIn) {
                                                        streamVisualization =
                                                            LIVE_EVENT_VISUALIZATIONS.STREAM
                                                    } else if (isPitchVisualizationAvailable) {
                                                        streamVisualization =
                                                            LIVE_EVENT_VISUALIZATIONS.PITCH
                                                    }
                                                } else {
                                                    if (isPitchVisualizationAvailable) {
                                                        streamVisualization =
                                                            LIVE_EVENT_VISUALIZATIONS.PITCH
                                                    } else if (isUserLoggedIn) {
                                                        streamVisualization =
                                                            LIVE_EVENT_VISUALIZATIONS.STREAM
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Each floating button is looked up by type and skipped when missing. Its
                    // visibility follows availability in the state and its selection follows the
                    // matching selected flag; the stream button gets no selected flag here.
                    val statsModel = state.visualizations.stats
                    visualizationsHelper.getFabByType(VisualizationType.STATS)?.let { stats ->
                        stats.isVisible = statsModel.isAvailable
                        stats.isSelected = state.isStatsSelected
                    }

                    visualizationsHelper.getFabByType(VisualizationType.BOXSCORE)?.let { boxScore ->
                        boxScore.isVisible = state.visualizations.boxScore.isAvailable
                        boxScore.isSelected = state.isBoxScoreSelected
                    }

                    visualizationsHelper.getFabByType(VisualizationType.PITCH)?.let { pitch ->
                        pitch.isVisible = state.visualizations.pitch.isAvailable
                        pitch.isSelected = state.isPitchSelected
                    }

                    visualizationsHelper.getFabByType(VisualizationType.STREAM)?.let { stream ->
                        stream.isVisible = state.isStreamAvailable
                    }

                    // Stats take precedence over the pitch when both flags are set, and the entry
                    // points separator is hidden only while sbViewModel is non-null.
                    if (state.isStatsSelected) {
                        sbViewModel?.let {
                            entryPointsSeparator.visibility = View.GONE
                        }

                        // When the stats web view holds a different page, it is tracked, blanked
                        // with about:blank and hidden along with its holder, and the holder is
                        // shown again just below; when the URLs match nothing is cleared.
                        statsWebView?.takeIf { it.url != statsModel.url }?.run {
                            FS.trackWebView(this)
                            loadUrl("about:blank")
                            visibility = View.GONE
                            statsHolder?.visibility = View.GONE
                        }

                        statsHolder.visibility = View.VISIBLE
                        pitchHolder.visibility = View.GONE

                        statsModel.run {
                            // The stats page is loaded only when the URL differs, so re-emitting
                            // the same state does not reload it.
                            if (statsWebView.url != url) {
                                loadWebView(
                                    statsHolder,
                                    statsWebView,
                                    false,
                                    expectedHeightDimen
                                )
                                FS.trackWebView(statsWebView)
                                statsWebView.loadUrl(url)

                                // The stream is paused for every stats show action except
                                // FullScreenWebView.
                                if (statsModel.showAction != StatsUiModel.ShowAction.FullScreenWebView) {
                                    pauseStream()
                                }
                            }
                        }
                    } else if (state.isPitchSelected && state.visualizations.pitchState is PitchState.Show) {
                        // This branch runs only when the pitch is selected and its state is
                        // PitchState.Show; a selected pitch in any other state falls through to
                        // the final else.
                        sbViewModel?.let {
                            entryPointsSeparator.visibility = View.GONE
                        }

                        with((state.visualizations.pitchState as PitchState.Show).data) {
                            pitchHolder.visibility = View.VISIBLE
                            statsHolder.visibility = View.GONE

                            when (this) {
                                is PitchData.WebViewPitch -> {
                                    // Both the web view URL and streamUrl are compared, so a page
                                    // that is already loaded, or already queued but not yet
                                    // loaded, is not requested twice. The load is stored in
                                    // pendingRunnable instead of being run here, and reloadPitch
                                    // gets the scrollable flag.
                                    if (pitchWebView.url != this.url && streamUrl != this.url) {
                                        streamUrl = this.url
                                        pendingRunnable =
                                            Runnable { pitchWebView.loadUrl(this.url) }
                                        reloadPitch(this.isScrollable)
                                        pauseStream()
                                    }
                                }
                                is PitchData.WebViewWithDataPitch -> {
                                    if (pitchWebView.url != this.url && streamUrl != this.url) {
                                        streamUrl = this.url
                                        // HTML is generated from the pitch data, settings and
                                        // supported version, then loaded with url as the base URL
                                        // so relative references resolve against it; this pitch
                                        // type always passes true to reloadPitch.
                                        val html = pitchGenerationHelper.invoke(
                                            data,
                                            pitchSettings,
                                            supportedVersion,
                                            pitchWebView
                                        )
                                        pendingRunnable = Runnable {
                                            pitchWebView.loadDataWithBaseURL(
                                                url,
                                                html,
                                                "text/html",
                                                "UTF-8",
                                                null
                                            )
                                        }
                                        reloadPitch(true)
                                        pauseStream()
                                    }
                                }
                                else -> {
                                    // Other Show payloads load nothing and only pause the stream.
                                    pauseStream()
                                }
                            }
                        }
                    } else {
                        // When neither stats nor a shown pitch is active, the separator is shown
                        // and the stream is stopped.
                        entryPointsSeparator.visibility = View.VISIBLE
                        stopStream()
                    }

                    trackVisualizations()
                    // All the button changes above are made before this full adapter refresh.
                    visualizationsHelper.adapter.notifyDataSetChanged()
                }
                else -> {
                    this as SportsFragment
                    // The sports branch accepts null. The loading indicator is hidden first in
                    // every case, and a null value or a sport id that fails hasLength only sets
                    // the sheet to state 5.
                    val value = t as LeagueIdDto?
                    upcomingLeagueView.setLoadingVisible(false)
                    if (value != null && upcomingEventsViewModel.selectedSportId.hasLength()) {
                        // True only when the current tab holds a SportsSegmentedFragment with a
                        // binding, and its pager adapter, asked to create the fragment for the
                        // current page, returns a HighlightsFragment; any other case gives false.
                        val isHighlight =
                            (getFragmentAt(tabLayout.selectedTabPosition) as? SportsSegmentedFragment)
                                .run {
                                    this?.binding?.let {
                                        val model = this?.pagerAdapter?.createFragment(it.viewPager.currentItem)
                                        model is HighlightsFragment
                                    } ?: false
                                }

                        // Sheet state -1 is used only when neither the current page nor
                        // showingHighlights indicates highlights; a null showingHighlights counts
                        // as not showing.
                        if (!isHighlight && sportsViewModel.showingHighlights.value != true) {
                            setLeagueSheetState(-1)
                        } else {
                            setLeagueSheetState(5)
                        }
                        // Without a selected time span the list is left as it was.
                        if (upcomingEventsViewModel.selectedTimeSpan != null) {
                            val currentSport = upcomingEventsViewModel.selectedSportId
                            val hours =
                                upcomingEventsViewModel.selectedTimeSpan!!.id
                            // The selected tab is looked up with getOrNull, so an out-of-range
                            // index counts as not all leagues.
                            val isAllLeaguesSelected = upcomingEventsViewModel.marketTabs
                                .getOrNull(upcomingEventsViewModel.selectedTabIndex)
                                ?.id == "Leagues"

                            val isRefresh = upcomingEventsViewModel.isRefreshing

                            with(upcomingLeagueView) {
                                val noResults =
                                    root.findViewById<View>(R.id.no_results)
                                // The hours id fills the format string; getViewContext must return
                                // non-null here or the !! throws.
                                root.findViewById<AppCompatTextView>(R.id.tv_league_hours_title).text =
                                    getViewContext()?.getString(R.string.upcoming_events_drawer___events_for_next_hours)!!
                                        .format(hours)
                                val image =
                                    root.findViewById<AppCompatImageView>(R.id.iv_league_hours_sport)
                                FS.Resources_setImageResource(image, SportIcons.getSportIcon(currentSport))
                                image.isSelected = false

                                // Null or empty leagueBlocks show the no-results view and skip the
                                // tab and list updates.
                                if (value.leagueBlocks.isNullOrEmpty()) {
                                    eventsList.visibility = View.GONE
                                    noResults.visibility = View.VISIBLE
                                } else {
                                    eventsList.visibility = View.VISIBLE
                                    noResults.visibility = View.GONE

                                    // The first block's totalAvailableEvents becomes the scroll
                                    // listener threshold; when it is null the threshold keeps its
                                    // old value.
                                    value.leagueBlocks?.getOrNull(0)?.totalAvailableEvents?.let {
                                        scrollListener.threshold = it.toInt()
                                    }

                                    sortingTabLayout.let {
                                        // Tabs are rebuilt only when their count differs from
                                        // marketTabs. Null marketTabs compares as -1, which never
                                        // matches a tab count, so all tabs are removed and none
                                        // are added. Example: 3 tabs and 3 market tabs are renamed
                                        // in place, while 3 tabs and 4 market tabs are rebuilt.
                                        if (it.tabCount != (value.marketTabs?.size ?: -1)) {
                                            it.removeAllTabs()
                                            value.marketTabs?.forEach { marketTab ->
                                                val tab = it.newTab()
                                                tab.setText(marketTab.tabName)
                                                it.addTab(tab)
                                            }
                                        } else {
                                            value.marketTabs?.forEachIndexed { index, marketTab -> it.getTabAt(index)?.setText(marketTab.tabName) }
                                        }

                                        // the first title row holding a league block decides the expanded state
                                        var isExpanded = false
                                        // With all leagues selected the scan is skipped and
                                        // isExpanded stays false.
                                        if (!isAllLeaguesSelected) {
                                            for (item in adapter.items) {
                                                if (item.viewType == AdapterViewType.TYPE_REGULAR_TITLE) {
                                                    val data = item.data
                                                    if (data is LeagueBlockViewModel) {
                                                        isExpanded = data.isExpanded
                                                        break
                                                    }
                                                }
                                            }
                                        }

                                        // The mapper builds rows from the new data, with shimmer
                                        // while refreshing and with the expanded state found
                                        // above; the adapter is also told whether a single block
                                        // is shown.
                                        adapter.updateItems(
                                            LeagueAdapterMapper.createDefaultLeagueMapper(
                                                data = value,
                                                singleBlock = isAllLeaguesSelected,
                                                isBlockExpanded = isExpanded,
                                                shimmer = isRefresh,
                                                null,
                                                dateConverter = dateFormatter
                                            ),
                                            isAllLeaguesSelected
                                        )

                                        it.getTabAt(-1)?.select()
                                    }
                                }
                            }
                        }
                    } else {
                        setLeagueSheetState(5)
                    }
                }
            }
        }
    }
}
