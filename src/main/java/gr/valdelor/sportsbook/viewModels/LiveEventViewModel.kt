/*
 * Wraps a live event DTO for display: it detects which side just scored, runs a per-second match
 * clock for football on a Handler, and builds scoreboard text for darts, snooker, soccer and
 * serve-based sports. The main constructor, with a handler and callback, seeds the score baseline,
 * starts the clock and builds bet prompts. updateEvent later swaps in a new DTO, refreshes markets
 * and restarts the clock the same way. clockSeconds, clockRunning and clockTicker are shared by
 * startClock, startVirtualClock, elapsedSeconds and formattedClock. updateScoreState reads
 * scoringSide, so updateScoringSide must run first.
 */
package gr.valdelor.sportsbook.viewModels

import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto
import com.selrinix.sportsbook.sport.SportUtils
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import com.selrinix.utils.format.date.getTimeInZone
import com.selrinix.utils.primitives.hasLength
import com.selrinix.utils.primitives.parseIntOrNegative
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.di.entry_points.StreamsAvailabilityEntryPoint
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import dagger.hilt.android.EntryPointAccessors
import gr.valdelor.sportsbook.constants.ScoreUpdateState
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.interfaces.LiveEventContract
import gr.valdelor.sportsbook.interfaces.NullableTextListener
import gr.valdelor.sportsbook.interfaces.TeamServingInfo
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import gr.valdelor.sportsbook.models.betprompts.BetPrompt
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.models.events.SnookerEvrDto
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.Objects

/**
 * Besides the DTO held by the superclass, instances keep mutable local state: score baseline,
 * clock and market selection.
 */
open class LiveEventViewModel : EventViewModel, LiveEventContract {
    /**
     * Keyed by market tid; selectMarket checks only whether a key is present and ignores the
     * Boolean value.
     */
    var tidFlags: Map<Int, Boolean>? = null
    var mainHandler: Handler? = null
    var uiHandler: Handler? = null
    var eventCallback: LiveEventCallback? = null
    /**
     * Guards both clock starters so a second call does not start a second tick chain.
     */
    var clockRunning: Boolean = false
    /**
     * The Runnable posted to mainHandler; while non-null, startClock will not create or post
     * another one.
     */
    var clockTicker: Runnable? = null
    var scoreUpdateState: ScoreUpdateState = ScoreUpdateState.NORMAL
    /**
     * Favourite state; it is part of equalsContent, so changing it makes the row differ when
     * diffed.
     */
    var flagged: Boolean = false
    /**
     * For football this is the locally counted clock read by elapsedSeconds; for virtual events it
     * holds the seconds until start.
     */
    var clockSeconds: Int = 0
    var marketVisible: Boolean = false
    var selectedMarket: MarketViewModel? = null
    var isEventUpdated: Boolean = false

    @JvmField
    var hasScoreChange: Boolean = false
    /**
     * Last known home score, used as the baseline when updateScoringSide compares a pushed score.
     */
    var homeScore: String? = null
    var awayScore: String? = null

    // 1: home score changed, 2: away score changed, 3: no change detected
    var scoringSide: Int = 0

    /**
     * Rebuilt from this view model at the end of the main constructor and of updateEvent, after
     * markets are set up.
     */
    var betPrompts: List<BetPrompt> = ArrayList()
    val selectedOutcomeIds: HashSet<Int> = HashSet()
    val expandedMarketIds: HashSet<String> = HashSet()
    @JvmField
    var clockListener: NullableTextListener? = null
    var eventStateHelper: ScoreUpdateRunnable? = null
    /**
     * Null in every constructor except the first; isStreamAvailable then falls back to the Hilt
     * entry point.
     */
    val streamsAvailabilityReader: StreamsAvailabilityReader?

    val clock: LocalTimeZoneProvider

