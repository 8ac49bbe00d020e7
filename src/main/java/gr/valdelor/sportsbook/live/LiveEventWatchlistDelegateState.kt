/*
 * Builds the watchlist UI state from the delegate's screen data, a live overview snapshot and the
 * assets model. It first resolves watchlist ids to snapshot events and copies football clock
 * changes into the eventClocks map. It then starts or cancels the runClock loop and hands the
 * resolved events to the scores use case. Next it picks the tab and returns a login or empty-list
 * message when those cases apply. Otherwise each sorted event becomes a card with timer text,
 * participant names, scores, an indicator pair, red cards and shootout marks.
 */
package gr.valdelor.sportsbook.live

import com.betano.sportsbook.R
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.sportsbook.network.model.DanaeDartsResultDto
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeTennisResultDto
import com.selrinix.sportsbook.network.model.PenaltiesResult
import com.selrinix.sportsbook.network.model.ServerResult
import com.selrinix.sportsbook.sport.SportUtils
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.primitives.hasLength
import com.selrinix.utils.primitives.orIfBlank
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.viewModels.Watchlist
import gr.valdelor.sportsbook.viewModels.WatchlistEvent
import gr.valdelor.sportsbook.viewModels.WatchlistEventParticipant
import gr.valdelor.sportsbook.viewModels.WatchlistEventTimer
import gr.valdelor.sportsbook.viewModels.WatchlistEvents
import gr.valdelor.sportsbook.viewModels.WatchlistFilters
import gr.valdelor.sportsbook.viewModels.WatchlistMessage
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Returns null only when the screen is not visible; every other path returns a Watchlist, falling
 * back to an empty event list when the snapshot, the watchlist ids or the sorted ids are missing.
 */
