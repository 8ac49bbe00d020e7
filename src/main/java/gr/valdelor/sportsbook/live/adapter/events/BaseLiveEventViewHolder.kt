/*
 * Binds one live event row. The constructor looks up each optional child view once and routes
 * clicks on the market card and the show-more card to this holder. Subclasses set eventViewModel
 * and then call bindParticipants, bindMarkets, bindTimer and the smaller update helpers, all of
 * which read that view model and write to the cached views. A click either dispatches a
 * virtual-event screen action or asks the adapter's navigator to open the event, and then reports
 * a match click. A long click hands the view model to the favourite listener. eventViewModel is
 * lateinit and must be set before bindMarkets, updateStatsButton, updateFavIndicator or
 * onLongClick run, because they read it without a check.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.sportsbook.sport.SportUtils
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.enums.EnumsCommon.FavouriteClickTypes
import com.selrinix.utils.primitives.hasLength
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import common.widgets.FavouriteStar
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveAdapter
import gr.valdelor.sportsbook.live.adapter.contracts.FavouriteClickListener
import gr.valdelor.sportsbook.models.events.F1EvrDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.models.events.MotoGpEvrDto
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import java.util.Locale

/**
 * Generic over the adapter item type T that BaseViewHolder binds. The holder is its own click and
 * long-click listener, so one instance serves both cards.
 */