    /**
     * Marks the event as favourite only when selectViewsForMarkets is true and the store lists it.
     * It seeds the score baseline but sets no handler, so no clock starts.
     */
    constructor(
        dto: LiveEventDto, tidToFlag: Map<Int, Boolean>?,
        clockSeconds: Int,
        preferences: FavouriteStoreImpl,
        filter: TerritoryManager,
        streamsAvailabilityReader: StreamsAvailabilityReader?,
        selectViewsForMarkets: Boolean,
        clock: LocalTimeZoneProvider
    ) : super(
        dto,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        filter,
        preferences,
        false,
        null
    ) {
        this.streamsAvailabilityReader = streamsAvailabilityReader
        this.clock = clock
        flagged = selectViewsForMarkets && preferences.isEventFavourite(dto.eventId)
        tidFlags = tidToFlag
        this.clockSeconds = clockSeconds
        val score = dto.score
        if (score != null) {
            homeScore = score.home
            awayScore = score.away
        }
    }

    /**
     * Minimal form with no handler, flags or score baseline; the first updateScoringSide call
     * therefore only seeds the baseline.
     */
    constructor(dto: LiveEventDto, clock: LocalTimeZoneProvider) : super(dto) {
        this.streamsAvailabilityReader = null
        this.clock = clock
    }

    /**
     * Delegates with the FavouriteStoreImpl object and the TerritoryManager singleton as defaults.
     */
    constructor(
        dto: LiveEventDto,
        mainHandler: Handler?,
        betBuilderMarketTypeIds: Map<Int, Tutorial>?,
        bbTeaser: EventIdOffersDto?,
        expand_scope_config: ExpandScopeConfigDto?,
        callback: LiveEventCallback?,
        scoringSide: Boolean,
        clock: LocalTimeZoneProvider
    ) : this(
        dto,
        mainHandler,
        betBuilderMarketTypeIds,
        bbTeaser,
        expand_scope_config,
        callback,
        FavouriteStoreImpl,
        TerritoryManager.instance,
        scoringSide,
        clock
    )

    /**
     * Full live constructor: it stores the handler, seeds the score baseline, then starts the
     * right clock and builds bet prompts.
     */
    constructor(
        dto: LiveEventDto, mainHandler: Handler?,
        betBuilderMarketTypeIds: Map<Int, Tutorial>?, bbTeaser: EventIdOffersDto?,
        expand_scope_config: ExpandScopeConfigDto?,
        callback: LiveEventCallback?,
        preferences: FavouriteStoreImpl,
        filter: TerritoryManager,
        scoringSide: Boolean,
        clock: LocalTimeZoneProvider
    ) : super(
        dto, bbTeaser, betBuilderMarketTypeIds, null, null, null,
        null, null, expand_scope_config, filter, preferences, scoringSide, null
    ) {
        this.streamsAvailabilityReader = null
        this.clock = clock
        flagged = false
        // Must be assigned before the clock starts below, since both startVirtualClock and
        // startClock return early when mainHandler is null.
        this.mainHandler = mainHandler
        this.eventCallback = callback
        val score = dto.score
        if (score != null) {
            homeScore = score.home
            awayScore = score.away
        }
        this.uiHandler = Handler(Looper.getMainLooper())
        eventStateHelper = ScoreUpdateRunnable(this)
        if (dto.isVirtual) {
            startVirtualClock()
        } else {
            // Passing true copies the DTO clock seconds into clockSeconds before any ticking
            // begins.
            startClock(true)
        }
        betPrompts = BetPrompt.generateBetPrompts(this)
    }

    /**
     * tidFlags stays null, so selectMarket treats every non-null market as visible.
     */
    constructor(
        dto: LiveEventDto,
        mainHandler: Handler?,
        callback: LiveEventCallback?,
        clock: LocalTimeZoneProvider
    ) : this(dto, mainHandler, null, null, null, callback, false, clock) {
        tidFlags = null
    }

    override fun getModel(): EventDto {
        return mEventDto as LiveEventDto
    }

    val liveEvent: LiveEventDto
        get() = mEventDto as LiveEventDto

