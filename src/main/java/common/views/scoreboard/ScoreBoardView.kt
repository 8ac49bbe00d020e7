/*
 * Builds and refreshes a live-event scoreboard header from one inflated layout. setupScoreboard
 * stores the ScoreBoardEventInfo, attaches the clock listener and fills the league row. It then
 * picks one of three displays: a racing leaderboard for non-live F1 or MotoGP data, the
 * name-and-time display for other non-live events, or updateMatchDetails for live events.
 * updateMatchDetails fills teams, scores, server icons, shirt colours and the sport-specific
 * blocks, each chosen by the sportId string or the evrData type. Most methods read the lateinit
 * mScoreBoardViewModel, so setupScoreboard must run first; only setVirtualStadium and
 * clearScoreboard check whether it is set. Clicks go to the listener held by ListenerRegistry, and
 * clearScoreboard detaches the clock listener that setupScoreboard installs.
 */
package common.views.scoreboard

import renlaFen.presentation.PresentationHelpers
import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipTextAlign
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.view.components.buttonXmlComponent.LegacyKdsButtonView
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
import com.selrinix.android_utils.primitives.toColorIntOrNull as parse
import com.selrinix.sportsbook.network.model.ScorerDto
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.enums.ParticipantSide
import com.selrinix.utils.primitives.hasLength
import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TextUtils
import common.helpers.extensions.applyTextStyle
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import common.models.VirtualStadiumConfigurationDto
import common.views.common.ListenerRegistry
import gr.valdelor.sportsbook.fragments.FragmentValueProvider
import gr.valdelor.sportsbook.helpers.PushNotificationButtonBinder
import gr.valdelor.sportsbook.interfaces.ScoreSummaryDetails as FootballInterfaceEvr
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.events.BasketballEvrDto
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.F1EvrDto
import gr.valdelor.sportsbook.models.events.MotoGpEvrDto
import gr.valdelor.sportsbook.models.events.SetsEvrDto
import gr.valdelor.sportsbook.models.events.SnookerEvrDto
import gr.valdelor.sportsbook.models.events.TennisEvrDto
import gr.valdelor.sportsbook.models.events.VolleyTableTennisEvrDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.Watchlist
import java.util.Locale
import melveNo.presentation.setComposeContent

/**
 * Manages the scoreboard view
 */