abstract class BaseLiveEventViewHolder<T>(
    liveAdapter: LiveAdapter?,
    favouriteContract: FavouriteClickListener,
    inflater: LayoutInflater?,
    itemView: View,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory
) : BaseViewHolder<T>(itemView), View.OnClickListener, View.OnLongClickListener {

    val liveAdapter: LiveAdapter?
    val favouriteContract: FavouriteClickListener
    val inflater: LayoutInflater?

    lateinit var eventViewModel: LiveEventViewModel

    /**
     * The view fields below are filled by findViewById in init and stay null when the inflated
     * layout has no view with that id, which is why they are written through safe calls.
     */
    val marketHolder: CardView?
    val marketName: TextView?
    val scoreHolder: LinearLayout?
    val selectionHolder: ViewGroup?

    val timeView: TextView?
    val jerseysContainer: View?
    val participants: TextView?
    val participantsSecond: TextView?
    val americanAt: TextView?
    val extraTime: TextView?
    val timeSeparator: View?
    val noMarketsAvailable: AppCompatTextView?
    val streamIcon: ImageView?
    val homeJerseys: ImageView?
    val homeJerseysOutline: ImageView?
    val awayJerseys: ImageView?
    val awayJerseysOutline: ImageView?
    val homeServer: ImageView?
    val awayServer: ImageView?
    val showMoreHolder: MaterialCardView?
    val statsButtonContainer: FrameLayout?
    val statsButton: ImageView?
    val homeCards: TextView?
    val awayCards: TextView?
    val favIndicator: View?
    val thunderLive: FrameLayout?

    val analyticsEngine: AnalyticsEventListener

    /**
     * Passed together with analyticsEngine to each SelectionButton in bindMarkets.
     */
    val viewFactory: ViewComponentFactory

    companion object {
        @JvmStatic
        fun setColoredText(textView: TextView, text: String, colorAttr: Int) {
            textView.text = text
            // The colour is resolved from the theme attribute colorAttr in the text view's own
            // context. The view is then forced visible, so callers do not need to toggle
            // visibility themselves.
            textView.setTextColor(
                MaterialColors.getColor(textView, colorAttr)
            )
            textView.visibility = View.VISIBLE
        }
    }

    init {

        this.liveAdapter = liveAdapter
        this.favouriteContract = favouriteContract
        this.inflater = inflater
        this.analyticsEngine = analyticsEngine
        this.viewFactory = viewFactory
        // All lookups must finish before the listeners below are attached, because the listeners
        // are set on the cached fields.
        marketHolder = itemView.findViewById(R.id.cv_market_holder)
        marketName = itemView.findViewById(R.id.tv_market_name)
        selectionHolder = itemView.findViewById(R.id.ll_selection_holder)
        scoreHolder = itemView.findViewById(R.id.ll_score_holder)
        streamIcon = itemView.findViewById(R.id.iv_stream_icon)

        timeView = itemView.findViewById(R.id.tv_time)
        jerseysContainer = itemView.findViewById(R.id.ll_jerseys_container)
        participants = itemView.findViewById(R.id.tv_participants)
        participantsSecond = itemView.findViewById(R.id.tv_participants2)
        americanAt = itemView.findViewById(R.id.tv_american_at)
        extraTime = itemView.findViewById(R.id.tv_extra_time)
        timeSeparator = itemView.findViewById(R.id.v_time_separator)

        noMarketsAvailable = itemView.findViewById(R.id.tv_no_markets_available)
        homeJerseys = itemView.findViewById(R.id.iv_jerseys_home)
        homeJerseysOutline = itemView.findViewById(R.id.iv_jerseys_home_outline)
        awayJerseys = itemView.findViewById(R.id.iv_jerseys_away)
        awayJerseysOutline = itemView.findViewById(R.id.iv_jerseys_away_outline)
        homeServer = itemView.findViewById(R.id.iv_server_home)
        awayServer = itemView.findViewById(R.id.iv_server_away)
        showMoreHolder = itemView.findViewById(R.id.show_more_holder)
        statsButtonContainer = itemView.findViewById(R.id.cv_stats_button_container)
        statsButton = itemView.findViewById(R.id.cv_stats_button)
        homeCards = itemView.findViewById(R.id.tv_cards_home)
        awayCards = itemView.findViewById(R.id.tv_cards_away)
        val star = itemView.findViewById<FavouriteStar>(R.id.lt_favourite)
        favIndicator = itemView.findViewById(R.id.fav_indicator)
        thunderLive = itemView.findViewById(R.id.thunder_live)

        // Only the market card gets a long-click listener, while the show-more card gets a plain
        // click. Both clicks reach onClick, which branches on the view id.
        marketHolder?.apply {
            setOnClickListener(this@BaseLiveEventViewHolder)
            setOnLongClickListener(this@BaseLiveEventViewHolder)
        }
        showMoreHolder?.setOnClickListener(this@BaseLiveEventViewHolder)

    }

    /**
     * Chooses the label source in this order: F1 and MotoGP events and outright events use the
     * whole event name, then the participant list, then the event name split on " - ". Example:
     * participants "A " and " B" show "A" and "B", and the "at" label is shown only when
     * dto.isReversed is true. In the event-name branches the second line's visibility is left as
     * it was.
     */
    @Suppress("SSBT_POTENTIAL_BUG_CHECK_SPECIFIC_CASES_INTERL")
    fun bindParticipants(dto: LiveEventDto) {
        if (dto.evr is F1EvrDto || dto.evr is MotoGpEvrDto) {
            participants?.text = dto.eventName
        } else {
            if (dto.isOutrightEvent) {
                participants?.text = dto.eventName
            } else {
                if (dto.participants.hasItems()) {
                    val dtoParticipants = dto.participants
                    // A single participant hides both the second line and the "at" label.
                    if (dtoParticipants.size == 1) {
                        participants?.text = "${dtoParticipants[0].name!!.trim()}"

                        participantsSecond?.isVisible = false
                        americanAt?.isVisible = false
                    }
                    if (dtoParticipants.size > 1) {
                        participantsSecond?.isVisible = true
                        participants?.text = dtoParticipants[0].name!!.trim()
                        participantsSecond?.text = dtoParticipants[1].name!!.trim()
                        americanAt?.isVisible = dto.isReversed
                    }
                } else {
                    // No participant list: split the event name around " - "
                    try {
                        var dtoParticipant1 = dto.eventName.trim()

                        // If " - " is absent, indexOf returns -1 and substring throws. The catch
                        // below logs it and shows the whole event name. Example: "A - B" gives
                        // "A" and "B".
                        val homeTeam =
                            dto.eventName.trim().substring(0, dtoParticipant1.indexOf(" - "))
                        val awayTeam =
                            dto.eventName.trim().substring(dtoParticipant1.indexOf(" - ") + 3,
                                dtoParticipant1.length)

                        // An empty side hides its text view. An empty home side also hides the
                        // "at" label, so it never sits beside a blank name.
                        if (homeTeam.hasLength()) {
                            participants?.isVisible = true
                            participants?.text = homeTeam
                            americanAt?.isVisible = dto.isReversed
                        } else {
                            participants?.isVisible = false
                            americanAt?.isVisible = false
                        }
                        if (awayTeam.hasLength()) {
                            participantsSecond?.isVisible = true
                            participantsSecond?.text = awayTeam
                        } else {
                            participantsSecond?.isVisible = false
                        }

                    } catch (ex: Exception) {
                        // Falls back to the full event name on one line, with the second line and
                        // the "at" label hidden.
                        AppUtils.logThrowable(ex)
                        participants?.isVisible = true
                        participants?.text = dto.eventName
                        participantsSecond?.isVisible = false
                        americanAt?.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Expects a View visibility constant and applies it to both serve indicators together.
     */
    fun setServerVisibility(visibility: Int) {
        homeServer?.visibility = visibility
        awayServer?.visibility = visibility
    }

    /**
     * Fills timeView and extraTime. A missing view model or event, or an outright event, makes the
     * timer invisible, which keeps its layout space. For a known sport code with a clock, a
     * penalty shootout shows the penalty label. Otherwise the time argument wins, then the view
     * model's running seconds, then the clock's own seconds. Without a known sport code or a
     * clock, the period description, if any, takes the timer slot.
     */
    @Suppress("SSBT_POTENTIAL_BUG_CHECK_SPECIFIC_CASES_INTERL")
    open fun bindTimer(
        eventViewModel: LiveEventViewModel?,
        time: Int?,
    ) {
        val liveTimer = timeView
        val iLiveEvent: LiveEventDto?  = eventViewModel?.liveEvent
        if(eventViewModel == null || iLiveEvent == null || iLiveEvent.isOutrightEvent) {
            liveTimer?.isInvisible = true
            return
        }

        val hasKnownSportCode = SportUtils.isKnownSportCode(iLiveEvent.sportId)

        if (hasKnownSportCode && iLiveEvent.clock != null) {
            if (iLiveEvent.evr?.showPenaltyShootout ?: false) {
                liveTimer?.isVisible = true
                liveTimer?.text = liveTimer?.resources?.getString(R.string.live_overview__penalty)
                extraTime?.isVisible = false
                return
            }
            iLiveEvent?.apply {
                // The clock's seconds are used when the clock is stopped or when clockSeconds is
                // -1. Example: clock.seconds 2700 and clockSeconds 2712 on a running clock give
                // 2712. Once clockStopped is true, 2700 is used.
                val finalTime =
                    if (clock!!.clockStopped || eventViewModel.clockSeconds == -1) clock!!.seconds
                    else eventViewModel.clockSeconds

                val timeStr = SportUtils.formatMinutesSeconds(time ?: finalTime)

                liveTimer?.isVisible = true
                liveTimer?.text = timeStr

                // A period description takes the extra-time slot and returns early, so injury time
                // never appears next to it.
                val hasAdditionalInfo = periodDescription.hasLength()
                if(hasAdditionalInfo) {
                    extraTime?.isVisible = true
                    extraTime?.text = periodDescription
                    return
                }

                // Injury time is read only for a LiveSoccerDto, and other sports get null and hide
                // extraTime. Example: injuryTime 3 on a running clock shows "+3", while a stopped
                // clock hides it.
                val injuryTime = ((this as? LiveSoccerDto)?.evr)?.injuryTime
                val showInjury = !clock!!.clockStopped && injuryTime != null && injuryTime > 0
                if(showInjury) {
                    extraTime?.isVisible = true
                    val texts = if (injuryTime == null || injuryTime < 0) "" else
                        String.format(Locale.getDefault(), "+%d", injuryTime)
                    extraTime?.text = texts
                } else {
                    extraTime?.isVisible = false
                }
            }
        } else {
            if (iLiveEvent.periodDescription.hasLength()) {
                liveTimer?.isVisible = true
                liveTimer?.text = iLiveEvent.periodDescription
                extraTime?.isVisible = false
            } else {
                liveTimer?.isVisible = false
                extraTime?.isVisible = false
            }
        }
    }

    /**
     * Shows the stats button only after the event has updated and while no penalty shootout is
     * shown. The selected state marks a score change.
     */
    fun updateStatsButton() {
        statsButtonContainer?.isVisible = eventViewModel.run {
            isEventUpdated && !isPenaltyShootoutShown()
        }
        statsButton?.isSelected = eventViewModel.hasScoreChange
    }

    /**
     * Needs an available stream and something the separator can divide it from: either a known
     * sport code or a non-empty period description.
     */
    fun updateTimeSeparator(viewModel: LiveEventViewModel) {
        timeSeparator?.isVisible = (SportUtils.isKnownSportCode(viewModel.liveEvent.sportId)
                || viewModel.liveEvent.periodDescription.hasLength()) && viewModel.isStreamAvailable()
    }

    /**
     * Only the two cards are handled. The method returns early when eventViewModel is not set yet,
     * when liveAdapter is null or when the adapter has no navigator. Inside the nested run blocks,
     * a bare name resolves against the adapter first and then the view model. Virtual events cast
     * the callback value to LiveOverviewFragmentRefactoring and, when the subscription id, event
     * id and activity are all present, send a Virtual_Sports event and dispatch
     * ScreenAction.OpenVirtualEvent. Other events go through eventNavigator.openEvent.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.cv_market_holder || v.id == R.id.show_more_holder) {
            if (!::eventViewModel.isInitialized) return
            eventViewModel.run {

                liveAdapter?.run {

                    if (eventNavigator == null) return

                    if (liveEvent.isVirtual) {
                        val eventSubscriptionId = subscriptionId
                        val callback = virtualEventCallback
                        val eventId = liveEvent.eventId
                        val seconds = clockSeconds
                        val fragment = callback.b as LiveOverviewFragmentRefactoring
                        if (eventSubscriptionId != null && eventId != null && fragment.activity != null) {
                            val fragmentAnalytics = fragment.analyticsEngine
                            val fragmentName = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                            // Example: clock seconds of 0 or -5 give "In progress", while 90 gives
                            // "Starts In".
                            val eventLabel = if (seconds <= 0) "In progress" else "Starts In"
                            val event: AnalyticsEvent = LiveOverviewAnalytics()
                            event.eventName = "Virtual_Sports"
                            val params = event.properties
                            params.putString("event_label", eventLabel)
                            params.putString("event_action", "Event Click")
                            params.putString("event_category", "Virtual Sports")
                            params.putString("pageType", fragmentName)
                            fragmentAnalytics.onEvent(event)
                            val activity = fragment.activity as SbActivity
                            val action = ScreenAction.OpenVirtualEvent(eventSubscriptionId, eventId)
                            activity.stateDispatcher.dispatch(action)
                        }
                    } else {
                        // isLiveNow is compared with true, so a null value counts as not live.
                        eventNavigator!!.openEvent(
                            liveEvent.eventId,
                            liveEvent.sportId,
                            leagueId,
                            "",
                            liveEvent.isLiveNow == true,
                            null,
                            null)
                    }

                    // Sent after either branch, including when the virtual branch skipped its
                    // dispatch. The qualified label targets this holder's engine, not the
                    // fragment's.
                    this@BaseLiveEventViewHolder.analyticsEngine.onEvent(
                        LiveOverviewAnalytics.buildLiveMatchClick(
                            sportName = sportNameResolver(sportId),
                            regionName = regionName,
                            leagueName = leagueDescription,
                            sportId = sportId,
                            source = LiveAdapter.LIVE_CLICK_SOURCE,
                            situationId = null,
                            topEvent = isShowVar2(),
                            generalClickSource = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Returning true consumes the long click, so Android does not also deliver a click. The view
     * model goes to the favourite listener tagged as a long click.
     */
    override fun onLongClick(v: View): Boolean {
        val fcType = FavouriteClickTypes.LONG_CLICK
        favouriteContract.onFavouriteClick(eventViewModel, fcType)
        return true
    }

    /**
     * Hides each direct child but leaves the group's own visibility unchanged. A null group does
     * nothing.
     */
    fun hideChildren(grp: ViewGroup?) {
        grp?.run {
            for (i in 0 until childCount) {
                getChildAt(i).isVisible = false
            }
        }
    }

    /**
     * Shows up to three selections of the selected market in the first children of selectionHolder
     * and returns that market. It returns null with a message in two cases, no markets at all or
     * no visible items for the current filter, and both cases hide the selection row, the market
     * name and the show-more card. The market name appears only when a market exists, has visible
     * items and the view model's marketVisible flag is true.
     */
    @Suppress("SSBT_POTENTIAL_BUG_CHECK_SPECIFIC_CASES_INTERL")
    fun bindMarkets(iLiveEventDto: LiveEventDto?) : MarketViewModel? {

        val markets: ArrayList<MarketViewModel>? = eventViewModel.marketViewModels

        val showMoreHolder = showMoreHolder
        val marketName = marketName
        val selectionHolder = selectionHolder
        val noMarketsAvailable = noMarketsAvailable

        if (markets.isNullOrEmpty()) {
            val noMarketsAvailableString =
                noMarketsAvailable?.resources?.getString(R.string.live_overview__no_market_available)
            selectionHolder?.visibility = View.GONE
            marketName?.visibility = View.GONE
            showMoreHolder?.visibility = View.GONE

            noMarketsAvailable?.text = noMarketsAvailableString
            noMarketsAvailable?.visibility = View.VISIBLE
            return null
        } else {
            (selectionHolder?.parent as View).visibility = View.VISIBLE

            val selectedMarket = eventViewModel.selectedMarket

            if (selectedMarket?.market == null || !selectedMarket.visibleItems.hasItems()
                || !eventViewModel.marketVisible) {
                marketName?.visibility = View.GONE
            } else {
                marketName?.visibility = View.VISIBLE
                marketName?.text = selectedMarket.market.name
            }

            if (selectedMarket?.visibleItems == null || selectedMarket.visibleItems.isEmpty()) {
                val string =
                    noMarketsAvailable?.resources?.getString(
                        R.string.live_overview___no_market_available_for_selected_filter)
                selectionHolder?.visibility = View.GONE
                marketName?.visibility = View.GONE
                showMoreHolder?.visibility = View.GONE

                noMarketsAvailable?.text = string
                noMarketsAvailable?.visibility = View.VISIBLE
                return null
            }

            // More than three selections: show two and the "show more" card instead of the third
            val showButton =
                (selectedMarket.items).toList().size > 3

            noMarketsAvailable?.visibility = View.GONE

            // Fills slots 0 and 1 when the button is shown, and slots 0 to 2 otherwise. A slot
            // beyond the visible items is hidden. Example: 5 items with 4 visible fill slots 0 and
            // 1, and slot 2 is hidden further down. 3 items with 2 visible fill slots 0 and 1 and
            // hide slot 2 here.
            for (i in 0 until (if (showButton) 2 else 3)) {

                if (i > selectedMarket.visibleItems.size - 1) {
                    selectionHolder?.getChildAt(i)?.isVisible = false
                    continue
                }

                selectionHolder?.visibility = View.VISIBLE
                // Each child of selectionHolder is expected to be a ViewGroup that contains the
                // selection button, odds, title and original-odds views.
                val weightedView = selectionHolder?.getChildAt(i) as ViewGroup
                val model = selectedMarket.visibleItems[i]

                if (model == null) {
                    weightedView.visibility = View.GONE
                } else {
                    weightedView.visibility = View.VISIBLE

                    val selection =
                        weightedView.findViewById<SelectionButton>(R.id.sfl_selection)
                    val odds = weightedView.findViewById<TextView>(R.id.tv_selection_odds)
                    val title = weightedView.findViewById<TextView>(R.id.tv_selection_title)
                    val originalOdds =
                        weightedView.findViewById<TextView>(R.id.tv_selection_original_odds)

                    selection.bindSelection(model, true, analyticsEngine, viewFactory)
                    selection.setOnClickListener(
                        com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.h(this, model, 2))
                    // Without a valid price the odds text becomes invisible rather than gone, so
                    // it keeps its layout space.
                    if (model.hasValidPrice()) {
                        odds.isVisible = true
                        odds.text = model.getPriceFormatted()
                    } else {
                        odds.isInvisible = true
                    }

                    // The original-odds view may be absent from the slot, so it is checked for
                    // null before use.
                    if (originalOdds != null) {
                        if (model.hasOddsChanged()) {
                            originalOdds.isVisible = true
                            // The strike-through is added to the existing paint flags.
                            originalOdds.paintFlags = originalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            originalOdds.text = model.getOriginalOddFormatted()
                        } else {
                            originalOdds.isVisible = false
                        }
                    }

                    // The elvis operator binds tighter than ||, so a null dto counts as not
                    // suspended. The selection is shown as suspended if the event, the market or
                    // the selection is suspended, or if it has no valid price.
                    selection.isSuspended = iLiveEventDto?.isSuspended ?: false
                        || selectedMarket.market.isSuspended
                        || model.selection!!.isSuspended()
                        || !model.hasValidPrice()

                    title.text = "${model.selection!!.name}"

                }
            }

            // When the button is shown, the show-more card takes the place of slot 2.
            if (showButton) {
                selectionHolder?.getChildAt(2)?.isVisible = false
                showMoreHolder?.isVisible = true
            } else {
                showMoreHolder?.isVisible = false
            }

            return selectedMarket
        }
    }

    /**
     * Inflates row_score_holder into scoreParent until it has scoreRowsNumber children, and it
     * never removes rows. Example: 2 existing children with 4 requested inflate 2 rows, while 5
     * children with 4 requested do nothing. With a null inflater nothing is added.
     */
    @Suppress("SSBT_POTENTIAL_BUG_CHECK_SPECIFIC_CASES_INTERL")
    fun addScoreRows(scoreParent: ViewGroup?, scoreRowsNumber: Int) {
        if (scoreParent == null) return

        val viewsToAdd = scoreRowsNumber - scoreParent.childCount
        if(viewsToAdd > 0) {
            for(i in 0 until viewsToAdd) {
                inflater
                    ?.inflate(R.layout.row_score_holder, scoreParent)
            }
        }
    }

    /**
     * Reads eventViewModel.flagged, so it must run after the view model is set.
     */
    fun updateFavIndicator() {
        favIndicator?.isVisible = eventViewModel.flagged
    }
}