    /**
     * Maps TENN and BCHV to 0, DART to 1 and every other sport to 2.
     */
    val sportCategory: Int
        get() {
            val sport = liveEvent.sportId
            if (sport == "TENN"
                || sport == "BCHV"
            ) {
                return 0
            } else if (sport == "DART") {
                return 1
            }
            return 2
        }


    /**
     * Replaces the DTO and handler, then rebuilds the dependent state in order: markets, their
     * rows, the clock, the sixpack mapping and the prompts.
     */
    fun updateEvent(dto: LiveEventDto, mainHandler: Handler?, bbTeaser: EventIdOffersDto?) {
        this.mEventDto = dto
        this.mainHandler = mainHandler
        // Must run before the loop and the sixpack rematch, both of which read the refreshed
        // marketViewModels.
        refreshEventMarkets(null, bbTeaser)
        val mvms = this.marketViewModels
        for (mvm in mvms) {
            mvm.refreshRows()
        }

        if (dto.isVirtual) {
            startVirtualClock()
        } else {
            // Passing false keeps the locally counted clockSeconds while the clock runs;
            // startClock still copies the DTO seconds if the clock is stopped.
            startClock(false)
        }
        // Rows are matched again against the refreshed market view models, so the sixpack points
        // at current markets.
        sixpackViewModel?.let {
            val allMarketViewModels = marketViewModels
            val marketTypeIds = this.betBuilderMarketTypeIds
            it.marketViewModels = it.matchMarketsToRows(allMarketViewModels, null)
            it.marketTypeIds = marketTypeIds
        }
        betPrompts = BetPrompt.generateBetPrompts(this)
    }

    fun setEventDto(dto: LiveEventDto) {
        this.mEventDto = dto
    }

    /**
     * A null market, or one with no market, hides the view. Otherwise the market is visible unless
     * tidFlags contains its tid; e.g. flags {5=false} with tid 5 still hides it.
     */
    fun selectMarket(market: MarketViewModel?) {
        selectedMarket = market
        var visible: Boolean
        if (market != null && market.market != null) {
            visible = true
            val flags = tidFlags
            if (flags != null && !flags.isEmpty()) {
                visible = !flags.containsKey(selectedMarket!!.market.getTid())
            }
        } else {
            visible = false
        }
        marketVisible = visible
    }

    // Compares the pushed score with the last known one to detect which side scored
    fun updateScoringSide() {
        // The comparison runs only when a baseline exists and the DTO has a score. Home is checked
        // first, so if both sides rose only side 1 is reported and awayScore keeps its old value,
        // letting the next call report side 2. Example: baseline "1"-"0" and pushed "2"-"0" give
        // scoringSide 1 and homeScore "2".
        if (homeScore != null && awayScore != null && hasScore()) {
            val score = liveEvent.score
            val home = score!!.home
            val away = score!!.away
            val newHome = home.parseIntOrNegative()
            val newAway = away.parseIntOrNegative()
            // A value that fails to parse yields -1; such a score gives side 3 and leaves the
            // baseline unchanged.
            if (newHome != -1 && newAway != -1) {
                val oldHome = homeScore!!.parseIntOrNegative()
                val oldAway = awayScore!!.parseIntOrNegative()
                if (newHome > oldHome) {
                    homeScore = home
                    scoringSide = 1
                    return
                }
                if (newAway > oldAway) {
                    awayScore = away
                    scoringSide = 2
                    return
                }
                homeScore = home
                awayScore = away
                scoringSide = 3
                return
            }
            scoringSide = 3
            return
        }
        // No baseline yet, so nothing can be compared; the baseline is seeded from the live data
        // scores.
        scoringSide = 3
        if (hasScore()) {
            homeScore = liveEvent.getLiveData()!!.scores!!.home
            awayScore = liveEvent.getLiveData()!!.scores!!.away
        }
    }

    /**
     * Returns colors only when at least two participants exist and both have non-empty colors;
     * otherwise null.
     */
    fun getParticipantColors(): Pair<String, String>? {
        val participants = mEventDto.participants
        if (participants.isNullOrEmpty() || participants.size < 2 || participants[0].participantColor.isEmpty() || participants[1].participantColor.isEmpty()) {
            return null
        }
        return Pair<String, String>(
            participants[0].participantColor,
            participants[1].participantColor
        )
    }