class ScoreBoardView(
    private val inflater: LayoutInflater,
    parentView: ViewGroup?,
    private val imageUtils: ImageUtilsIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val pushNotificationVisibilityHandler: PushNotificationButtonBinder,
) : ListenerRegistry<ScoreBoardContract.ScoreBoardCallbacks, Void?>(), ScoreBoardContract {

    /**
     * Fixed at true, so for FOOT and FUTS updateMatchDetails always builds the mini-stat rows
     * (shots, xGoals, scorers) with the large vertical padding.
     */
    private val showMiniStats: Boolean = true
    /**
     * Assigned by setupScoreboard. updateTimeDisplay, addPeriodColumns, bindIncidentStat and
     * updateMatchDetails read it without a guard, so calling any of them before setupScoreboard
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mScoreBoardViewModel: ScoreBoardEventInfo
    /**
     * Inflated with attachToRoot false, so parentView only supplies layout params; the caller gets
     * this root from getView and adds it itself.
     */
    private val rootView: View = inflater.inflate(R.layout.live_event_scoreboard, parentView, false)
    private val leagueHolder = rootView.findViewById<LinearLayout>(R.id.ll_league_holder)
    private val sportIcon = rootView.findViewById<ImageView>(R.id.iv_sport_icon)
    private val leagueTextView = rootView.findViewById<TextView>(R.id.tv_league)
    private val timeTextView = rootView.findViewById<TextView>(R.id.tv_time)
    private val container = rootView.findViewById<RelativeLayout>(R.id.ll_container)
    private val mainHolder = rootView.findViewById<ConstraintLayout>(R.id.rl_main_holder)
    private val homeShirtColor = rootView.findViewById<View>(R.id.home_shirt_color)
    private val awayShirtColor = rootView.findViewById<View>(R.id.away_shirt_color)
    private val homeShirtStroke = rootView.findViewById<View>(R.id.home_shirt_stroke)
    private val awayShirtStroke = rootView.findViewById<View>(R.id.away_shirt_stroke)
    private val eventBackgroundColor = rootView.findViewById<FrameLayout>(R.id.fl_event_background_color)
    private val extrasHolder = rootView.findViewById<FrameLayout>(R.id.fl_extras_holder)
    private val awayServerIcon = rootView.findViewById<ImageView>(R.id.iv_away_server)
    private val homeServerIcon = rootView.findViewById<ImageView>(R.id.iv_home_server)
    private val tennisIncidents = rootView.findViewById<LinearLayout>(R.id.ll_tennis_incidents)
    private val footballIncidents = rootView.findViewById<LinearLayout>(R.id.ll_footbal_incidents)
    private val overTimeTextView = rootView.findViewById<TextView>(R.id.tv_over_time)
    private val setsTextView = rootView.findViewById<TextView>(R.id.tv_sets)
    private val extraTimeTextView = rootView.findViewById<TextView>(R.id.tv_extra_time)
    private val eventNameTextView = rootView.findViewById<TextView>(R.id.tv_event_name)
    private val sportImage = rootView.findViewById<ImageView>(R.id.sportImage)
    private val fadeDark = rootView.findViewById<View>(R.id.fadeDark)
    private val miniStatsHolder = rootView.findViewById<FrameLayout>(R.id.fl_mini_stats_holder)
    private val chatButton = rootView.findViewById<LegacyKdsButtonView>(R.id.btn_chat)
    private val tradersNotes = rootView.findViewById<TextView>(R.id.tv_extra_info)
    private val boosterContainer = rootView.findViewById<View>(R.id.fl_booster_container)
    /**
     * Declared nullable like the compose booster below, so every use goes through a safe call and
     * maxHeight falls back to 0 when the layout lacks them.
     */
    private val betBuilderBoosterContainer: LinearLayout? = rootView.findViewById(R.id.bet_builder_booster_container)
    private val betBuilderBoosterCompose: ComposeView? = rootView.findViewById(R.id.bet_builder_booster_compose)
    /**
     * Public and tagged once at construction; setupScoreboard sets its visibility, selected state
     * and click handler on each bind.
     */
    val watchlistButton: View = rootView.findViewById<View>(R.id.btn_watchlist).apply { setViewTag("watchlist-button") }
    private val composeWatchlist: ComposeView? =  rootView.findViewById(R.id.compose_watchlist)
    /**
     * Its visibility follows showParticipants at the end of setupScoreboard.
     */
    private val watchlistNewContainer: View = rootView.findViewById(R.id.inc_watchlist_new)
    /**
     * Its measured height is minHeight, and the theming step paints its background together with
     * the booster container and the traders' notes.
     */
    private val commonContainer = rootView.findViewById<View>(R.id.scoreboard_common_container)

    // Receives the running clock of the live event
    private val viewModelListener = { time: String -> setTimeText(time) }

    /**
     * The chat button shows only when every condition holds: setupScoreboard has run, the
     * configuration is present and enabled, a user is logged in, and enabledSports contains the
     * bound sportId. A null enabledSports counts as not listed. A call made before setupScoreboard
     * always hides the button, so it takes a later call to show it.
     */
    override fun setVirtualStadium(configuration: VirtualStadiumConfigurationDto?) {
        when {
            // The isInitialized check is needed because the next branch reads
            // mScoreBoardViewModel.sportId.
            !::mScoreBoardViewModel.isInitialized -> chatButton?.makeGone()
            configuration != null && configuration.isEnabled && sbCasinoUserHelper.user != null -> {
                // When the feature is enabled but the sport is not listed, the button is hidden.
                if (configuration.enabledSports?.contains(mScoreBoardViewModel.sportId) == true) {
                    chatButton?.makeVisible()
                } else {
                    chatButton?.makeGone()
                }
            }
            else -> chatButton?.makeGone()
        }
    }

    /**
     * Binds an event and lays out the header in a fixed order: clock listener, league row, the
     * content block chosen by isLive and the evrData type, then theming, the booster banner and
     * the watchlist button. A null fragmentValueProvider or tintSports makes the booster and
     * watchlist taps do nothing, because both are called through safe calls.
     */
    override fun setupScoreboard(
        scoreBoardViewModel: ScoreBoardEventInfo,
        fragmentValueProvider: FragmentValueProvider?,
        tintSports: TaggedThunk?
    ) {
        // Assigned before anything else because every later step and the clock listener read it.
        // The clock is cast with as, so a clock that is not a LiveEventViewModel throws
        // ClassCastException here. After this line its ticks reach setTimeText through
        // viewModelListener.
        mScoreBoardViewModel = scoreBoardViewModel
        (mScoreBoardViewModel.clock as LiveEventViewModel).clockListener = viewModelListener

        val sportId = mScoreBoardViewModel.sportId

        //---------------------------------------------------------------------------
        //  LEAGUE HOLDER + SPORT ICON
        //---------------------------------------------------------------------------
        val sportIconId = SportIcons.getLightSportIcon(sportId)
        sportIcon.setImageResource(sportIconId)

        // The league row is forced visible on every bind; its text is bold only when
        // showStatistics is true.
        leagueHolder.visibility = View.VISIBLE

        // Show/hide bold
        val typeface = when (mScoreBoardViewModel.showStatistics) {
            true -> TextUtils.TextStyle.BOLD
            else -> TextUtils.TextStyle.NORMAL
        }
        leagueTextView.applyTextStyle(typeface)

        // Tapping the league row sends onScoreboardClicked(null), but only while a listener is
        // registered in ListenerRegistry.
        leagueHolder.setOnSafeClickListenerWithDelay(500) {
            if (mListener != null) {
                mListener!!.onScoreboardClicked(null)
            }
        }

        // The notifications button is looked up on each bind. Its state comes from the push
        // binder, and a tap sends the same onScoreboardClicked(null) callback as the league row.
        rootView.findViewById<LegacyKdsButtonView>(R.id.btn_notifications).apply {
            pushNotificationVisibilityHandler.bindPushButton(this)
            setOnClickListener {
                mListener?.onScoreboardClicked(null)
            }
        }

        // A local copy of the field; the click handler is attached again on every setupScoreboard
        // call, and its visibility is decided separately by setVirtualStadium.
        val chatButton = chatButton
        chatButton.setOnSafeClickListener {
            if (mListener != null)
                mListener!!.onScoreboardChatClicked()
        }
        chatButton.setViewTag("live_event_chat_button")

        // tv_league is the same view as leagueTextView. requestLayout makes the row measure again
        // for the new league name.
        rootView.findViewById<TextView?>(R.id.tv_league)?.apply {
                setText(mScoreBoardViewModel.leagueName)
                requestLayout()
            }

        //---------------------------------------------------------------------------
        //  SCOREBOARD CONTENT
        //---------------------------------------------------------------------------
        val isLiveEvent = mScoreBoardViewModel.isLive
        // Non-live events never show mainHolder: F1 and MotoGP data get the racing leaderboard,
        // and every other event type gets the name-and-time display.
        if (!isLiveEvent) {
            val evrData = mScoreBoardViewModel.evrData
            val isF1Event = evrData is F1EvrDto
            val isMotoEvent = evrData is MotoGpEvrDto

            // Both racing DTOs expose leaders, currentlap and totalLaps, so the same block serves
            // both after a type check.
            if (isF1Event || isMotoEvent) {
                val racingHolder = rootView.findViewById<LinearLayout>(R.id.ll_leaderboard_holder)
                val leaderboardlayout = racingHolder.findViewById<LinearLayout>(R.id.ll_leaderboard)
                var leaders: ArrayList<String>? = null
                when(evrData){
                    is F1EvrDto -> { leaders = evrData.leaders }
                    is MotoGpEvrDto -> { leaders = evrData.leaders }
                }
                // treat an empty leaders list as missing
                if (leaders?.isEmpty() == true) {
                    leaders = null
                }

                // The racing holder replaces the main team layout and the event background, while
                // extrasHolder stays visible.
                racingHolder.visibility = View.VISIBLE
                mainHolder.visibility = View.GONE
                eventBackgroundColor.visibility = View.GONE
                extrasHolder.visibility = View.VISIBLE

                (racingHolder.findViewById<TextView>(R.id.tv_racing_event)).setText(mScoreBoardViewModel.eventName)

                // After the reset above, a non-null leaders list here is also non-empty; a missing
                // list hides the leaderboard rows but keeps the event name.
                if (leaders != null && leaders.isEmpty().not()) {
                    val leaderboardLapsTextView1 = racingHolder.findViewById<TextView>(R.id.tv_leaderboard_laps)
                    val getN1EvrData = mScoreBoardViewModel.evrData
                    // These start at -1 and are overwritten by whichever racing DTO is present.
                    // For example, currentlap 12 with totalLaps 58 shows "12/58"; a negative
                    // currentlap is replaced by "/", so -1 and 58 show "//58".
                    var current: Int = -1
                    var total: Int = -1

                    when(getN1EvrData) {
                        is F1EvrDto -> { current = getN1EvrData.currentlap
                            total = getN1EvrData.totalLaps }
                        is MotoGpEvrDto -> { current = getN1EvrData.currentlap
                            total = getN1EvrData.totalLaps }
                    }

                    val currentlap = if (current < 0) "/" else current
                    val totalLaps = total
                    var fraction = "$currentlap/$totalLaps"
                    leaderboardLapsTextView1.setText(fraction)

                    // Leader rows are added as needed. If the list shrinks, the extra rows are
                    // removed.
                    for (i in leaderboardlayout.childCount..<leaders.size) {
                        leaderboardlayout.addView(inflater.inflate(R.layout.row_leader, leaderboardlayout, false))
                    }
                    // Extra rows are removed from the end, so rows 0 to leaders.size - 1 are
                    // reused and only rebound below.
                    if (leaderboardlayout.childCount > leaders.size) {
                        leaderboardlayout.removeViews(leaders.size, leaderboardlayout.childCount - leaders.size)
                    }

                    // Positions are 1-based: the first leader gets "1". Each leader string goes
                    // into its own row as it stands.
                    var j = 0
                    val leadersSize = leaders.size
                    while (j < leadersSize) {
                        val leader = leaders[j]
                        val child = leaderboardlayout.getChildAt(j)
                        val positionView = child.findViewById<TextView>(R.id.row_leader_position)
                        val descriptionView = child.findViewById<TextView>(R.id.row_leader_desc)
                        positionView.text = (j + 1).toString()
                        descriptionView.text = leader
                        ++j
                    }

                    leaderboardlayout.visibility = View.VISIBLE
                } else {
                    leaderboardlayout.visibility = View.GONE
                }
            } else { //Show standard display
                // Standard pre-match display: the event name over its background, with the time
                // holder filled by updateTimeDisplay.
                eventBackgroundColor.visibility = View.VISIBLE
                eventNameTextView.visibility = View.VISIBLE
                eventNameTextView.setText(mScoreBoardViewModel.eventName)
                extrasHolder.visibility = View.GONE
                updateTimeDisplay()
            }
            // This runs for both non-live branches, so the team, score and server layout never
            // shows before kick-off.
            mainHolder.visibility = View.GONE
        } else {
            // Live events hide the pre-match name; updateMatchDetails makes mainHolder visible
            // again and fills it.
            eventBackgroundColor.visibility = View.GONE
            eventNameTextView.visibility = View.GONE
            updateMatchDetails()
        }

        //---------------------------------------------------------------------------
        // ARENA / STADIUM
        //---------------------------------------------------------------------------
        val theming = mScoreBoardViewModel.theme
        // Theming is skipped when there is no theme or the sportId is "ESPS". Both branches paint
        // the same three containers, so they always end up with a colour.
        if (theming != null && mScoreBoardViewModel.sportId != "ESPS") {
            val logoUrl = theming.hasLogo

            // hasLogo decides three things together: whether the stadium image shows, whether the
            // dark fade shows over it, and whether the containers turn transparent so the image
            // shows through.
            sportImage.isVisible = logoUrl
            theming.backgroundTheming.image.bind(imageUtils, sportImage)
            fadeDark.isVisible = logoUrl

            val bgColor = when {
                logoUrl -> AppUtils.getColor(R.color.transparent)
                else -> MaterialColors.getColor(rootView, R.attr.bgContainerLowestDefault)
            }
            commonContainer.setBackgroundColor(bgColor)
            boosterContainer.setBackgroundColor(bgColor)
            tradersNotes.setBackgroundColor(bgColor)

        } else {
            sportImage.makeGone()
            fadeDark.makeGone()

            // Without theming the image and fade are hidden, and the containers use the lowest
            // container background colour.
            val bgColor = MaterialColors.getColor(sportImage, R.attr.bgContainerLowestDefault)
            commonContainer.setBackgroundColor(bgColor)
            boosterContainer.setBackgroundColor(bgColor)
            tradersNotes.setBackgroundColor(bgColor)

        }

        //---------------------------------------------------------------------------
        // BET BUILDER BOOSTER
        //---------------------------------------------------------------------------
        if (mScoreBoardViewModel.showScores) {
            // The comparison with true lets a null session result count as no session. With an
            // active session the static badge is hidden, and the compose booster is highlighted
            // and given a handler that opens the markets page for the tapped event id. Without a
            // session the compose booster gets no handler, and the static badge is shown with a
            // tap that asks fragmentValueProvider for a login.
            if(PresentationHelpers.isSessionActive() == true) {
                betBuilderBoosterContainer?.makeGone()
                betBuilderBoosterCompose?.setComposeContent(animateBooster = false, shouldHighlight = true, currentEachWayEnabled = false, handler = { _, eventId -> fragmentValueProvider?.openMarketsPageForLiveEvent(eventId, eventGroupId = null)} )
            } else {
                // The badge background, its text and its click handler are set again on every
                // bind, so a previous bind's state never carries over.
                betBuilderBoosterCompose?.setComposeContent(animateBooster = false, shouldHighlight = false, currentEachWayEnabled = false )
                betBuilderBoosterContainer?.setBackgroundResource(R.drawable.bet_builder_booster_badge_live_event_bg)
                betBuilderBoosterContainer?.findViewById<TextView>(R.id.bet_builder_booster_text)?.setText(betBuilderBoosterContainer?.context?.getString(R.string.bet_builder__booster_banner_text))
                betBuilderBoosterContainer?.setOnClickListener{ fragmentValueProvider?.onLoginRequired() }
                betBuilderBoosterContainer?.makeVisible()
            }
        } else {
            // When showScores is false, the static badge is hidden and the compose booster gets
            // content with no handler and no highlight.
            betBuilderBoosterContainer?.makeGone()
            betBuilderBoosterCompose?.setComposeContent(animateBooster = false, shouldHighlight = false, currentEachWayEnabled = false )
        }

        //---------------------------------------------------------------------------
        // WATCHLIST
        //---------------------------------------------------------------------------
        val canOpenWatchList = scoreBoardViewModel.showClock
        val eventHasStarted = scoreBoardViewModel.showPeriod
        // The watchlist button appears only when showClock is true. Its selected state follows
        // showPeriod, and a tap passes the bound eventId to tintSports.
        if (canOpenWatchList) {
            watchlistButton.isSelected = eventHasStarted
            watchlistButton.setOnClickListener {
                tintSports?.invoke(mScoreBoardViewModel.eventId)
            }
            watchlistButton.makeVisible()
        } else {
            watchlistButton.makeGone()
        }

        // The newer watchlist container is shown or hidden by showParticipants alone, separately
        // from the button above.
        watchlistNewContainer.isVisible = scoreBoardViewModel.showParticipants
    }

    override fun getView(): View {
        return rootView
    }

    /*
     * Shows the match clock or the match status in the time holder.
     */
    fun updateTimeDisplay() {
        // Three outcomes are possible: a clock built from displayOrder plus a status, the
        // formatted live clock, or the status text alone. The whole holder is hidden when none of
        // them applies.
        val timeHolder = rootView.findViewById<LinearLayout>(R.id.cl_time_holder)
        // The overtime label is hidden at the start of every call; updateMatchDetails calls this
        // method first and re-shows the label later for soccer extra time, so that order must be
        // kept.
        overTimeTextView.setVisibility(View.GONE)

        // displayOrder is used both as the switch between the two paths and, below, as a count of
        // seconds. Null and 0 both go to the matchStatus-only path.
        val currentMatchStatus = mScoreBoardViewModel.displayOrder
        val matchStatusTextView = extraTimeTextView

        if (currentMatchStatus != null && currentMatchStatus != 0) {
            timeHolder.setVisibility(View.VISIBLE)
            timeTextView.setVisibility(View.VISIBLE)
            // The clock is formatted from displayOrder only when a non-empty matchStatus is also
            // present.
            if (mScoreBoardViewModel.matchStatus != null && mScoreBoardViewModel.matchStatus != ""
                && mScoreBoardViewModel.displayOrder != null) {
                // Worked example: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as
                // "02:05". A negative value shows an empty time, while the status text still
                // appears in the extra-time view.
                val seconds = mScoreBoardViewModel.displayOrder!!
                val status = if (seconds >= 0) String.format(Locale.getDefault(), "%02d:%02d", seconds / 60,
                    (seconds % 60)) else ""
                setTimeText(String.format(Locale.getDefault(), "%s", status))
                matchStatusTextView.setVisibility(View.VISIBLE)
                matchStatusTextView.setText(mScoreBoardViewModel.matchStatus)
                return
            }
            // Without a status, the live clock's formattedClock is shown only when subtitle is
            // non-null; otherwise the time text is hidden and the empty holder remains visible.
            matchStatusTextView.setVisibility(View.GONE)
            if (mScoreBoardViewModel.subtitle != null) {
                timeTextView.setVisibility(View.VISIBLE)
                setTimeText((mScoreBoardViewModel.clock as LiveEventViewModel).formattedClock)
                return
            }
            timeTextView.setVisibility(View.GONE)
            return
        }

        // Reached when displayOrder is null or 0. A status with text decides the display on its
        // own.
        if (mScoreBoardViewModel.matchStatus.hasLength()) {
            timeHolder.setVisibility(View.VISIBLE)
            timeTextView.setVisibility(View.VISIBLE)
            // For "ICEH" the running clock and the status both show. Every other sport puts the
            // status itself into the time view and hides the second label.
            if (mScoreBoardViewModel.sportId == "ICEH") {
                matchStatusTextView.setVisibility(View.VISIBLE)
                setTimeText((mScoreBoardViewModel.clock as LiveEventViewModel).formattedClock)
                matchStatusTextView.setText(mScoreBoardViewModel.matchStatus)
            } else {
                timeTextView.setVisibility(View.VISIBLE)
                matchStatusTextView.setVisibility(View.GONE)
                setTimeText(mScoreBoardViewModel.matchStatus!!)
            }
            return
        }
        // With no displayOrder and no status, the whole time row is hidden.
        timeHolder.setVisibility(View.GONE)
    }

    /**
     * The clock listener also calls this on each tick, so later direct writes to timeTextView last
     * only until the next tick unless clearScoreboard has detached the listener.
     */
    fun setTimeText(time: String){
        timeTextView.text = time
    }


    /**
     * Relabels one advanced-scoreboard column; periodNumber is the 0-based column index from
     * addPeriodColumns. Four-period example (half 2, full 5, extra position 4): indices 0 and 1
     * keep "1" and "2", index 2 becomes half time, indices 3 and 4 are renamed "3" and "4", index
     * 5 becomes full time, and index 6 onward becomes extra time. With the flag false (half -1,
     * full 2, extra position 2), indices 0 and 1 show "1" and "2", index 2 shows full time and
     * index 3 onward shows extra time.
     */
    fun setPeriodScoreStyle(
        isTimeToDisplayHalfTime: Boolean,
        periodNumberAtHalfTime: Int,
        periodNumberAtFullTime: Int,
        periodNumber: Int,
        periodTextView: TextView,
        homeScore: TextView,
        awayScore: TextView,
        positionOfExtraTimeColumn: Int
    ) {
        val color = MaterialColors.getColor(periodTextView, R.attr.bgOffGraySubtleDefault)
        val color1 = MaterialColors.getColor(periodTextView, R.attr.bgContainerLowestDefault)
        // Half time and full time share the same highlight: the label uses the lowest container
        // colour and both score cells use the subtle grey.
        if (periodNumber == periodNumberAtHalfTime && isTimeToDisplayHalfTime) {
            periodTextView.text = periodTextView.context.getString(R.string.live_event___scoreboard_half_time)
            periodTextView.setBackgroundColor(color1)
            homeScore.setBackgroundColor(color)
            awayScore.setBackgroundColor(color)
        }

        // Columns after the inserted half-time column are renamed to their own index, which
        // restores the period count shifted by that extra column.
        if (periodNumber > periodNumberAtHalfTime && isTimeToDisplayHalfTime) {
            periodTextView.text = periodNumber.toString()
        }

        // The else if gives the full-time label priority over extra time when an index matches
        // both, as index 5 does against extra position 4.
        if (periodNumber == periodNumberAtFullTime) {
            periodTextView.text = periodTextView.context.getString(R.string.live_event___scoreboard_full_time)
            periodTextView.setBackgroundColor(color1)
            homeScore.setBackgroundColor(color)
            awayScore.setBackgroundColor(color)
        } else if (periodNumber > positionOfExtraTimeColumn) {
            periodTextView.text = periodTextView.context.getString(R.string.live_event___scoreboard_extra_time)
        }
    }

    /**
     * Hides all six darts shooter and server views. It is called for every non-darts column and
     * whenever the advanced scoreboard is hidden, so switching away from darts never leaves stale
     * icons.
     */
    fun hideDartsShooters() {
        rootView.findViewById<View>(R.id.ll_darts_shooter_holder_home).makeGone()
        rootView.findViewById<View>(R.id.ll_darts_shooter_holder_away).makeGone()
        rootView.findViewById<View>(R.id.iv_darts_server_home).makeGone()
        rootView.findViewById<View>(R.id.iv_darts_server_away).makeGone()
        rootView.findViewById<View>(R.id.iv_darts_shooter_home).makeGone()
        rootView.findViewById<View>(R.id.iv_darts_shooter_away).makeGone()
    }

    /**
     * Appends numberPeriod cells to each of the three rows without clearing them first, so the
     * caller must empty the holders beforehand, as updateMatchDetails does. Sport-specific labels,
     * colours and side panels are applied inside the same loop for each column.
     */
    fun addPeriodColumns(
        numberPeriod: Int,
        periodLayout: LinearLayout,
        homeScoreTotalLayout: LinearLayout,
        awayScoreTotalLayout: LinearLayout
    ) {
        // Period headers use the medium grey and the score cells use the lowest container colour;
        // half-time, full-time and OT columns override these below.
        val bgColorDefault = MaterialColors.getColor(homeScoreTotalLayout, R.attr.bgContainerLowestDefault)
        val bgHighlighted = MaterialColors.getColor(homeScoreTotalLayout, R.attr.bgOffGrayMediumDefault)

        var i = 0
        while (i < numberPeriod) {
            // Each cell is inflated against its parent only to get layout params, then added with
            // addView.
            val periodView = inflater.inflate(R.layout.row_scoreboard_score, periodLayout, false) as TextView
            periodView.setBackgroundColor(bgHighlighted)
            periodLayout.addView(periodView)

            val scoreHome = inflater.inflate(R.layout.row_scoreboard_score, homeScoreTotalLayout, false) as TextView
            scoreHome.setBackgroundColor(bgColorDefault)
            homeScoreTotalLayout.addView(scoreHome)

            val scoreAway = inflater.inflate(R.layout.row_scoreboard_score, awayScoreTotalLayout, false) as TextView
            scoreAway.setBackgroundColor(bgColorDefault)
            awayScoreTotalLayout.addView(scoreAway)

            // The default label is the 1-based period number; the sport branches below may
            // overwrite it.
            periodView.text = (i + 1).toString()

            val bgHomeColumnCustom = MaterialColors.getColor(periodView, R.attr.bgOffGrayMediumDefault)
            val bgAwayColumnCustom = MaterialColors.getColor(periodView, R.attr.bgOffGrayMediumDefault)

            // "BASK" casts evrData to BasketballEvrDto, which must hold for that sportId. The
            // foul-bonus labels are set again on every column, each side visible only when its
            // flag is true. When foulBonus is null they keep their previous state.
            if (mScoreBoardViewModel.sportId == "BASK") {
                val basketballEvrDto = mScoreBoardViewModel.evrData as BasketballEvrDto
                if (basketballEvrDto.foulBonus != null) {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_basket_bonus_home).isVisible = basketballEvrDto.foulBonus?.home == true
                    rootView.findViewById<AppCompatTextView>(R.id.tv_basket_bonus_away).isVisible = basketballEvrDto.foulBonus?.away == true
                }

                // Four regular periods turn on the half-time column at index 2 and full time at
                // index 5. Any other count drops half time and puts full time at index 2, with
                // extra time after regularPeriodsCount.
                val isTimeToDisplayHalfTime = basketballEvrDto.regularPeriodsCount == 4
                val halfTimeColumn = if (isTimeToDisplayHalfTime) 2 else -1 /// next half
                val fullTimeColumn = if (isTimeToDisplayHalfTime) 5 else 2 /// first half

                setPeriodScoreStyle(
                    isTimeToDisplayHalfTime, halfTimeColumn, fullTimeColumn,
                    i, periodView, scoreHome, scoreAway, basketballEvrDto.regularPeriodsCount)
            } else {
                // Every other sport hides both bonus labels, on each column.
                rootView.findViewById<View>(R.id.tv_basket_bonus_home).makeGone()
                rootView.findViewById<View>(R.id.tv_basket_bonus_away).makeGone()
            }
            // "WTPL" always uses the four-period layout: half time at index 2, full time at 5, and
            // extra time after index 4.
            if (mScoreBoardViewModel.sportId == "WTPL") {
                val halfTimeColumn = 2
                val fullTimeColumn = 5
                val positionOfExtraTimeColumn = 4
                setPeriodScoreStyle(
                    true, halfTimeColumn, fullTimeColumn, i,
                    periodView, scoreHome, scoreAway, positionOfExtraTimeColumn)
            }
            // For "ICEH" the fourth column (index 3) is labelled OT and all three of its cells get
            // the medium grey highlight.
            if (mScoreBoardViewModel.sportId == "ICEH" && i == 3) {
                periodView.text = getContext()?.getString(R.string.live_scoreboard___ot) ?: ""
                periodView.setBackgroundColor(bgHomeColumnCustom)
                scoreHome.setBackgroundColor(bgAwayColumnCustom)
                scoreAway.setBackgroundColor(bgAwayColumnCustom)
            }

            // "DART" casts evrData to DartsEvrDto and shows the shooter holders. Shooter and
            // server icons use INVISIBLE instead of GONE, so both sides keep their width whichever
            // player is active.
            if (mScoreBoardViewModel.sportId == "DART") {
                val dartsEvrDto = mScoreBoardViewModel.evrData as DartsEvrDto
                rootView.findViewById<LinearLayout>(R.id.ll_darts_shooter_holder_home).setVisibility(View.VISIBLE)
                rootView.findViewById<LinearLayout>(R.id.ll_darts_shooter_holder_away).setVisibility(View.VISIBLE)
                rootView.findViewById<ImageView>(R.id.iv_darts_shooter_home).setVisibility(
                    if (dartsEvrDto.isServerHomeTeam == true) View.VISIBLE else View.INVISIBLE
                )
                rootView.findViewById<ImageView>(R.id.iv_darts_shooter_away).setVisibility(
                    if (dartsEvrDto.isServerAwayTeam == true) View.VISIBLE else View.INVISIBLE
                )
                rootView.findViewById<ImageView>(R.id.iv_darts_server_home).setVisibility(
                    if (dartsEvrDto.firstThrowerOfLeg == 2) View.VISIBLE else View.INVISIBLE
                )
                rootView.findViewById<ImageView>(R.id.iv_darts_server_away).setVisibility(
                    if (dartsEvrDto.firstThrowerOfLeg == 1) View.VISIBLE else View.INVISIBLE
                )
                // hasSets decides what the first columns mean, so darts columns show category
                // labels instead of period numbers.
                val areTheScoresSets = dartsEvrDto.hasSets
                // The dimension resource is read in pixels and converted with AppUtils.pxToDp,
                // because the textSize setter expects scaled units, not pixels.
                val textSmall = (AppUtils.pxToDp(getDimensionFromResource(R.dimen.text_size_xs, rootView).toInt())).toFloat()

                periodView.textSize = textSmall

                // With sets: index 0 is sets, 1 is legs and 2 is 180s. Without sets: index 0 is
                // legs and 1 is 180s. An empty string is used when no context is available.
                if (i == 0) {
                    periodView.text = when (areTheScoresSets) {
                        true -> getContext()?.getString(R.string.live_scoreboard___sets_incident)
                        false -> getContext()?.getString(R.string.live_scoreboard___legs)
                    } ?: ""
                }

                if (i == 1) {
                    periodView.text = when (areTheScoresSets) {
                        true -> getContext()?.getString(R.string.live_scoreboard___legs)
                        false -> getContext()?.getString(R.string.live_scoreboard___180s)
                    } ?: ""
                }

                if (i == 2) {
                    periodView.text = getContext()?.getString(R.string.live_scoreboard___180s) ?: ""
                }
            } else {
                // Non-darts sports hide all darts views, on every column iteration.
                hideDartsShooters()
            }
            ++i
        }
    }

    /**
     * Binds one mini-stat holder for a soccer stat type. A null stat hides the holder. A
     * HomeAwayDto becomes "home - away" text. An ArrayList is read as scorers and filled into rows
     * from child index 2 onward. The type's icon is set last.
     */
    fun bindIncidentStat(type: SoccerIncidentType, data: FootballInterfaceEvr, holder: ViewGroup) {
        // The when covers every SoccerIncidentType, so stat can be a HomeAwayDto, a list or null
        // depending on the field.
        val stat = when (type) {
            SoccerIncidentType.CORNER -> data.corners
            SoccerIncidentType.RED_CARD -> data.redCards
            SoccerIncidentType.YELLOW_CARD -> data.yellowCards
            SoccerIncidentType.SHOTS -> data.shots
            SoccerIncidentType.SCORERS -> data.scorers
            SoccerIncidentType.X_GOAL -> data.xGoals
        }

        // A missing stat hides the holder and returns before the tooltip and the icon, so nothing
        // else on the holder changes.
        if (stat == null) {
            holder.visibility = View.GONE
            return
        }

        holder.visibility = View.VISIBLE
        val statsTitle = holder.findViewById<TextView>(R.id.tv_stat)
        val statsIcon = holder.findViewById<ImageView>(R.id.iv_stat)

        //tooltip
        if (holder.hasOnClickListeners().not()) {
            //copy
            val (copy, textAlignment) = getContext()?.let { context ->
                when (type) {
                    // Tooltip copy per type: X_GOAL is start-aligned and every other type is
                    // centred. Without a context the tooltip text is empty and centred.
                    SoccerIncidentType.CORNER -> context.getString(R.string.live_event_scoreboard_mini_summary___corners) to KdsTooltipTextAlign.Center
                    SoccerIncidentType.RED_CARD -> context.getString(R.string.live_event_scoreboard_mini_summary___red_cards) to KdsTooltipTextAlign.Center
                    SoccerIncidentType.YELLOW_CARD -> context.getString(R.string.live_event_scoreboard_mini_summary___yellow_cards) to KdsTooltipTextAlign.Center
                    SoccerIncidentType.SHOTS -> context.getString(R.string.live_event_scoreboard_mini_summary___shots) to KdsTooltipTextAlign.Center
                    SoccerIncidentType.SCORERS -> context.getString(R.string.live_event_scoreboard_mini_summary___scorers) to KdsTooltipTextAlign.Center
                    SoccerIncidentType.X_GOAL -> context.getString(R.string.live_event_scoreboard_mini_summary___xgoals) to KdsTooltipTextAlign.Start
                }
            } ?: ("" to KdsTooltipTextAlign.Center)
            //tooltip ui model
            val model = KdsTooltipUiModel(
                text = copy,
                orientation = KdsTooltipOrientation.Bottom,
                textAlign = textAlignment
            )
            //tooltip controller
            val tooltip = KdsTooltipController(
                anchor = holder,
                uiModel = model,
                onDismissRequest = { }
            )
            val detachListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // The tooltip is dismissed when the anchor leaves the window, and the listener
                // removes itself; it is registered again whenever the tooltip is shown.
                override fun onViewDetachedFromWindow(v: View) {
                    tooltip.dismissImmediately()
                    holder.removeOnAttachStateChangeListener(this)
                }
            }
            holder.addOnAttachStateChangeListener(detachListener)
            // Removing the listener before adding it keeps exactly one registration, however often
            // the tooltip is tapped while attached, since the listener removes itself on detach.
            holder.setOnClickListener {
                holder.removeOnAttachStateChangeListener(detachListener)
                holder.addOnAttachStateChangeListener(detachListener)
                tooltip.show()
            }
        }

        // Both sides are checked the same way: null or "-" becomes "0", text that does not parse
        // as a number becomes "0", and parseable text is kept as written. So "3" and "-" show "3 -
        // 0", and "1.45" stays "1.45".
        if (stat is HomeAwayDto) {
            statsTitle.visibility = View.VISIBLE

            var home = stat.home.takeIf { it != null && it != "-" }?.let {
                try {
                    it.toDouble()
                    it
                } catch (nfe: NumberFormatException) { "0" }
            } ?: "0"

            var away = stat.away.takeIf { it != null && it != "-" }?.let {
                try {
                    it.toDouble()
                    it
                } catch (nfe: NumberFormatException) { "0" }
            } ?: "0"

            val description = String.format("%s - %s", home, away)
            statsTitle.text = description
        } else if (stat is ArrayList<*>) {
            // A list is read as scorers, so the summary title is hidden and each scorer gets a
            // row.
            statsTitle.visibility = View.GONE

            // The first two children of the holder are kept and scorer rows start at index 2. For
            // example, 3 scorers need 5 children.
            val childrenCount = stat.size + 2

            if (holder.childCount < childrenCount) {
                for (i in holder.childCount..<childrenCount) {
                    holder.addView(inflater.inflate(R.layout.inc_soccer_stats_scorer_row, holder, false))
                }
            } else if (holder.childCount > childrenCount) {
                // Views are removed from the last index down so that the remaining indices stay
                // valid during removal.
                for (i in holder.childCount - 1 downTo childrenCount) {
                    holder.removeViewAt(i)
                }
            }

            for (i in 0..<holder.childCount - 2) {
                val currentChildView = holder.getChildAt(i + 2)

                if (i < stat.size) {
                    // Each element is cast to ScorerDto; a list of any other element type throws
                    // ClassCastException here.
                    val scorerDto = stat[i] as ScorerDto
                    val statHomeAwayView = currentChildView.findViewById<View>(R.id.view_home_away)
                    val textView = currentChildView.findViewById<TextView>(R.id.tv_stat)

                    // set home or away team color bar
                    val colorInt = if (scorerDto.homeAwayDescription == ParticipantSide.HOME.value)
                        // The side's colour string is trimmed and parsed: periodName for HOME
                        // scorers and clockTime for every other side. These are the same two
                        // fields updateMatchDetails passes to setShirtColor.
                        mScoreBoardViewModel.periodName?.trim()?.parse()
                    else
                        mScoreBoardViewModel.clockTime?.trim()?.parse()

                    if (colorInt != null) {
                        // A bar that would match the lowest container background is drawn in the
                        // subtle foreground grey instead so it stays visible. An unparseable
                        // colour keeps the bar's space but hides it.
                        val color =
                            if (colorInt == getColorFromView(R.attr.bgContainerLowestDefault, rootView)) MaterialColors.getColor(statHomeAwayView, R.attr.fgGraySubtle) else colorInt
                        statHomeAwayView.setBackgroundColor(color)
                        statHomeAwayView.makeVisible()
                    } else {
                        statHomeAwayView.makeInvisible()
                    }

                    // set scorer minutes
                    textView.text = scorerDto.minutesListString
                }
            }
        }

        // The icon is set on every bind, so a reused holder always shows the icon for its current
        // type.
        when (type) {
            SoccerIncidentType.CORNER -> statsIcon.setImageResource(R.drawable.ic_corners_svg)
            SoccerIncidentType.RED_CARD -> statsIcon.setImageResource(R.drawable.ic_red_card_svg)
            SoccerIncidentType.YELLOW_CARD -> statsIcon.setImageResource(R.drawable.ic_yellow_card_svg)
            SoccerIncidentType.SHOTS -> statsIcon.setImageResource(R.drawable.ic_shots_svg)
            SoccerIncidentType.SCORERS -> statsIcon.setImageResource(R.drawable.ic_scorer_svg)
            SoccerIncidentType.X_GOAL -> statsIcon.setImageResource(R.drawable.ic_xgoals)
        }
    }

    /**
     * bindIncidentStat uses exhaustive when expressions over this enum, so a new constant does not
     * compile until each of them has a branch. updateMatchDetails also stores these values as row
     * tags to detect layout changes.
     */
    enum class SoccerIncidentType {
        CORNER,
        YELLOW_CARD,
        RED_CARD,
        SHOTS,
        SCORERS,
        X_GOAL
    }

    /**
     * Detaches the clock listener so ticks stop writing into timeTextView. It is safe to call
     * before setupScoreboard, and updateMatchDetails calls it during a penalty shootout so the
     * penalties label is not overwritten.
     */
    override fun clearScoreboard() {
        if (::mScoreBoardViewModel.isInitialized) {
            val liveViewModel = mScoreBoardViewModel.clock as LiveEventViewModel
            if (liveViewModel.clockListener != null) {
                liveViewModel.clockListener = null
            }
        }
    }

    /**
     * The colour string is trimmed and parsed. A valid colour fills the swatch, and the stroke is
     * shown only when the colour equals the lowest container background, where the swatch would
     * otherwise disappear. An unparseable or null string keeps the swatch's space but hides it,
     * and removes the stroke.
     */
    fun setShirtColor(view: View, strokeView: View, color: String?) {
        val colorInt = color?.trim()?.parse()
        if(colorInt != null) {
            view.setBackgroundColor(colorInt)
            view.makeVisible()
            strokeView.isVisible = colorInt == getColorFromView(R.attr.bgContainerLowestDefault, rootView)
        } else {
            view.makeInvisible()
            strokeView.makeGone()
        }
    }

    /**
     * Traders' notes are hidden for null or empty text and shown for anything else.
     */
    override fun setStatusText(text: String?) {
        tradersNotes.isGone = text.isNullOrEmpty()
        tradersNotes.text = text
    }

    /**
     * Does nothing when the layout has no compose_watchlist view; otherwise it replaces the
     * compose content with WatchlistContent for the given (possibly null) view model.
     */
    override fun bindViewModel(viewModel: Watchlist?) {
        composeWatchlist?.apply { setContent { WatchlistContent(viewModel) } }
    }

    // Public - Details update
    fun updateMatchDetails() {
        // Fills the live display in this order: team names, current score, time, server icons,
        // shirt colours, then the football, set-sport, advanced-scoreboard, soccer-penalty and
        // snooker blocks. Each block shows or hides its own views, so one call fully resets the
        // display left by the previous event state.
        val homeTeamNameTextView = rootView.findViewById<TextView>(R.id.tv_home_team)
        val awayTeamNameTextView = rootView.findViewById<TextView>(R.id.tv_away_team)

        mainHolder.visibility = View.VISIBLE
        // With two or more participants, the names come from entries 0 and 1. Any exception is
        // logged and both names are blanked.
        if (mScoreBoardViewModel.participants.size > 1) {
            try {
                homeTeamNameTextView.setText(mScoreBoardViewModel.participants.get(0).name)
                awayTeamNameTextView.setText(mScoreBoardViewModel.participants.get(1).name)
            } catch (iobe: Exception) {
                AppUtils.logThrowable(iobe)
                homeTeamNameTextView.setText("")
                awayTeamNameTextView.setText("")
            }
        } else if (mScoreBoardViewModel.eventName.hasLength()) {
            // Otherwise eventName is split at its first "-": "Home-Away" gives "Home" and "Away",
            // and any spaces around the dash are kept. With no dash, indexOf returns -1 and
            // substring throws, which is caught and leaves both names blank. If there are not
            // enough participants and eventName is empty, the names are left as they were.
            try {
                val matchName = mScoreBoardViewModel.eventName
                val hometeamName = matchName.substring(0, matchName.indexOf("-"))
                val awayTeamName =
                    matchName.substring(matchName.indexOf("-") + 1, matchName.length)
                homeTeamNameTextView.setText(hometeamName)
                awayTeamNameTextView.setText(awayTeamName)
            } catch (iobe: Exception) {
                AppUtils.logThrowable(iobe)
                homeTeamNameTextView.setText("")
                awayTeamNameTextView.setText("")
            }
        }

        extrasHolder.visibility = View.VISIBLE

        val homeScoreTextView = rootView.findViewById<TextView>(R.id.tv_score_home)
        val awayScoreTextView = rootView.findViewById<TextView>(R.id.tv_score_away)
        val scoreSeparatorTextView = rootView.findViewById<TextView>(R.id.tv_score_seperator)
        // A null currentScore hides both scores and the separator. "MMAF" and "BOXI" keep the
        // separator but make the numbers INVISIBLE, so the layout keeps their width.
        if (mScoreBoardViewModel.currentScore != null) {
            when (mScoreBoardViewModel.sportId) {
                "MMAF", "BOXI" -> {
                    homeScoreTextView.visibility = View.INVISIBLE
                    awayScoreTextView.visibility = View.INVISIBLE
                }
                else -> {
                    homeScoreTextView.visibility = View.VISIBLE
                    awayScoreTextView.visibility = View.VISIBLE
                }
            }
            scoreSeparatorTextView.visibility = View.VISIBLE
            homeScoreTextView.text = mScoreBoardViewModel.currentScore!!.home
            awayScoreTextView.text = mScoreBoardViewModel.currentScore!!.away
        } else {
            homeScoreTextView.visibility = View.GONE
            awayScoreTextView.visibility = View.GONE
            scoreSeparatorTextView.visibility = View.GONE
        }

        // Runs before the sport blocks because the snooker and penalty branches below overwrite
        // the time text, and soccer extra time re-shows the overtime label this call hides.
        updateTimeDisplay()

        //scoreboard depending on sport ID
        if (mScoreBoardViewModel.isClockRunning) {
            // "TENN" and "BCHV" use the regular server icon; every other sport uses the white one.
            if (mScoreBoardViewModel.sportId == "TENN" || mScoreBoardViewModel.sportId == "BCHV") {
                homeServerIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.server_icon))
                awayServerIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.server_icon))
            } else {
                val drawableRes = ContextCompat.getDrawable(homeServerIcon.context, R.drawable.server_icon_white)
                homeServerIcon.setImageDrawable(drawableRes)
                awayServerIcon.setImageDrawable(drawableRes)
            }
            // Whenever isClockRunning is true, evrData is cast to SetsEvrDto, so that flag must
            // only be set on events whose evrData is a SetsEvrDto. Each side's icon shows only
            // when its server flag is exactly true.
            val setsEvrDto = mScoreBoardViewModel.evrData as SetsEvrDto
            if (setsEvrDto.isServerHomeTeam == true) {
                homeServerIcon.setVisibility(View.VISIBLE)
            } else {
                homeServerIcon.setVisibility(View.INVISIBLE)
            }

            if (setsEvrDto.isServerAwayTeam == true) {
                awayServerIcon.setVisibility(View.VISIBLE)
            } else {
                awayServerIcon.setVisibility(View.INVISIBLE)
            }
        } else {
            homeServerIcon.setVisibility(View.GONE)
            awayServerIcon.setVisibility(View.GONE)
        }

        // Colours are applied only when both periodName and clockTime are longer than two
        // characters. Otherwise both swatches become INVISIBLE and the stroke views keep their
        // previous state.
        if (mScoreBoardViewModel.periodName != null && mScoreBoardViewModel.clockTime != null
            && mScoreBoardViewModel.periodName!!.length > 2 && mScoreBoardViewModel.clockTime!!.length > 2
        ) {
            setShirtColor(homeShirtColor, homeShirtStroke, mScoreBoardViewModel.periodName)
            setShirtColor(awayShirtColor, awayShirtStroke, mScoreBoardViewModel.clockTime)
        } else {
            homeShirtColor.visibility = View.INVISIBLE
            awayShirtColor.visibility = View.INVISIBLE
        }

        val evrData = mScoreBoardViewModel.evrData

        if (evrData != null) {
            // This layout holds the mini-stat rows; it is rebuilt or rebound below only for
            // football and futsal, and hidden for every other sport.
            val extrasLayout = rootView.findViewById<LinearLayout>(R.id.ll_footbal_extra_incidents)
            // "FOOT" and "FUTS" cast evrData to FootballInterfaceEvr. Corners and cards always go
            // to their fixed included layouts.
            if (mScoreBoardViewModel.sportId == "FOOT" || mScoreBoardViewModel.sportId == "FUTS") {
                footballIncidents.visibility = View.VISIBLE
                val sumDetails = mScoreBoardViewModel.evrData as FootballInterfaceEvr

                val cornersLayout = footballIncidents.findViewById<ViewGroup>(R.id.incl_corners)
                bindIncidentStat(SoccerIncidentType.CORNER, sumDetails, cornersLayout)
                val yellowCardsLayout = footballIncidents.findViewById<ViewGroup>(R.id.incl_yellow_cards)
                bindIncidentStat(SoccerIncidentType.YELLOW_CARD, sumDetails, yellowCardsLayout)
                val redCardsLayout = footballIncidents.findViewById<ViewGroup>(R.id.incl_red_cards)
                bindIncidentStat(SoccerIncidentType.RED_CARD, sumDetails, redCardsLayout)

                // Only positive injury time is shown, formatted with a plus sign: 3 shows "+3".
                // Null or 0 hides the extra-time view.
                val injuryTime = sumDetails.injuryTime

                if (injuryTime != null && injuryTime > 0) {
                    extraTimeTextView.visibility = View.VISIBLE
                    //update data for visuals
                    val injuryTimeString =
                        if (injuryTime < 0) ""
                        else String.format(Locale.getDefault(), "+%d", injuryTime)
                    extraTimeTextView.text = injuryTimeString
                } else
                    extraTimeTextView.visibility = View.GONE

                //Mini Stats host container (bindIncidentStat)
                if (showMiniStats) {
                    // The mini-stat layout gets the extra-extra-large padding above and below.
                    val padding =
                        (getDimensionFromResource(R.dimen.generic_padding_xxlarge, rootView)).toInt()
                    footballIncidents.setPadding(0, padding, 0, padding)

                    // Row order is fixed: shots, then xGoals, then scorers. Scorers are added only
                    // when the list has at least one entry.
                    val statTypesToDraw = mutableListOf<SoccerIncidentType>()

                    if (sumDetails.shots != null)
                        statTypesToDraw.add(SoccerIncidentType.SHOTS)
                    if (sumDetails.xGoals != null)
                        statTypesToDraw.add(SoccerIncidentType.X_GOAL)

                    val scorers = sumDetails.scorers
                    if (scorers != null && scorers.isNotEmpty())
                        statTypesToDraw.add(SoccerIncidentType.SCORERS)

                    val childViewCount = statTypesToDraw.size
                    // The rows are rebuilt when the number or the types of stat rows change;
                    // otherwise the existing rows are rebound in place.
                    if (childViewCount != extrasLayout.childCount ||
                        (0..<childViewCount).any { extrasLayout[it].tag != statTypesToDraw[it] }) {
                        // Rebuilding inflates fresh rows with no click listener, so
                        // bindIncidentStat creates a tooltip with the right text for each new
                        // type.
                        extrasLayout.visibility = View.VISIBLE
                        extrasLayout.removeAllViews()
                        for (i in 0..<childViewCount) {
                            extrasLayout.addView(
                                inflater.inflate(R.layout.inc_soccer_stats_row, extrasLayout, false)
                            )
                        }
                    }

                    // Each row is tagged with its type so the comparison above can detect a change
                    // on the next call. For example, moving from [SHOTS] to [SHOTS, SCORERS]
                    // rebuilds both rows.
                    for (i in 0..<childViewCount) {
                        val statType = statTypesToDraw.get(i)
                        val childView = extrasLayout[i]
                        childView.tag = statType
                        bindIncidentStat(statType, sumDetails, childView as ViewGroup)
                    }
                } else {
                    val padding = 0
                    footballIncidents.setPadding(padding, padding, padding, padding)
                    val backgroundColor = AppUtils.getColor(android.R.color.transparent)
                    miniStatsHolder.setBackgroundColor(backgroundColor)
                }
            } else {
                extrasLayout.makeGone()
                footballIncidents.makeGone()
            }

            if (mScoreBoardViewModel.evrData != null &&
                (mScoreBoardViewModel.sportId == "BADM"
                        || mScoreBoardViewModel.sportId == "BCHV"
                        || mScoreBoardViewModel.sportId == "TABL"
                        || mScoreBoardViewModel.sportId == "TENN"
                        || mScoreBoardViewModel.sportId == "VOLL")) {

                // Set-based sports share the tennis incident row; only "TENN" also fills games and
                // totals.
                tennisIncidents.setVisibility(View.VISIBLE)

                if (mScoreBoardViewModel.sportId == "TENN") {
                    val tennisEvrDto = mScoreBoardViewModel.evrData as TennisEvrDto
                    // Null set-score lists are replaced with empty ones, and the pair returned by
                    // countHomeAndAwayWins becomes the home and away set counts.
                    val sets = countHomeAndAwayWins(
                        tennisEvrDto.homeSetsScore ?: emptyList(),
                        tennisEvrDto.awaySetsScore ?: emptyList())

                    val setsTitle = getContext()?.getString(R.string.live_scoreboard___sets_incident) ?: ""
                    setScoreText(setsTitle, sets.first, sets.second, setsTextView)

                    //Games
                    val gamesTitle = getContext()?.getString(R.string.live_scoreboard___games_incident) ?: ""
                    // The games line shows the games won in the current set; the total line below
                    // shows the games won over the whole match.
                    setScoreText(gamesTitle, tennisEvrDto.currentSetHomeWonGames,
                        tennisEvrDto.currentSetAwayWonGames,
                        rootView.findViewById(R.id.tv_games)
                    )

                    //Total Games
                    val totalSetHomeWonGames = getContext()?.getString(R.string.live_scoreboard___total_incident) ?: ""
                    setScoreText(
                        totalSetHomeWonGames, tennisEvrDto.totalHomeWonGames.toString(),
                        tennisEvrDto.totalAwayWonGames.toString(),
                        rootView.findViewById(R.id.tv_total)
                    )
                } else if (mScoreBoardViewModel.sportId == "BADM"
                    || mScoreBoardViewModel.sportId == "BCHV"
                    || mScoreBoardViewModel.sportId == "TABL"
                    || mScoreBoardViewModel.sportId == "VOLL") {

                    // "BADM", "BCHV", "TABL" and "VOLL" cast evrData to VolleyTableTennisEvrDto
                    // and show only the sets line.
                    val volleyTableTennisEvrDto = mScoreBoardViewModel.evrData as VolleyTableTennisEvrDto
                    val sets = countHomeAndAwayWins(
                        volleyTableTennisEvrDto.homeSetsScore ?: emptyList(),
                        volleyTableTennisEvrDto.awaySetsScore ?: emptyList()
                    )

                    val setsTitle = getContext()?.getString(R.string.live_scoreboard___sets_incident) ?: ""
                    setScoreText(setsTitle, sets.first, sets.second, setsTextView
                    )
                } else {
                    tennisIncidents.setVisibility(View.INVISIBLE)
                }
            } else {
                // Other sports with evrData hide the tennis row. Only "DART" uses the info line,
                // filled with bestOf or an empty string.
                val scoreboardInfo = rootView.findViewById<AppCompatTextView>(R.id.tv_scoreboard_info)
                if (mScoreBoardViewModel.sportId == "DART") {
                    scoreboardInfo.visibility = View.VISIBLE
                    val evrData = mScoreBoardViewModel.evrData as DartsEvrDto
                    scoreboardInfo.text = evrData.bestOf ?: ""
                } else {
                    scoreboardInfo.visibility = View.GONE
                }
                tennisIncidents.setVisibility(View.GONE)

                // Every child of the tennis row is hidden as well, so the soccer penalty block
                // below must make tv_sets and tv_games visible one by one, which it does.
                val count = tennisIncidents.childCount
                for (i in 0..<count) {
                    tennisIncidents.getChildAt(i).setVisibility(View.GONE)
                }
            }
        } else {
            // Without evrData, the football, set-sport and info views are all hidden.
            footballIncidents.makeGone()
            tennisIncidents.makeGone()
            val infoHolder = rootView.findViewById<View>(R.id.tv_scoreboard_info)
            infoHolder.makeGone()
        }

        // The label lets each early return leave only the advanced-scoreboard block; the soccer
        // and snooker blocks after it still run.
        run advancedScoreboard@{
            // Only events whose eventInterface equals "AdvancedScoreBoard" get the period table;
            // every other event hides it and the darts views.
            if (mScoreBoardViewModel.eventInterface == "AdvancedScoreBoard") { //AdvancedScoreBoard
                if (mScoreBoardViewModel.sportId == "BASK") {
                    // The safe cast lets a "BASK" event without basketball data skip this
                    // single-period check and continue to the table.
                    val basketballEvrDto =
                        mScoreBoardViewModel.evrData as? BasketballEvrDto
                    if (basketballEvrDto?.regularPeriodsCount == 1) {
                        // Basketball events with a single regular period don't use the advanced scoreboard
                        container.findViewById<View>(R.id.inc_advanced_scoreboard).makeGone()
                        hideDartsShooters()
                        return@advancedScoreboard
                    }
                }

                // No scores means no table and no darts views.
                val scores = mScoreBoardViewModel.scores
                if (scores == null) {
                    container.findViewById<View>(R.id.inc_advanced_scoreboard).makeGone()
                    hideDartsShooters()
                    return@advancedScoreboard
                }

                val advancedScoreboardView = container.findViewById<View>(R.id.inc_advanced_scoreboard)
                val periodHolder = advancedScoreboardView.findViewById<LinearLayout>(R.id.ll_period_holder)
                val homeScoreTotalHolder = advancedScoreboardView.findViewById<LinearLayout>(R.id.ll_home_score_holder)
                val awayScoreTotalHolder = advancedScoreboardView.findViewById<LinearLayout>(R.id.ll_away_score_holder)

                if (advancedScoreboardView.visibility != View.VISIBLE) {
                    advancedScoreboardView.visibility = View.VISIBLE
                }
                advancedScoreboardView.findViewById<AppCompatImageView>(R.id.iv_nfl_logo).isVisible = mScoreBoardViewModel.leagueId == "1611"

                // All three rows are emptied first, because addPeriodColumns appends to them.
                homeScoreTotalHolder.removeAllViews()
                awayScoreTotalHolder.removeAllViews()
                periodHolder.removeAllViews()

                var numberPeriod: Int
                // Column count is the larger of periodNumber and scores.size. For example,
                // periodNumber 4 with 2 scores gives 4 columns, of which only the first 2 get
                // numbers; 3 with 5 scores gives 5.
                if (mScoreBoardViewModel.periodNumber != null && mScoreBoardViewModel.periodNumber!! > scores.size) {
                    numberPeriod = mScoreBoardViewModel.periodNumber!!
                    addPeriodColumns(numberPeriod, periodHolder, homeScoreTotalHolder, awayScoreTotalHolder)
                } else {
                    numberPeriod = scores.size
                    addPeriodColumns(numberPeriod, periodHolder, homeScoreTotalHolder, awayScoreTotalHolder)
                }

                val winningTeamTextColor = MaterialColors.getColor(
                    advancedScoreboardView, R.attr.textHighlight
                ) // color of the winner of a finished period

                // getChildAt(i) cannot run past the end, because at least scores.size columns were
                // added above.
                for (i in 0..<scores.size) {
                    val homeScore = homeScoreTotalHolder.getChildAt(i) as TextView
                    val awayScore = awayScoreTotalHolder.getChildAt(i) as TextView
                    val period = scores.get(i)
                    // A blank period score leaves the freshly inflated cell empty.
                    if (period.home.hasLength()) {
                        homeScore.setText(period.home)
                    }
                    if (period.away.hasLength()) {
                        awayScore.setText(period.away)
                    }

                    try {
                        val areThePeriodsFinished = period.home?.toIntOrNull() != null && period.away?.toIntOrNull() != null
                        // scores[i + 1] is read to check that a later period has started; on the
                        // last period it throws IndexOutOfBoundsException, which the catch below
                        // swallows, so the last period never gets a winner colour. When the home
                        // and away scores are equal neither side is highlighted.
                        if (mScoreBoardViewModel.isClockRunning && areThePeriodsFinished && scores.get(i + 1).home.hasLength())
                            // The cells are new on each call, so no earlier colour needs to be
                            // reset. For example, a period at 25-18 colours the home cell.
                            if (period.homeAsInt > period.awayAsInt)
                                homeScore.setTextColor(winningTeamTextColor)
                            else if (period.awayAsInt > period.homeAsInt)
                                awayScore.setTextColor(winningTeamTextColor)
                    } catch (iobe: IndexOutOfBoundsException) {
                        //handle silently
                    }
                }
            } else { //AdvancedScoreBoard
                container.findViewById<View>(R.id.inc_advanced_scoreboard).makeGone()
                hideDartsShooters()
            }
        }

        // The soccer extras block runs only for eventType "LiveSoccerDto" with evrData present,
        // which is cast to FootballInterfaceEvr.
        if (mScoreBoardViewModel.eventType == "LiveSoccerDto" && mScoreBoardViewModel.evrData != null) {

            val soccerEvrData = mScoreBoardViewModel.evrData as FootballInterfaceEvr
            val separator = rootView.findViewById<View>(R.id.incidents_separator)

            // Shootout or extra time reuses the tennis incident row and the separator to show the
            // regulation and extra-time scores.
            if (soccerEvrData.showPenaltyShootout == true || soccerEvrData.showExtraTime == true) {
                tennisIncidents.setVisibility(View.VISIBLE)
                separator.visibility = View.VISIBLE

                // The clock listener is detached first so that later ticks do not replace the
                // penalties label. If both flags are set, the shootout takes priority over the
                // overtime label.
                if (soccerEvrData.showPenaltyShootout == true) {
                    clearScoreboard()
                    timeTextView.text = timeTextView.context.getString(R.string.scoreboard_penalties)
                } else if (soccerEvrData.showExtraTime == true) {
                    overTimeTextView.text = overTimeTextView.context.getString(R.string.scoreboard_overtime)
                    overTimeTextView.visibility = View.VISIBLE
                }

                // Each score line shows its label, then "home - away" exactly as received, with no
                // numeric check.
                val standardScore = soccerEvrData.standardScore
                if (standardScore != null) {
                    val tvSets = tennisIncidents.findViewById<TextView>(R.id.tv_sets)
                    tvSets.visibility = View.VISIBLE

                    val homeSetsScoreText = tvSets.context.getString(R.string.scoreboard_penalties_full_time) +
                        " " + standardScore.home + " - " + standardScore.away

                    tvSets.text = homeSetsScoreText
                }

                val extraScore = soccerEvrData.extraScore
                if (extraScore != null) {
                    val tvGames = tennisIncidents.findViewById<TextView>(R.id.tv_games)
                    tvGames.visibility = View.VISIBLE

                    val homeGamesScoreText = tvGames.context.getString(R.string.scoreboard_penalties_extra_time) +
                        " " + extraScore.home + " - " + extraScore.away
                    tvGames.text = homeGamesScoreText
                }
            } else {
                tennisIncidents.setVisibility(View.GONE)
                separator.visibility = View.GONE
            }

            // The soccer extras container is shown for every soccer event; only its penalty strip
            // inside depends on the shootout flag.
            val soccerPenaltyHolder = container.findViewById<View>(R.id.inc_soccer_extra_scoreboard)
            soccerPenaltyHolder.visibility = View.VISIBLE

            val holder = soccerPenaltyHolder.findViewById<View>(R.id.hsv_penalty_scroll_holder)
            if (soccerEvrData.showPenaltyShootout == true) {
                holder.visibility = View.VISIBLE

                val horizontalScrollView = holder.findViewById<View>(R.id.hsv_penalty_scroll_holder) as HorizontalScrollView
                val homePenaltyResult: ArrayList<String>?
                var awayPenaltyResult: ArrayList<String>?
                val penalties = soccerEvrData.penaltyShootOut

                homePenaltyResult = penalties?.home
                awayPenaltyResult = penalties?.away

                // The strip needs both kick lists, and they must be the same length; otherwise the
                // strip is hidden.
                if (homePenaltyResult == null || awayPenaltyResult == null || homePenaltyResult.size != awayPenaltyResult.size) {
                    holder.visibility = View.GONE
                } else {
                    val penaltyHolder = holder.findViewById<View>(R.id.ll_penalty_holder) as LinearLayout
                    val childCount = penaltyHolder.childCount

                    val penaltyResultSize = homePenaltyResult.size

                    // Columns are added only when there are more than 5 kicks, from the current
                    // column count up to the kick count. Each added column posts a scroll to the
                    // right edge after 100 ms so the newest kick is visible once the layout has
                    // settled.
                    if (penaltyResultSize > 5) {
                        for (i in childCount..<penaltyResultSize) {
                            // attachToRoot true adds the new column straight into penaltyHolder.
                            inflater.inflate(R.layout.column_penalty, penaltyHolder, true)
                            horizontalScrollView.postDelayed({
                                horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
                            }, 100)
                        }
                    }

                    // The loop walks the existing columns and stops at the first one without a
                    // kick. Its number is written before the check, so 3 kicks across 5 columns
                    // fill columns 1 to 3, and column 4 gets its number but keeps its old icons.
                    for (i in 0..<penaltyHolder.childCount) {
                        val columnView = penaltyHolder.getChildAt(i)
                        val penaltyTextView = columnView.findViewById<View>(R.id.tv_penalty_count) as TextView
                        val homePenaltyResultImage = columnView.findViewById<View>(R.id.iv_penalty_home) as ImageView
                        val awayPenaltyResultImage = columnView.findViewById<View>(R.id.iv_penalty_away) as ImageView

                        penaltyTextView.text = (i + 1).toString()

                        if (i > homePenaltyResult.size - 1 || i > awayPenaltyResult.size - 1) {
                            break
                        }

                        val penaltyHome = homePenaltyResult[i]
                        val penaltyAway = awayPenaltyResult[i]

                        // One animation instance is loaded per column and shared by the home and
                        // away icons.
                        val blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink)

                        // "-" shows the blinking current-kick icon, "0" a miss and "1" a goal. Any
                        // other value clears both the icon and the animation, as do "0" and "1",
                        // so a finished kick stops blinking.
                        homePenaltyResultImage.setImageDrawable(when (penaltyHome) {
                            "-" -> {
                                // show current
                                homePenaltyResultImage.startAnimation(blinkAnimation)
                                ContextCompat.getDrawable(homePenaltyResultImage.context, R.drawable.penalty_current)
                            }
                            "0" -> {
                                // show missed
                                homePenaltyResultImage.clearAnimation()
                                ContextCompat.getDrawable(homePenaltyResultImage.context, R.drawable.penalty_missed)
                            }
                            "1" -> {
                                // show scored
                                homePenaltyResultImage.clearAnimation()
                                ContextCompat.getDrawable(homePenaltyResultImage.context, R.drawable.penalty_success)
                            }
                            else -> {
                                homePenaltyResultImage.clearAnimation()
                                null
                            }
                        })

                        // Same mapping as for the home side.
                        awayPenaltyResultImage.setImageDrawable(when (penaltyAway) {
                            "-" -> {
                                // show current
                                awayPenaltyResultImage.startAnimation(blinkAnimation)
                                ContextCompat.getDrawable(awayPenaltyResultImage.context, R.drawable.penalty_current)
                            }
                            "0" -> {
                                // show missed
                                awayPenaltyResultImage.clearAnimation()
                                ContextCompat.getDrawable(awayPenaltyResultImage.context, R.drawable.penalty_missed)
                            }
                            "1" -> {
                                // show scored
                                awayPenaltyResultImage.clearAnimation()
                                ContextCompat.getDrawable(awayPenaltyResultImage.context, R.drawable.penalty_success)
                            }
                            else -> {
                                awayPenaltyResultImage.clearAnimation()
                                null
                            }
                        })
                    }
                }
            } else {
                holder.visibility = View.GONE
            }
        } else {
            // Non-soccer events hide the separator and the whole soccer extras container.
            val separator = rootView.findViewById<View>(R.id.incidents_separator)
            separator.makeGone()
            val soccerPenaltyHolder = container.findViewById<View>(R.id.inc_soccer_extra_scoreboard)
            soccerPenaltyHolder.makeGone()
        }

        // "SNOO" with evrData present casts it to SnookerEvrDto and fills the snooker panel.
        if (mScoreBoardViewModel.sportId == "SNOO" && mScoreBoardViewModel.evrData != null) {
            val snookerEvrDto = mScoreBoardViewModel.evrData as SnookerEvrDto
            val snokerScoreboard = container.findViewById<View>(R.id.inc_snooker_scoreboard)
            snokerScoreboard.visibility = View.VISIBLE

            val pointsOnTable = snokerScoreboard.findViewById<View>(R.id.tv_points_on_table) as TextView
            val currentBreak = snokerScoreboard.findViewById<View>(R.id.tv_current_break) as TextView
            val lastAction = snokerScoreboard.findViewById<View>(R.id.tv_last_action) as TextView
            val homeScore = snokerScoreboard.findViewById<View>(R.id.tv_home_score) as TextView
            val awayScore = snokerScoreboard.findViewById<View>(R.id.tv_away_score) as TextView
            val bestOfFrames = snokerScoreboard.findViewById<View>(R.id.tv_best_of_frames) as TextView

            // Missing frame scores count as 0. For example, 60 to 20 gives a difference of 40.
            val scoreDifference = Math.abs(
                (snookerEvrDto.frameScore?.homeAsInt ?: 0) - (snookerEvrDto.frameScore?.awayAsInt ?: 0)
            )

            // the lead can no longer be caught up with the points left on the table
            if (scoreDifference > snookerEvrDto.pointsOnTable) {
                val pointsLead = pointsOnTable.context.getString(R.string.snooker___point_lead)
                // The lead text follows pointsOnTable: with 35 points left and a lead of 40, it
                // reads "35" followed by the lead string formatted with 40.
                val textToSetLeadPoints = String.format("%s %s", snookerEvrDto.pointsOnTable, String.format(pointsLead, scoreDifference))
                val spannableString = SpannableString(textToSetLeadPoints)

                // Only the text before the first "(" is coloured red; the rest keeps the default
                // colour.
                val secondStringPosition = textToSetLeadPoints.indexOf("(")
                val color = Color.RED
                val foregroundColorSpan = ForegroundColorSpan(color)
                spannableString.setSpan(foregroundColorSpan, 0, secondStringPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                pointsOnTable.text = spannableString
            } else { // otherwise set the points left(on the table)
                // When the lead can still be caught, only the points remaining are shown.
                pointsOnTable.text = snookerEvrDto.pointsOnTable.toString()
            }

            // The current break is shown as a number; the last action and the match score are set
            // as received.
            currentBreak.text = snookerEvrDto.currentBreak.toString()
            lastAction.text = snookerEvrDto.lastAction
            homeScore.text = snookerEvrDto.matchScore?.home
            awayScore.text = snookerEvrDto.matchScore?.away

            val bestOf = getContext()?.getString(R.string.live_scoreboard___best_of) ?: ""
            bestOfFrames.text = String.format("%s %s", bestOf, snookerEvrDto.bestOfFrames)

            timeTextView.visibility = View.VISIBLE

            // Snooker puts matchStatus, or an empty string, into the time view and makes it
            // visible, overriding updateTimeDisplay.
            setTimeText(mScoreBoardViewModel.matchStatus ?: "")

            // Snooker always uses the white server icon, replacing whatever the running-clock
            // branch set above.
            val drawableRes = ContextCompat.getDrawable(homeServerIcon.context, R.drawable.server_icon_white)
            homeServerIcon.setImageDrawable(drawableRes)
            awayServerIcon.setImageDrawable(drawableRes)

            if (snookerEvrDto.isServerHomeTeam == true) {
                homeServerIcon.visibility = View.VISIBLE
            } else {
                homeServerIcon.visibility = View.INVISIBLE
            }

            if (snookerEvrDto.isServerAwayTeam == true) {
                awayServerIcon.visibility = View.VISIBLE
            } else {
                awayServerIcon.visibility = View.INVISIBLE
            }
        } else {
            // Every other sport hides the snooker panel.
            val snookerScoreboard = container.findViewById<View>(R.id.inc_snooker_scoreboard)
            snookerScoreboard.makeGone()
        }
    }


    /**
     * Reads the measured height, so it is 0 until the view has been laid out.
     */
    override val minHeight: Int
        get() = commonContainer.height

    /**
     * Adds up the heights of the league row, the booster and the new watchlist. A view that is
     * missing counts as 0.
     */
    override val maxHeight: Int
        get() {
            val heightLeague: Int = rootView.findViewById<View?>(R.id.ll_league_holder_container)?.height
                ?: 0
            // The compose booster is counted only when visible; otherwise the static badge's
            // height is used, whatever its visibility, or 0 when it is absent.
            val heightBoosterContainer = betBuilderBoosterCompose?.takeIf { it.isVisible }?.height ?: betBuilderBoosterContainer?.height ?: 0
            // Only a GONE watchlist view is excluded; an INVISIBLE one still adds its height.
            val heightWatchlist = composeWatchlist
                ?.takeIf { !it.isGone }
                ?.height
                ?: 0
            return heightLeague + heightBoosterContainer + heightWatchlist
        }

    /**
     * When expanded, the swap icon shows and a tap on the league row sends
     * onExpandLiveEventsClicked. When collapsed, the icon hides and the league row's click
     * listener is cleared.
     */
    override fun setExpanded(isExpanded: Boolean) {
        val leagueSwapIcon = rootView.findViewById<ImageView>(R.id.iv_league_swap)
        leagueSwapIcon.isVisible = isExpanded
        if (isExpanded) {
            leagueHolder.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onExpandLiveEventsClicked()
                }
            }
        } else {
            leagueHolder.setOnClickListener(null)
        }
    }


    companion object {

        /**
         * Writes "title home - away" and always shows the view. Each side keeps its own text only
         * if it is a number above zero; null, "-", zero, negative and non-numeric values become
         * "0". For example, "2" and "-" with the title Sets give "Sets 2 - 0".
         */
        fun setScoreText(textToSet: String, homeScore: String?, awayScore: String?, textView: TextView) {
            textView.visibility = View.VISIBLE

            val validHomeSetsScore = if (homeScore != null && homeScore != "-" && homeScore.toDoubleOrNull() != null && homeScore.toInt() > 0)     homeScore     else "0"
            val validAwaySetsScore = if (awayScore != null && awayScore != "-" && awayScore.toDoubleOrNull() != null && awayScore.toInt() > 0)     awayScore     else "0"

            when(awayScore) {
                null -> textView.text = String.format("%s %s - %s", textToSet, validHomeSetsScore, "0")
                else -> textView.text = String.format("%s %s - %s", textToSet, validHomeSetsScore, validAwaySetsScore)
            }

        }
    }
}
