/*
 * Rebuilds the live event screen's item list from the fragment's current event data, as a Runnable
 * with two flags: forceFinish makes the screen report the event as finished, and initialLoad
 * decides whether items from the previous draw may be reused. The task reads state from the
 * fragment and writes most of its output into the fragment's adapter. It refreshes or creates the
 * event view model, walks the market view models in order to produce list items with running
 * positions, then adds insights and the six-pack block. Items from the last run are kept by market
 * key in headerHolder, moved into visibleMarketParts as a reuse pool, taken back out when matched,
 * and the rest are dropped from mainParts.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View

import com.betano.sportsbook.R
import com.selrinix.logging.LogHelper
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.primitives.StringUtils as StringHelper

import common.helpers.AppUtils

import gr.valdelor.sportsbook.constants.ScoreUpdateState
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.MatchComboHelper
import gr.valdelor.sportsbook.models.SixpackLayoutDto
import gr.valdelor.sportsbook.sealedClasses.EventListItem
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.SixPackViewModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Holds the fragment by reference and reads its fields only when run executes, so the draw uses
 * whatever state the fragment has at that moment, not at construction.
 */
class LiveEventRedrawTask(val fragment: LiveEventFragment,
                          val forceFinish: Boolean,
                          val initialLoad: Boolean
) : Runnable {

    override fun run() {
        // Without an adapter there is nothing to draw into, so the task stops before it even
        // checks whether the event has finished.
        if (this.fragment.adapter == null) {
            return
        } else if (this.fragment.resultCallback != null) {
            // The finished check runs only when a result callback is set: a missing event, a blank
            // id on either side, ids that differ, or forceFinish all count as finished. For
            // example, eventData for event A while the fragment now holds event B ends the screen
            // instead of drawing stale data.
            if (this.fragment.eventData == null ||
                !StringHelper.hasText(this.fragment.eventData!!.eventId) ||
                !StringHelper.hasText(this.fragment.eventId) ||
                this.fragment.eventData!!.eventId != this.fragment.eventId || forceFinish) {
                this.fragment.dismissChat()
                // The localized finished text goes to the callback, and the task returns without
                // touching any views.
                this.fragment.resultCallback!!.onResult(this.fragment.getString(R.string.event_fragment_event_finished), false)
                LogHelper.log("Liora", "View: Event ${this.fragment.eventId} is finished", LoggerType.CONSOLE)
                return
            }
        }

        // Views are touched only while the fragment is added, has its view and activity, and is
        // visible to the user; otherwise the whole run is dropped, including the filter tab update
        // at the end.
        if (this.fragment.view == null || this.fragment.activity == null || !this.fragment.isAdded || !this.fragment.isVisibleToUser) {
            return
        } else {
            // Swaps the loader for the content and stops any running pull-to-refresh spinner; this
            // happens even when eventData is null.
            if (this.fragment.loaderView != null && this.fragment.liveContainer != null) {
                this.fragment.loaderView!!.visibility = View.GONE
                this.fragment.liveContainer!!.visibility = View.VISIBLE
                val swipeRefreshLayout = this.fragment.refreshLayout
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.setRefreshing(false)
                }
            }

            if (this.fragment.eventData != null) {
                LogHelper.log("Liora", "View: Event ${this.fragment.eventId} redrawn", LoggerType.CONSOLE)

                val initialLoad = initialLoad

                // A blank sportId on the fragment is filled from the event; a sportId that is
                // already set is never overwritten.
                if (!StringHelper.hasText(fragment.sportId)) {
                    fragment.sportId = fragment.eventData!!.sportId
                }

                // Inside apply, unqualified names refer to the adapter, so fragment fields must be
                // reached through this@LiveEventRedrawTask.
                this.fragment.adapter?.apply {
                    val liveEvent = this@LiveEventRedrawTask.fragment.eventData
                    val offerId = this@LiveEventRedrawTask.fragment.offers
                    val isBetBuilderEnabled = isBetBuilderEnabled
                    val theme = theme

                     // The list rebuild runs only for the sportsbook product; other products still
                     // get the video binding and chat dismissal further down.
                     if (liveEvent != null && AppUtils.getCurrentProduct() == "sportsbook") {
                        this.liveEvent = liveEvent
                        this.expandedMarketIds = liveEvent.matchComboMarkets
                        // Copies the allowed market types into a new set, or uses an empty set
                        // when the event has none.
                        this.marketFilters = liveEvent.matchComboAllowedMarketTypes?.toHashSet() ?: HashSet()

                         // Only a first load hides an onboarding state left at VisibleDisabled;
                         // later redraws keep it as it is.
                         if (initialLoad && this.onboardingState == BetBuilderUIModel.Onboarding.State.VisibleDisabled) {
                             this.onboardingState = BetBuilderUIModel.Onboarding.State.Hidden
                         }

                        // Match combo is enabled for the event only if the adapter supports it,
                        // the cached configuration enables it and the event offers it; a null
                        // configuration counts as disabled.
                        MatchComboHelper.update(
                            this.liveEvent,
                            this.isMatchComboSupported &&
                                theme.cachedConfiguration?.matchComboConfiguration?.isMatchComboEnabled == true &&
                                liveEvent.hasMatchCombo
                        )

                        // The view model is created once and afterwards fed the new event, so the
                        // state it holds survives redraws. Creating it needs
                        // theme.cachedConfiguration to be non-null because of the !! on its player
                        // list flag.
                        val existingModel = this.liveEventModel
                        if (existingModel == null) {
                            this.liveEventModel = LiveEventViewModel(
                                this.liveEvent,
                                this.handler,
                                this.markets,
                                offerId,
                                theme.cachedConfiguration?.expandCollapseConfig?.live,
                                null,
                                theme.cachedConfiguration!!.unifiedPlayerListEnabled,
                                this.timeZoneProvider,
                            )
                        } else {
                            existingModel.setEventDto(this.liveEvent, this.handler, offerId)
                        }


                        val viewModels = this.liveEventModel!!.marketViewModels

                        // mainParts, visibleMarketParts and pinMap are emptied on every run
                        // because each draw rebuilds them; headerHolder is not cleared yet, as it
                        // still holds the last draw's items.
                        if (this.mainParts == null) {
                            this.mainParts = ArrayList()
                        } else {
                            this.mainParts!!.clear()
                        }

                        if (this.visibleMarketParts == null) {
                            this.visibleMarketParts = HashMap()
                        } else {
                            this.visibleMarketParts!!.clear()
                        }

                        if (this.pinMap == null) {
                            this.pinMap = HashMap()
                        } else {
                            this.pinMap!!.clear()
                        }

                        if (this.headerHolder == null) {
                            this.headerHolder = HashMap()
                        }

                        // Unless this is an initial load, the previous items are kept so they can be reused;
                        // an initial load starts from an empty map
                        if (!initialLoad) {
                            // The previous items go in under their market keys, and lookups below
                            // reuse an item when a market with the same key is drawn again.
                            this.visibleMarketParts!!.putAll(this.headerHolder!!)
                        }

                        // Cleared only after the copy, so it can collect this draw's items; on an
                        // initial load the old items are simply discarded.
                        this.headerHolder!!.clear()

                        // Running adapter position handed to each new item as the markets are
                        // walked in order.
                        var position = 0;
                        val hasSixPackBlock = this.liveEventModel!!.hasSixPackBlock()
                        val hasInsights = this.insightsCard != null && this.insightsCard!!.options != null

                        val shareBetConfiguration = this.liveEventModel!!.getShareBetConfiguration()

                        if (viewModels != null && viewModels.isNotEmpty()) {
                            // Leaves one position free ahead of the markets when a six-pack block
                            // exists; this happens only when there are markets to draw.
                            if (hasSixPackBlock) {
                                position++
                            }
                            for (marketViewModel in viewModels) {
                                marketViewModel.showTableHeaders = this.shouldShowTableHeaders()

                                // Tables with a non-default layout become a group of items;
                                // markets with no table model or a DEFAULT layout go to the
                                // single-row or enhanced-selection paths.
                                if (marketViewModel.tableModel != null && marketViewModel.tableModel!!.getLayoutType() != TableLayoutType.DEFAULT) {
                                    val tableMarketModel = marketViewModel.tableModel!!
                                    var tableParts: MutableList<EventListItem>
                                    if (tableMarketModel.hasColumns()) {
                                        val isBetBuilderEnabled = this.isBetBuilderEnabled
                                        // Share bet options are attached only when the event view
                                        // model returned a share configuration, and both of its
                                        // values are cast to String.
                                        val shareBetConfig =
                                            if (shareBetConfiguration != null && marketViewModel.tableModel!!
                                                    .hasColumns()
                                            ) SimpleMarketViewModel.Options.ShareBet(
                                                shareBetConfiguration.first as String,
                                                shareBetConfiguration.second as String
                                            ) else null
                                        tableParts = marketViewModel.buildTableItems(
                                            newPosition = position,
                                            includeMatchName = false,
                                            includeTableColumnDetails = isBetBuilderEnabled,
                                            builderExpanded = true,
                                            shareBetConfig = shareBetConfig
                                        ).toMutableList()

                                        // The loop counts selections per table block: a column
                                        // header row resets the count, each selection row adds
                                        // one, and any block with more selections than
                                        // getVisibleRowCount sets the flag. With a cap of 3, a
                                        // header followed by five selections reaches 4 > 3 and
                                        // needs the button, and a later short block cannot clear
                                        // the flag.
                                        val visibleCountToSet = tableMarketModel.getVisibleRowCount()
                                        var shouldShowExpandButton = false
                                        var visibleCount = 0 // Counts ONLY "Selection" type items

                                        // Iterate through the generated items to detect if there are more selections than the visible count
                                        for (i in tableParts.indices) {
                                            val currentViewType = tableParts[i].viewType

                                            when {
                                                currentViewType.isTableColumnHeaders() -> {
                                                    visibleCount = 0 // Reset for a new table block
                                                }
                                                currentViewType.isTableSelections() -> {
                                                    visibleCount++

                                                    // If there are more selections than the cap, an expand button is required
                                                    if (visibleCount > visibleCountToSet) {
                                                        shouldShowExpandButton = true
                                                    }
                                                }
                                                currentViewType.isTableShowAll() -> {
                                                }
                                            }
                                        }

                                        // Add a show-all item when selections exceed the visible count or the table model requests it
                                        if (shouldShowExpandButton || tableMarketModel.isShowButtonDisplayed()) {
                                            // The show-all item goes after the built items at
                                            // position + tableParts.size + 1, counted before the
                                            // add; with position 10 and seven built items it gets
                                            // 18.
                                            tableParts.add(
                                                EventListItem.ShowAll(
                                                    AdapterViewType.TABLE_MARKET_SHOW_ALL,
                                                    position + tableParts.size + 1,
                                                    marketViewModel
                                                )
                                            )
                                        }

                                    } else {
                                        val isBetBuilderEnabled = this.isBetBuilderEnabled
                                        val shareBetConfig =
                                            if (shareBetConfiguration != null && marketViewModel.tableModel!!.hasColumns()) SimpleMarketViewModel.Options.ShareBet(
                                                shareBetConfiguration.first as String,
                                                shareBetConfiguration.second as String
                                            ) else null
                                        // Tables without columns use the generic item builder,
                                        // with a header row and no meta row.
                                        tableParts = marketViewModel.buildItems(
                                            newPosition = position,
                                            fullLine = false,
                                            includeHeader = true,
                                            includeMeta = false,
                                            includeTableColumnDetails = isBetBuilderEnabled,
                                            shareBetConfig = shareBetConfig,
                                            shareBetMarketFilter = null,
                                            newLine = false,
                                            betBuilderResponseDto = null
                                        ).toMutableList()
                                    }

                                    // position advances by the value addItems returns for the
                                    // group.
                                    position += this.addItems(tableParts, marketViewModel)
                                } else if (marketViewModel.viewType != 5 && marketViewModel.viewType != 6) {
                                    val possibleStaticMarket = marketViewModel.market
                                    // A market with layout type 7 becomes a StaticMarket item only
                                    // while isSixPackIncluded is set; otherwise it is drawn as a
                                    // normal market.
                                    if (possibleStaticMarket != null && possibleStaticMarket.layoutType == 7 && isSixPackIncluded) {
                                        // Reuses the previous item under this key only if it is a
                                        // StaticMarket; an item of another type under the key is
                                        // ignored and a new one is built. The static model is then
                                        // rebuilt so a reused item shows the new data.
                                        val sixPackPart =
                                            this.visibleMarketParts!![marketViewModel.getKey()] as? EventListItem.StaticMarket
                                                ?: EventListItem.StaticMarket(
                                                    position,
                                                    marketViewModel,
                                                    this.createStaticMarketModel(marketViewModel),
                                                    isBetBuilderEnabled,
                                                )
                                        sixPackPart.marketViewModel?.refresh()
                                        sixPackPart.staticMarketModel = this.createStaticMarketModel(marketViewModel)
                                        this.mainParts!!.add(sixPackPart)
                                        // Recording the item in headerHolder makes it available
                                        // for reuse on the next non-initial draw.
                                        this.headerHolder!![marketViewModel.getKey()] = sixPackPart
                                    } else {
                                        // Same reuse rule for normal markets: an earlier Market
                                        // item under the key is refreshed in place, otherwise a
                                        // new one is created at the current position.
                                        val headerPart =
                                            this.visibleMarketParts!![marketViewModel.getKey()] as? EventListItem.Market<*>
                                                ?: EventListItem.Market(
                                                    AdapterViewType.TYPE_MARKET_NORMAL,
                                                    position,
                                                    marketViewModel,
                                                    isBetBuilderEnabled
                                                )
                                        (headerPart.model as SimpleMarketViewModel).refresh()
                                        this.mainParts!!.add(headerPart)
                                        this.headerHolder!![marketViewModel.getKey()] = headerPart
                                    }
                                    position++
                                } else {
                                    // Each selection of these markets gets its own "TYPE_ENHANCED_SELECTION" item
                                    val viewModels3 = mutableListOf<EventListItem>()
                                    // Null selections are skipped, and every enhanced item is
                                    // given the same current position.
                                    viewModels3.addAll(marketViewModel.selections.filterNotNull().map { selection ->
                                        EventListItem.EnhancedSelection(
                                            AdapterViewType.TYPE_ENHANCED_SELECTION,
                                            position,
                                            marketViewModel,
                                            selection
                                        )
                                    })
                                    position += addItems(viewModels3, marketViewModel)
                                }

                                // pinMap is rebuilt on each draw, so markets that are no longer
                                // pinned drop out of it.
                                if (marketViewModel.isPinned) {
                                    this.pinMap!![marketViewModel.getKey()] = marketViewModel
                                }

                                // Taking the key out of the pool marks the previous item as still
                                // in use; whatever remains after the loop belongs to markets that
                                // are no longer present.
                                this.visibleMarketParts!!.remove(marketViewModel.getKey())
                            }
                        }

                        // Insights are added after all markets, in collapsed or expanded form
                        // according to the card's options.
                        if (hasInsights) {
                            if (!insightsCard!!.options!!.isExpanded) {
                                addCollapsedInsights(insightsCard!!)
                            } else {
                                addExpandedInsights(insightsCard!!)
                            }
                        }

                        if (hasSixPackBlock) {
                            // A fresh SixPack item is built on every draw rather than reused, and
                            // it is stored in headerHolder under its own key.
                            this.sixPackPart = EventListItem.SixPack(
                                AdapterViewType.TYPE_SIXPACK_EVENT,
                                this.liveEventModel!!,
                                this.isBetBuilderEnabled
                            )
                            this.headerHolder!![this.sixPackPart!!.getKey()] = this.sixPackPart!!

                            // Only the first entry of sixPackBlocks feeds the six-pack view model.
                            val sixpackLayoutDtoL: SixpackLayoutDto = liveEvent.sixPackBlocks!![0] as SixpackLayoutDto
                            val showTableHeaders = this.shouldShowTableHeaders()

                            // False when the view model has no event or the configuration is
                            // missing.
                            val shouldShowMatchCombo = (this.liveEventModel!!.getEvent()?.let {
                                theme.cachedConfiguration?.matchComboConfiguration?.isMatchComboEnabled == true && it.hasMatchCombo
                            } ?: false)

                            val sixPackL = SixPackViewModel(
                                sixpackLayoutDtoL,
                                liveEventModel!!,
                                showTableHeaders,
                                shouldShowMatchCombo,
                                this.expandedMarketIds,
                                this.marketFilters,
                                offerId,
                                null,
                                SixPackHeaderOptions.LIVE_EVENT,
                                SixPackMiddleOptions.LIVE_EVENT,
                                SixPackFooterOptions.LIVE_EVENT,
                                theme,
                                this.favouriteStore
                            )

                            liveEventModel!!.setSixpackViewModel(sixPackL)


                            val pinnedMarkets = this.pinnedMarketsHelper
                            val sixPackMarket = this.sixPackPart!!
                            // The pinned state comes from the pinned markets repository by the
                            // six-pack key, not from pinMap.
                            sixPackMarket.setPinned(pinnedMarkets.repository.isPinned(sixPackMarket.getKey()))

                        } else {
                            // Without a six-pack block, the previous item and its view model are
                            // cleared so nothing stale is drawn.
                            sixPackPart = null
                            liveEventModel!!.setSixpackViewModel(null)
                        }

                        // headerHolder now holds this draw's items keyed by market, and the
                        // tracker receives them with the event id.
                        marketItemsTracker.track(this.headerHolder!!, liveEvent.eventId)

                        // Drops the items of markets that disappeared since the last draw; on an
                        // initial load the pool started empty, so nothing is removed.
                        for ((_, value) in this.visibleMarketParts!!) {
                            this.mainParts!!.remove(value)
                        }

                        val eventViewModel = liveEventModel!!
                        // Only football events get the score timer and the card count, and the
                        // goal sound plays when the score state is GOAL and the user's sound
                        // preference is on, which defaults to off.
                        if (eventViewModel.getEvent()!!.sportId == "FOOT") {
                            eventViewModel.calculateScoreTimer()
                            eventViewModel.countHomeTeamCards()
                            if (eventViewModel.scoreState == ScoreUpdateState.GOAL) {
                                // The host's lifecycle owner is cast to LiveEventFragment, so this
                                // path needs the adapter to be hosted by that fragment type.
                                val liveEventFragment = this.host.lifecycleOwner as LiveEventFragment
                                if (liveEventFragment.preferencesManager.store.getBoolean("USER_ENABLED_SOUND_SETTINGS", false)) {
                                    liveEventFragment.goalSound.start()
                                }
                            }
                        }

                        // Pending updates are applied last, on top of the rebuilt list, with the
                        // same initialLoad flag.
                        if (this.hasPendingUpdate()) {
                            this.applyPendingUpdate(initialLoad)
                        }
                    }

                }

                // Video binding and chat dismissal run whenever eventData is present, even if the
                // rebuild above was skipped for another product.
                this.fragment.streamVideoController?.bindEvent(this.fragment.eventData)
                this.fragment.dismissChat()
            }

            // On a first load, onBecomeVisible runs one second later through the fragment's
            // handler, which must be non-null here.
            if (initialLoad && this.fragment.adapter != null) {
                this.fragment.handler!!.postDelayed({ this.fragment.onBecomeVisible() }, 1000L)
            }

            // Filter tabs update on every run that got past the visibility check, with or without
            // event data.
            this.fragment.updateFilterTabs()
        }
    }
}