    /**
     * Empty unless a score exists, the home value has length and there are at least two
     * participants.
     */
    fun getDisplayedHomeScore(): String {
        if (hasScore() && liveEvent.score!!.home.hasLength() && liveEvent.participants != null && liveEvent.participants.size > 1) {
            return liveEvent.score!!.home!!
        }
        return ""
    }

    fun getDisplayedAwayScore(): String {
        if (hasScore() && liveEvent.score!!.away.hasLength() && liveEvent.participants != null && liveEvent.participants.size > 1) {
            return liveEvent.score!!.away!!
        }
        return ""
    }

    fun hasScore() = mEventDto != null && (mEventDto as LiveEventDto).score != null

    fun hasClockTime() = mEventDto != null &&
            (mEventDto as LiveEventDto).getLiveData() != null &&
            (mEventDto as LiveEventDto).getLiveData()!!.clockTime != null

    fun isOutright() = mEventDto != null &&
            (mEventDto as LiveEventDto).isOutrightEvent

    /**
     * False for any DTO that is not LiveSoccerDto or has no evr.
     */
    fun isShowVar2() = liveEvent.let {
        if (it is LiveSoccerDto) it.evr?.isShowVar ?: false else false
    }

    /**
     * Without an injected reader, the reader is resolved through the Hilt entry point from the
     * application context on each call.
     */
    fun isStreamAvailable(): Boolean {
        return (streamsAvailabilityReader
            ?: EntryPointAccessors.fromApplication(
                AppUtils.appContext,
                StreamsAvailabilityEntryPoint::class.java
            )
                .streamsAvailabilityReader()).hasStream(mEventDto.eventId)
    }

    fun hasLineups() = liveEvent.hasLineupsAvailability

    /**
     * Injury time counts only when its integer value is above zero; "0" gives false.
     */
    fun hasInjuryTime() =
        mEventDto is LiveSoccerDto && (mEventDto as LiveSoccerDto).evr != null && (mEventDto as LiveSoccerDto).evr!!.injuryTime != null && (mEventDto as LiveSoccerDto).evr!!.injuryTime!!.toInt() > 0

    fun isPenaltyShootoutShown(): Boolean = liveEvent.evr?.showPenaltyShootout ?: false

    fun hasRedCards() =
        mEventDto is LiveSoccerDto && (mEventDto as LiveSoccerDto).evr != null && (mEventDto as LiveSoccerDto).evr!!.redCards != null

    /**
     * Because && binds tighter than ||, a non-empty period description alone makes this true,
     * matching the two branches of displayTime.
     */
    fun hasDisplayTime() =
        SportUtils.isKnownSportCode(liveEvent.sportId) && liveEvent.getLiveData() != null && liveEvent.getLiveData()!!.clockTime != null ||
                liveEvent.periodDescription.hasLength()

    /**
     * Unlike the list in shouldShowMatchTime, this one also includes snooker and darts.
     */
    fun isSetSport() =
        (liveEvent.sportId == "BADM" ||
                liveEvent.sportId == "BCHV" ||
                liveEvent.sportId == "TABL" ||
                liveEvent.sportId == "TENN" ||
                liveEvent.sportId == "VOLL") ||
                liveEvent.sportId == "SNOO" ||
                liveEvent.sportId == "DART"

    /**
     * evr is cast to DartsEvrDto, so this must be read only for darts events. The score shows only
     * when hasSets is true.
     */
    val homeMatchScore: String
        get() = if (liveEvent.evr != null
            && (liveEvent.evr as DartsEvrDto).matchScore != null
            && (liveEvent.evr as DartsEvrDto).hasSets
            && (liveEvent.evr as DartsEvrDto).matchScore!!.home.hasLength()
        ) {
            (liveEvent.evr as DartsEvrDto).matchScore!!.home!!
        } else {
            ""
        }