internal suspend fun LiveEventWatchlistDelegate.buildWatchlistState(
    screenData: LiveEventWatchlistDelegate.ScreenData,
    snapshot: LiveOverviewSnapshot?,
    model: AssetsModel?
): Watchlist? {
    // The clocks map is written in place below, and runClock advances the eventClocks of
    // screenDataFlow's current value on each tick.
    val eventClocks = screenData.eventClocks
    // A hidden screen returns before any clock sync, scores launch or job change happens.
    if (!screenData.isVisible) return null
    // Watchlist ids are strings parsed to Long to look up snapshot events. Ids that do not parse
    // or are not in the snapshot are dropped, and the map keeps the original string as key. For
    // example, ids "12", "x" and "40" with only event 12 in the snapshot give {"12" to event 12}.
    // The map is null when there is no snapshot or no id list.
    var eventMap: Map<String, DanaeLiveEvent>? = snapshot?.let {
        screenData.allWatchlistIds?.mapNotNull { id ->
            id.toLongOrNull()?.let { snapshot.events[it] }?.also { event ->
                event.liveData?.clock?.let { clock ->
                    if (event.sportId == "FOOT") {
                        val eventId = event.id.toString()
                        // An entry is written only when no clock is stored for the event (null
                        // differs from any Boolean) or when the stopped flag flips. While the
                        // clock keeps running, the locally ticked seconds are kept rather than the
                        // snapshot's secondsSinceStart. For example, stored isStopped=false and
                        // snapshot clockStopped=false leave the entry as is, while
                        // clockStopped=true replaces it with the snapshot's seconds.
                        if (eventClocks[event.id.toString()]?.isStopped != clock.clockStopped) {
                            eventClocks[eventId] = LiveEventWatchlistDelegate.EventClock(
                                seconds = clock.secondsSinceStart,
                                isStopped = clock.clockStopped
                            )
                        }
                    }
                }
            }?.let { event -> id to event }
        }?.toMap()
    }
    // Runs in its own coroutine on coroutineScope, so building the state does not wait for score
    // handling; it is skipped when no event map was built.
    eventMap?.let { coroutineScope.launch { scoresUseCase.handleEventScores(it) } }
    if (eventClocks.isNotEmpty()) {
        // A new loop is launched only when there is no job or the previous one is no longer
        // active, so repeated builds do not start a second runClock while one is running.
        if (collectJob == null || collectJob?.isActive == false) {
            collectJob = coroutineScope.launch {
                runClock()
            }
        }
    } else if (collectJob == null || collectJob?.isCancelled == false) {
        // With no clocks to advance, the loop is cancelled. If collectJob is null the ?. call does
        // nothing, and a job that is already cancelled is left alone.
        collectJob?.cancel()
    }

    val filterType = screenData.filterType
    val visibleEventId = screenData.visibleEventId
    // Any filterType other than the Recently Viewed type selects the My Live tab.
    val filters = WatchlistFilters(
        if (filterType == WatchlistFilters.Tab.RecentlyViewed.type) WatchlistFilters.recentlyViewedSelected else WatchlistFilters.myLiveSelected,
        watchlistFilterClick
    )

    // This check runs before the id lists are read, so a logged-out user on My Live sees the login
    // message whatever ids are stored.
    if (filterType == WatchlistFilters.Tab.MyLive.type && !watchlistMapper.userHelper.getIsLoggedIn()) {
        // My Live needs a logged-in user, so show the login message instead
        return Watchlist(
            filters = filters,
            message = WatchlistMessage.MyLiveLogin,
            shouldShowWatchlistContainer = screenData.isVisible
        )
    }
    // Recently Viewed leaves out the event currently on screen; for example, ids 5 and 7 with
    // visibleEventId 7 give just 5. A null id list returns an empty event list with no message,
    // unlike the empty list handled below.
    val sortedIds = if (filterType == WatchlistFilters.Tab.RecentlyViewed.type) {
        screenData.sortedRecentlyViewedIds?.filter { it != visibleEventId }
    } else {
        screenData.sortedMyLiveIds
    } ?: return Watchlist(
        filters = filters,
        events = WatchlistEvents.EMPTY,
        shouldShowWatchlistContainer = screenData.isVisible
    )
    // An empty list shows the tab's empty-list message, including a Recently Viewed list that held
    // only the visible event.
    if (sortedIds.isEmpty()) {
        return Watchlist(
            filters = filters,
            message = if (filterType == WatchlistFilters.Tab.RecentlyViewed.type)
                WatchlistMessage.EmptyRecentlyViewedList
            else
                WatchlistMessage.EmptyMyLiveList,
            shouldShowWatchlistContainer = screenData.isVisible
        )
    }
    // Cards follow sortedIds order, not eventMap order. The maxCards cap is applied after dropping
    // unresolved ids and outright events but before dropping events without live data, so fewer
    // than maxCards cards can result. Without an event map the result is an empty event list.
    return eventMap?.let {
        sortedIds.mapNotNull { eventId -> it[eventId] }
            .filterNot { it.isOutrightEvent }
            .take(watchlistMapper.maxCards)
            .mapNotNull { event ->
                with(event) {
                    // Events without live data produce no card.
                    liveData?.let { liveData ->
                        
                        val tab =
                            if (filterType == WatchlistFilters.Tab.RecentlyViewed.type) WatchlistFilters.recentlyViewedSelected else WatchlistFilters.myLiveSelected
                        // An empty analytics name is used when no filter section is selected.
                        val tabName =
                            tab.selectedFilterSection()?.analyticsName ?: ""
                        val leagueId = event.leagueId.toString()
                        val results = liveData.results
                        val clock = liveData.clock
                        val periodDescription = liveData.periodDescription
                        // Set and game are read only from tennis results; for any other result
                        // type they are null.
                        val currentSet =
                            (liveData.results as? DanaeTennisResultDto)?.currentSet
                        val currentGame = (liveData.results as? DanaeTennisResultDto)?.currentGame
                        val isPenalties = (results as? PenaltiesResult)?.showPenaltyShootout == true
                        // isTimer decides whether extra text may be shown. It is true when there
                        // is no penalty shootout and either a clock exists for a known sport code
                        // or a current set is present.
                        val isTimer =
                            !isPenalties && ((clock != null && SportUtils.isKnownSportCode(sportId)) || hasLength(
                                currentSet
                            ))
                        // The first match wins: the penalty label, then the clock formatted from
                        // secondsSinceStart for known sports, then the period description when
                        // there is no current set (else empty text), and otherwise the current
                        // set.
                        val timerText = when {
                            isPenalties -> UiText.ResourceText(R.string.live_overview__penalty)
                            clock != null && SportUtils.isKnownSportCode(
                                sportId
                            ) -> UiText.DynamicText(
                                SportUtils.formatMinutesSeconds(clock.secondsSinceStart)
                            )

                            !hasLength(currentSet) -> {
                                if (hasLength(periodDescription)) UiText.DynamicText(
                                    periodDescription
                                ) else UiText.EmptyText.EMPTY
                            }

                            else -> UiText.DynamicText(currentSet)
                        }
                        // Extra text is tried in order: football injury time above zero as a plus
                        // sign and number (3 gives "+3"), then the current game, then the period
                        // description. When none applies, or isTimer is false, there is no extra
                        // text.
                        val extraText = if (isTimer) {
                            val footballResults = results as? DanaeFootballResultDto
                            if (footballResults != null && footballResults.injuryTime > 0) {
                                val injuryTime = footballResults.injuryTime
                                UiText.DynamicText(if (injuryTime < 0) "" else String.format(Locale.getDefault(), "+%d", injuryTime))
                            } else if (hasLength(currentGame)) {
                                UiText.DynamicText(currentGame)
                            } else if (hasLength(periodDescription)) {
                                UiText.DynamicText(periodDescription)
                            } else null
                        } else {
                            null
                        }
                        val timer = WatchlistEventTimer(timerText, extraText)
                        // With a reversed layout, the first card side shows the second
                        // participant. getOrNull leaves a side null when there are fewer than two
                        // participants, and a null list leaves both sides null.
                        val homeParticipant: Participant?
                        val awayParticipant: Participant?
                        when {
                            participants == null -> {
                                homeParticipant = null
                                awayParticipant = null
                            }
                            isReversedLayout -> {
                                homeParticipant = participants.getOrNull(1)
                                awayParticipant = participants.getOrNull(0)
                            }
                            else -> {
                                homeParticipant = participants.getOrNull(0)
                                awayParticipant = participants.getOrNull(1)
                            }
                        }

                        // Darts shows the current set score in home, away order even for a
                        // reversed layout. All other results use the overall score, swapped when
                        // the layout is reversed so that each score stays with its participant.
                        val score = when (val r = liveData.results) {
                            is DanaeDartsResultDto -> Pair(
                                r.currentSetScore?.home,
                                r.currentSetScore?.away,
                            )
                            else -> if (isReversedLayout) {
                                Pair(liveData.score?.away, liveData.score?.home)
                            } else {
                                Pair(liveData.score?.home, liveData.score?.away)
                            }
                        }
                        
                        // No indicator is built unless both participants exist. Three kinds are
                        // tried in order, and each later one runs only while i is still null: a
                        // jersey pair, a server/receiver icon pair, then an esports logo pair. If
                        // none fits, the pair is null.
                        val indicator: Pair<WatchlistEventParticipant.Indicator?, WatchlistEventParticipant.Indicator?>? = if (homeParticipant == null || awayParticipant == null) null else {
                            var i: Pair<WatchlistEventParticipant.Indicator?, WatchlistEventParticipant.Indicator?>? = null
                            // Jerseys need a helper for the sport and both jerseys to resolve from
                            // the participant colour and the team asset colour. If the home jersey
                            // does not resolve, the away one is not tried.
                            JerseysHelper.fromSportId(sportId)?.let { helper ->
                                val jerseyColor = homeParticipant.color
                                LiveUtils.resolveJersey(
                                    jerseyColor,
                                    AssetsRepo.getTeamAssets(
                                        model,
                                        homeParticipant.teamId.toString(),
                                        leagueId,
                                    )?.jerseyColor?.hex,
                                    helper
                                )?.let { homeJersey ->
                                    LiveUtils.resolveJersey(
                                        awayParticipant.color,
                                        AssetsRepo.getTeamAssets(
                                            model,
                                            awayParticipant.teamId.toString(),
                                            leagueId
                                        )?.jerseyColor?.hex,
                                        helper
                                    )?.let { awayJersey ->
                                        i = WatchlistEventParticipant.Indicator.Jersey(
                                            image = homeJersey
                                        ) to WatchlistEventParticipant.Indicator.Jersey(
                                            image = awayJersey
                                        )
                                    }
                                }
                            }
                            // For results that track the server, both sides get the same sport
                            // icon and the alpha marks who serves: serverHome true makes the first
                            // side Server and the second Receiver. Sports outside the listed codes
                            // get no icon.
                            if (i == null) {
                                when (val r = liveData.results) {
                                    is ServerResult -> {
                                        when (sportId) {
                                            "BADM" -> R.drawable.sport_badm_selected
                                            "BCHV" -> R.drawable.sport_bchv_selected
                                            "DART" -> R.drawable.sport_dart_selected
                                            "SNOO" -> R.drawable.sport_snoo_selected
                                            "TABL" -> R.drawable.sport_tabl_selected
                                            "TENN" -> R.drawable.sport_tenn_selected
                                            "VOLL" -> R.drawable.sport_voll_selected
                                            else -> null
                                        }?.let {
                                            i = WatchlistEventParticipant.Indicator.ServerReceiverIcon(
                                                it,
                                                if (r.serverHome)
                                                    WatchlistEventParticipant.Indicator.Alpha.Server
                                                else
                                                    WatchlistEventParticipant.Indicator.Alpha.Receiver
                                            ) to
                                                    WatchlistEventParticipant.Indicator.ServerReceiverIcon(
                                                        it,
                                                        if (r.serverHome)
                                                            WatchlistEventParticipant.Indicator.Alpha.Receiver
                                                        else
                                                            WatchlistEventParticipant.Indicator.Alpha.Server,
                                                    )
                                        }
                                    }
                                    else -> null
                                }
                            }

                            // Esports uses team logos from the assets model, and only when both
                            // logos are non-empty; if either is missing there is no indicator.
                            if (i == null && sportId == "ESPS") {
                                val homeLogo = AssetsRepo.getTeamLogoUrl(
                                    assetsModel = model,
                                    teamId = homeParticipant.teamId.toString(),
                                    leagueId = leagueId
                                )
                                if (!homeLogo.isNullOrEmpty()) {
                                    val awayLogo = AssetsRepo.getTeamLogoUrl(
                                        assetsModel = model,
                                        teamId = awayParticipant.teamId.toString(),
                                        leagueId = leagueId
                                    )
                                    if (!awayLogo.isNullOrEmpty()) {
                                        i = WatchlistEventParticipant.Indicator.Logo(
                                            homeLogo
                                        ) to WatchlistEventParticipant.Indicator.Logo(
                                            awayLogo,
                                        )
                                    }
                                }
                            }
                            i
                        }
                        // Red cards appear only for football results that have a red count and
                        // showPenaltyShootout equal to false; in every other case both sides are
                        // null. Each count goes through normalizeSportValue.
                        val (redHome, redAway) =
                            when (val r = liveData.results) {
                                is DanaeFootballResultDto -> {
                                    val red = r.red
                                    if (red != null && r.showPenaltyShootout == false) {
                                        SportUtils.normalizeSportValue(red.home) to SportUtils.normalizeSportValue(red.away)
                                    } else null to null
                                }
                                else -> null to null
                            }
                        
                        // Shootout marks are built only for football results carrying
                        // penaltyShootout data and only when sportId is FOOT. Each side's value is
                        // passed to selectIfDashPresent together with the ball icon.
                        val penaltyShootout = (liveData.results as? DanaeFootballResultDto)?.penaltyShootout?.let { ps ->
                            when (sportId) {
                                "FOOT" -> R.drawable.ic_incident_ball
                                else -> null
                            }?.let {
                                LiveUtils.selectIfDashPresent(it, ps.home) to LiveUtils.selectIfDashPresent(it, ps.away)
                            }
                        }
                        // Names use the short name unless it is blank, then the full name, then an
                        // empty string. isSelected can only be true on the My Live tab, since the
                        // visible event was removed from the Recently Viewed list.
                        WatchlistEvent(
                            id = id.toString(),
                            timer = timer,
                            firstParticipant = WatchlistEventParticipant(
                                homeParticipant?.let { p ->
                                    p.shortName.orIfBlank { p.name.orEmpty() }
                                } ?: "",
                                score.first,
                                indicator?.first,
                                redHome,
                                penaltyShootout?.first
                            ),
                            secondParticipant = WatchlistEventParticipant(
                                awayParticipant?.let { p ->
                                    p.shortName.orIfBlank { p.name.orEmpty() }
                                } ?: "",
                                score.second,
                                indicator?.second,
                                redAway,
                                penaltyShootout?.second
                            ),
                            testTag = "watchlist-card-${filterType}",
                            onClick = watchlistEventClick,
                            isSelected = id.toString() == visibleEventId,
                            sportId = sportId,
                            leagueId = leagueId,
                            selectedTabName = tabName
                        )
                    }
                }
            }
            .let {
                // If every id was dropped (unresolved, outright or missing live data), the tab's
                // empty-list message is shown, just as for an empty id list.
                if (it.isEmpty()) {
                    Watchlist(
                        filters = filters,
                        message = if (filterType == WatchlistFilters.Tab.RecentlyViewed.type)
                            WatchlistMessage.EmptyRecentlyViewedList
                        else
                            WatchlistMessage.EmptyMyLiveList,
                        shouldShowWatchlistContainer = screenData.isVisible
                    )
                } else {
                    Watchlist(
                        filters = filters,
                        events = WatchlistEvents(
                            list = it
                        ),
                        shouldShowWatchlistContainer = screenData.isVisible
                    )
                }
            }
    } ?: Watchlist(
        filters = filters,
        events = WatchlistEvents.EMPTY,
        shouldShowWatchlistContainer = screenData.isVisible
    )
}