    val awayMatchScore: String
        get() = if (liveEvent.evr != null
            && (liveEvent.evr as DartsEvrDto).matchScore != null
            && (liveEvent.evr as DartsEvrDto).hasSets
            && (liveEvent.evr as DartsEvrDto).matchScore!!.away.hasLength()
        ) {
            (liveEvent.evr as DartsEvrDto).matchScore!!.away!!
        } else {
            ""
        }


    /**
     * Same darts-only cast as the match score, but no hasSets condition applies.
     */
    val homeLegScore: String
        get() = if (liveEvent.evr != null && (liveEvent.evr as DartsEvrDto).legScore != null && (liveEvent.evr as DartsEvrDto).legScore!!.home.hasLength()) {
            (liveEvent.evr as DartsEvrDto).legScore!!.home!!
        } else {
            ""
        }

    val awayLegScore: String
        get() = if (liveEvent.evr != null && (liveEvent.evr as DartsEvrDto).legScore != null && (liveEvent.evr as DartsEvrDto).legScore!!.away.hasLength()) {
            (liveEvent.evr as DartsEvrDto).legScore!!.away!!
        } else {
            ""
        }

    /**
     * evr is cast to SnookerEvrDto, so this must be read only for snooker events.
     */
    val snookerHomeMatchScore: String
        get() = if (liveEvent.evr != null
            && (liveEvent.evr as SnookerEvrDto).matchScore != null
            && (liveEvent.evr as SnookerEvrDto).matchScore!!.home.hasLength()
        ) {
            (liveEvent.evr as SnookerEvrDto).matchScore!!.home!!
        } else {
            ""
        }

    val snookerAwayMatchScore: String
        get() = if (liveEvent.evr != null
            && (liveEvent.evr as SnookerEvrDto).matchScore != null
            && (liveEvent.evr as SnookerEvrDto).matchScore!!.away.hasLength()
        ) {
            (liveEvent.evr as SnookerEvrDto).matchScore!!.away!!
        } else {
            ""
        }

    val homeFrameScore: String
        get() = if (liveEvent.evr != null && (liveEvent.evr as SnookerEvrDto).frameScore != null && (liveEvent.evr as SnookerEvrDto).frameScore!!.home.hasLength()) {
            (liveEvent.evr as SnookerEvrDto).frameScore!!.home!!
        } else {
            ""
        }

    val awayFrameScore: String
        get() = if (liveEvent.evr != null && (liveEvent.evr as SnookerEvrDto).frameScore != null && (liveEvent.evr as SnookerEvrDto).frameScore!!.away.hasLength()) {
            (liveEvent.evr as SnookerEvrDto).frameScore!!.away!!
        } else {
            ""
        }

    /**
     * Assumes a soccer DTO whose red cards are present (see hasRedCards). One card gives "", two
     * or more give the count (e.g. "2"), and zero or non-numeric gives null.
     */
    val homeRedCards: String?
        get() {
            val redCards = (mEventDto as LiveSoccerDto).evr!!.redCards
            if (isPositiveNumber(redCards!!.home)) {
                val `val` = redCards!!.home!!.toInt()
                return if (`val` == 1) "" else "" + `val`
            }
            return null
        }

    val awayRedCards: String?
        get() {
            val redCards = (mEventDto as LiveSoccerDto).evr!!.redCards
            if (isPositiveNumber(redCards!!.away)) {
                val `val` = redCards!!.away!!.toInt()
                return if (`val` == 1) "" else "" + `val`
            }
            return null
        }

    // Determines what serve indicator should be shown next to each scoreboard participant
    // Home team: 0, Away team: 1, No serve indicator: -1
    val servingSide: Int
        get() {
            if (liveEvent.evr is TeamServingInfo) {
                val relayEvent = liveEvent.evr as TeamServingInfo

                if (liveEvent.sportId == "DART") {
                    val score = liveEvent.evr as DartsEvrDto
                    if (score.firstThrowerOfLeg == 2) {
                        return 0
                    } else if (score.firstThrowerOfLeg == 1) {
                        return 1
                    }
                } else {
                    if (true == relayEvent.isServerHomeTeam) {
                        return 0
                    } else if (true == relayEvent.isServerAwayTeam) {
                        return 1
                    }
                }
            }
            return -1
        }

    /**
     * The trim predicate strips every leading and trailing character at or below the space
     * character.
     */
    val eventName2: String
        get() = liveEvent.eventName.trim { it <= ' ' }

    /**
     * With participants present, a position past the end gives "". Without participants, the name
     * is cut from the event name using the given start and end indices.
     */
    fun getParticipantName(position: Int, angloIndex: Int, angloIndexEnd: Int): String {
        if (liveEvent.participants.hasItems()) {
            val participants = liveEvent.participants
            if (participants.size > position) {
                return participants[position].name!!.trim { it <= ' ' }

            }
            return ""
        }
        return eventName2.substring(angloIndex, angloIndexEnd)
    }

    /*
        * returns either the clock time or the period description
        */
    val displayTime: String
        get() {
            // Computed on every read, but used only when the sport code is known and the DTO
            // carries a clock time.
            val clockTime = SportUtils.formatMinutesSeconds(this.elapsedSeconds)
            if (SportUtils.isKnownSportCode(liveEvent.sportId) && liveEvent.getLiveData() != null && liveEvent.getLiveData()!!.clockTime != null) {
                return clockTime
            } else if (liveEvent.periodDescription.hasLength()) {
                return liveEvent.periodDescription!!
            }
            return ""
        }

    /**
     * Football with a clock time uses the locally ticking clockSeconds; other sports use the DTO's
     * snapshot seconds; with no clock the result is 0.
     */
    val elapsedSeconds: Int
        get() {
            val sportId = mEventDto.sportId
            if (!sportId.isNullOrEmpty() && "FOOT" == sportId && this.hasClockTime()) {
                return clockSeconds
            } else if (liveEvent.getLiveData() != null && liveEvent.getLiveData()!!.clockTime != null) {
                return liveEvent.getLiveData()!!.clockTime!!.seconds
            }
            return 0
        }

    val formattedClock: String
        get() {

            // Example: 754 seconds gives "12:34". Minutes are not capped, so 6000 gives "100:00",
            // and a negative value gives "".
            val totalSeconds = this.elapsedSeconds
            if (totalSeconds < 0) {
                return ""
            }

            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60

            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }

    // Returns the period text, or the injury time if present
    val timeText: String
        get() = if (hasInjuryTime()) "+" + (mEventDto as LiveSoccerDto).evr!!.injuryTime else periodText

    val periodText: String
        get() = if (liveEvent.periodDescription.hasLength()) {
            liveEvent.periodDescription!!
        } else ""

    // set based sports (apart from snooker and darts) never show the match time next to the period
    fun shouldShowMatchTime() = periodText.hasLength() &&
            displayTime != timeText &&
            !(liveEvent.sportId == "BADM" ||
                    liveEvent.sportId == "BCHV" ||
                    liveEvent.sportId == "TABL" ||
                    liveEvent.sportId == "TENN" ||
                    liveEvent.sportId == "VOLL") ||
            hasInjuryTime()

    /**
     * Null when the list is null or empty, or does not contain this event's sport id.
     */
    fun getJerseysHelper(jerseyEnabledSportIds: ArrayList<String>?): JerseysHelper? {
        return if (jerseyEnabledSportIds != null && !jerseyEnabledSportIds.isEmpty()
            && jerseyEnabledSportIds.contains(mEventDto.getSportId())
        ) {
            val sportLevelEnum = mEventDto.getSportId()
            JerseysHelper.fromSportId(sportLevelEnum)
        } else {
            null
        }
    }

    /**
     * Starts the clock of a virtual event, measured from its start time in the configured time zone.
     */
    fun startVirtualClock() {
        // Runs once per event until clockRunning is cleared, and only when a handler exists.
        if (!clockRunning && mEventDto is LiveEventDto && mainHandler != null) {
            clockSeconds = mEventDto.startTime.toInt()
            clockRunning = true
            val nowEpoch = System.currentTimeMillis()
            val zone = clock.currentTimeZone()
            val now = getTimeInZone(nowEpoch, zone)
            val startTime = getTimeInZone(mEventDto.startTime, zone)
            // Both times are converted to the provider's zone before subtracting; e.g. a start
            // 90,000 ms after now gives clockSeconds 90.
            val timeUntilStart = startTime - now
            this.clockSeconds = (timeUntilStart / 1000L).toInt()

            if (clockTicker == null) {
                clockTicker = Runnable {
                }

                mainHandler!!.post(clockTicker!!)
            }
        }
    }

    /**
     * Does nothing unless the event is football, has a handler and carries a clock time.
     */
    fun startClock(syncClockTime: Boolean) {
        if (!(mEventDto is LiveEventDto && mainHandler != null)) {
            return
        }
        val dto = mEventDto as LiveEventDto
        val sportId = dto.sportId
        if (!(!sportId.isNullOrEmpty() && "FOOT" == sportId)) {
            return
        }
        if (!hasClockTime()) {
            return
        }
        if (syncClockTime) {
            clockSeconds = dto.getLiveData()!!.clockTime!!.seconds
        }
        // A null or true clockStopped means the clock is stopped: the DTO seconds are copied, any
        // pending tick is removed and the ticker is cleared, so a later call can start it again.
        if (!(dto.getLiveData()!!.clockTime!!.clockStopped != null && !dto.getLiveData()!!.clockTime!!.clockStopped!!)) {
            clockSeconds = dto.getLiveData()!!.clockTime!!.seconds
            clockRunning = false
            clockTicker?.let { mainHandler!!.removeCallbacks(it) }
            clockTicker = null
            return
        }
        // clock is already running
        if (clockRunning) {
            return
        }

        clockRunning = true

        if (clockTicker != null) {
            return
        }
        // Each tick adds one second unless stopped, pushes the text to clockListener and reposts
        // itself after 1000 ms; e.g. starting at 600, three ticks show "10:03".
        clockTicker = Runnable {
            val dto = mEventDto as LiveEventDto
            // Reads the current mEventDto on each tick, so a stop flag arriving through
            // updateEvent or setEventDto halts counting without removing the ticker.
            if (!(dto.getLiveData()!!.clockTime!!.clockStopped != null && dto.getLiveData()!!.clockTime!!.clockStopped!!)) {
                clockSeconds++
            }
            if (clockListener != null) {
                clockListener!!.onTextChanged(formattedClock)
            }
            mainHandler!!.postDelayed(clockTicker!!, 1000L)
        }

        mainHandler!!.post(clockTicker!!)
        return
    }

    /**
     * Football only: side 3 maps to NORMAL and any other value to GOAL. Other sports keep their
     * current state.
     */
    fun updateScoreState() {
        if (sportId != "FOOT") return
        scoreUpdateState =
            if (scoringSide == 3) ScoreUpdateState.NORMAL else ScoreUpdateState.GOAL
    }

    /**
     * Beyond the superclass content, two rows match only if they are the same class and have equal
     * selected markets and favourite flags.
     */
    override  fun equalsContent(o: RecyclerItemDiff): Boolean {
        return if (!super.equalsContent(o)) {
            false
        } else if (javaClass != o.javaClass) {
            false
        } else {
            val o2 = o as LiveEventViewModel
            Objects.equals(selectedMarket, o2.selectedMarket) &&
                    flagged == o2.flagged
        }
    }

    /**
     * Declares no members; instances are only stored in eventCallback.
     */
    interface LiveEventCallback

    companion object {
        @JvmStatic
        fun isPositiveNumber(str: String?): Boolean {

            if (str == null || str == "-") {
                return false
            }
            // Try to parse the string as a double
            try {
                str.toDouble()
            } catch (e: NumberFormatException) {
                return false
            }
            // If the string is successfully parsed as a double, check if it is a positive number or not
            return str.toInt() > 0
        }

    }
}
