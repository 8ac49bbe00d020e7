/*
 * Binds a card of virtual events that are about to start, sized to the screen width. bind fills
 * the league header, sport icon, participants and up to three selection slots from the model, then
 * sets up the timer area. The holder hands updateTimer to the view model as its clockListener, so
 * later clock changes can redraw the countdown without a full bind. Both methods make the same
 * three-way choice: a suspended event reads as running, a non-negative clock shows a countdown,
 * and a negative clock shows running and suspends the visible selection buttons.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.primitives.hasLength
import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.adapters.StartingSoonAdapter
import gr.valdelor.sportsbook.helpers.SportsBoardHelper
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsStartingSoonModel
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import java.util.Locale

class VirtualsStartingSoonViewHolder(
    liveEventContract: StartingSoonAdapter,
    view: View,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
) : BaseMarketViewHolder<VirtualsStartingSoonModel>(
    liveEventContract,
    view,
    analyticsEngine,
    viewFactory
) {

    /**
     * Kept so bind can set the card's layout params and find the header and sport icon views.
     */
    @JvmField
    val rootView: View = view

    @JvmField
    var headerText: TextView? = null

    @JvmField
    var sportIcon: ImageView? = null

    init {
        // The favourite toggle is hidden on every card this holder binds.
        favouriteIndicator.makeGone()
    }

    /**
     * Held as one instance, so each bind assigns the same listener to whichever view model the row
     * now shows.
     */
    @JvmField
    val updateListener = { event: LiveEventViewModel -> updateTimer(event) }

    override fun bind(model: VirtualsStartingSoonModel) {
        // The card takes 90% of the screen width and wraps its height; for example, a width of
        // 1080 px gives 972 px.
        val params = ViewGroup.LayoutParams((model.screenWidth * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        rootView.layoutParams = params

        marketCard!!.setOnLongClickListener(null)

        // The stream icon and separator start visible; the branch at the end hides them again when
        // the event is not suspended.
        streamIcon!!.makeVisible()
        timerSeparator.makeVisible()

        homeCards.makeGone()
        awayCards.makeGone()
        serverHome.makeGone()
        serverAway.makeGone()
        jerseysHolder!!.makeGone()
        thunderLive!!.makeGone()

        //Hide Score Holder
        scoreHolder?.forEach { view ->
            view.visibility = View.GONE
        }

        // The header views are looked up again on every bind rather than cached.
        headerText = rootView.findViewById(R.id.tv_header)
        sportIcon = rootView.findViewById(R.id.iv_sport_icon)

        headerText?.text = model.leagueName
        sportIcon?.let { FS.Resources_setImageResource(it, SportIcons.getLightSportIcon(model.sportId)) }

        // The holder takes over the model's view model, then gives it this card's market, the live
        // event's subscription flag and the clock listener.
        viewModel = model.liveEventViewModel
        viewModel.updateMarket(model.simpleMarketViewModel)
        viewModel!!.isSubscribed = viewModel!!.liveEvent.isSubscribed
        viewModel!!.clockListener = updateListener

        participantsText!!.text = model.firstParticipantName
        participants2Text!!.text = model.secondParticipantName

        val resources = noMarketsText!!.resources

        val selectedMarket = viewModel.simpleMarketViewModel
        // A missing market hides the slots, market name and show-more card and shows the no-market
        // text. A market with no visible items does the same with the selected-filter message.
        if (selectedMarket == null) {
            val noMarketsTextString = resources.getString(R.string.live_overview__no_market_available)

            selectionHolder!!.visibility = View.GONE
            marketName!!.visibility = View.GONE
            showMoreCard!!.visibility = View.GONE

            noMarketsText!!.text = noMarketsTextString
            noMarketsText!!.visibility = View.VISIBLE
        } else {
            (selectionHolder!!.parent as View).visibility = View.VISIBLE

            if (selectedMarket.visibleItems != null && !selectedMarket.visibleItems.isNullOrEmpty()) {
                // More than three non-null items reserve the third slot for the show-more card.
                // With 5 items, endAt is 2, slots 0 and 1 are filled, and slot 2 is hidden after
                // the loop. With 3 items, all three slots are filled.
                val hasMoreItems = selectedMarket.items!!.filterNotNull().count() > 3
                noMarketsText!!.visibility = View.GONE
                val endAt = if (hasMoreItems) 2 else 3
                for (i in 0 until endAt) {
                    // Slot indexes beyond the visible items are hidden; for example, two visible
                    // items leave slot 2 gone.
                    if (i > selectedMarket.visibleItems.size - 1) {
                        selectionHolder!!.getChildAt(i).visibility = View.GONE
                        continue
                    }

                    selectionHolder!!.visibility = View.VISIBLE

                    val parentViewGroup: ViewGroup = selectionHolder!!.getChildAt(i) as ViewGroup
                    val selectionViewModel = selectedMarket.visibleItems[i]
                    val event = model.event
                    if (selectionViewModel == null) {
                        parentViewGroup.visibility = View.GONE
                    } else {
                        parentViewGroup.visibility = View.VISIBLE
                        val selectionButton =
                            parentViewGroup.findViewById<SelectionButton>(R.id.sfl_selection)
                        val selectionOdds =
                            parentViewGroup.findViewById<TextView>(R.id.tv_selection_odds)
                        val selectionTitle =
                            parentViewGroup.findViewById<TextView>(R.id.tv_selection_title)
                        val originalOdds =
                            parentViewGroup.findViewById<TextView>(R.id.tv_selection_original_odds)

                        selectionButton.bind(
                            selectionViewModel as SelectionViewModel?,
                            true,
                            analyticsEngine!!,
                            viewFactory!!,
                        )
                        selectionButton.setOnClickListener {
                            selectionClicked(selectionViewModel)
                        }

                        // Without a valid price, the odds text becomes INVISIBLE so it keeps its
                        // space, and the button is also suspended below.
                        if (selectionViewModel.hasValidPrice()) {
                            selectionOdds.visibility = View.VISIBLE
                            selectionOdds.text = selectionViewModel.getPriceFormatted()
                        } else {
                            selectionOdds.visibility = View.INVISIBLE
                        }

                        // The original-odds view is optional in the slot layout. When the odds
                        // have changed, the earlier price is shown struck through next to the new
                        // one.
                        if (originalOdds != null) {
                            if (selectionViewModel.hasOddsChanged()) {
                                originalOdds.visibility = View.VISIBLE
                                originalOdds.paintFlags = originalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                originalOdds.text = selectionViewModel.originalOddFormatted
                            } else {
                                originalOdds.visibility = View.GONE
                            }
                        }

                        // A slot is suspended if the event, the market or the selection is
                        // suspended, or if the price is not valid.
                        val isSelectionButtonSuspended =
                            event.isSuspended || selectedMarket.market.isSuspended
                                    || selectionViewModel.selection!!.isSuspended() || !selectionViewModel.hasValidPrice()

                        selectionButton.setSuspended(isSelectionButtonSuspended)

                        Locale.getDefault()
                        selectionTitle.text = "${selectionViewModel.selection!!.name}"
                    }

                    val racingNumberIcon: ImageView? =
                        parentViewGroup.findViewById(R.id.iv_racing_number)
                    // Racing number icons are drawn only when there is a silk group, the slot has
                    // the icon view, and the sport id is one of the five listed. Any other sport
                    // id hides the icon, and an empty silk group just clears its drawable. A
                    // selection without a number uses 0.
                    if (model.silkGroup.isNotEmpty() && racingNumberIcon != null) {
                        val sportId = model.sportId
                        val silkGroup = model.silkGroup
                        val selectionNumber: Int =
                            (selectedMarket.visibleItems[i] as SelectionViewModel?)?.selection?.getSelectionNumber()
                                ?: 0
                        if (sportId.hasLength() && (sportId == "HORS" || sportId == "GREY" || sportId == "SPED"
                                    || sportId == "CYCL" || sportId == "MARB")
                        ) {
                            with(racingNumberIcon) {
                                visibility = View.VISIBLE
                                setImageDrawable(
                                    SportsBoardHelper.getPositionIcon(
                                        selectionNumber,
                                        sportId,
                                        silkGroup
                                    )
                                )
                            }
                        } else racingNumberIcon.visibility = View.GONE
                    } else racingNumberIcon?.setImageDrawable(null)
                }

                // The third slot, possibly filled by an earlier bind, is hidden so the show-more
                // card takes its place.
                if (hasMoreItems) {
                    selectionHolder!!.getChildAt(2)?.visibility = View.GONE
                    showMoreCard!!.visibility = View.VISIBLE
                } else {
                    showMoreCard!!.visibility = View.GONE
                }

            } else {
                val noMarketsTextString = resources.getString(R.string.live_overview___no_market_available_for_selected_filter)

                selectionHolder!!.visibility = View.GONE
                marketName!!.visibility = View.GONE
                showMoreCard!!.visibility = View.GONE

                noMarketsText!!.text = noMarketsTextString
                noMarketsText!!.visibility = View.VISIBLE
            }
        }
        // A suspended live event again reads as running. Otherwise, the stream icon and separator
        // made visible above are hidden, and updateTimer draws either the countdown or the expired
        // state.
        val isLive = viewModel!!.liveEvent.isSuspended
        if (isLive) {
            time.setTextColor(getColorFromView(R.attr.textGreen, time))
            time.text =
                time.context.getString(R.string.virtuals___running_event)
            extraInfo.makeGone()
        } else {
            streamIcon!!.makeGone()
            timerSeparator.makeGone()
            time.setTextColor(getColorFromView(R.attr.textGraySubtle, time))
            extraInfo.setTextColor(MaterialColors.getColor(time, R.attr.textSky))
            updateTimer(viewModel)
        }
    }

    /**
     * Unlike the live list row, the "starts in" label goes into time and the mm:ss value into
     * extraInfo. A missing or outright live event hides only time and leaves extraInfo as it was.
     */
    fun updateTimer(event: LiveEventViewModel) {
        if (event.liveEvent == null || event.liveEvent.isOutrightEvent) {
            time.makeInvisible()
            return
        }
        extraInfo.makeVisible()
        time.makeVisible()

        // For 125 seconds this gives "02:05"; a negative clock leaves it empty.
        val m = event.clockSeconds
        var minutesSeconds = ""
        if (m >= 0) {
            minutesSeconds =
                String.format(Locale.getDefault(), "%02d:%02d", m / 60, m % 60)
        }

        val isLive = event.liveEvent.isSuspended

        if (isLive) {
            time.text =
                time.context.getString(R.string.virtuals___running_event)
            time.setTextColor(MaterialColors.getColor(time, R.attr.textGreen))
            extraInfo.makeGone()
            streamIcon!!.makeVisible()
            timerSeparator.makeVisible()
            return
        }

        // An empty countdown means the start time has passed. The card shows running and suspends
        // the first three selection slots, leaving the whole method at the first visible slot that
        // is not a ViewGroup, has no button, or whose button is already disabled.
        if (minutesSeconds.isEmpty()) {
            time.text = time.context.getString(R.string.virtuals___running_event)
            time.setTextColor(MaterialColors.getColor(time, R.attr.textGreen))
            extraInfo.makeGone()
            timerSeparator.makeVisible()
            streamIcon!!.makeVisible()

            for (i in 0 until 3) {
                val isVisible = selectionHolder!!.getChildAt(i).visibility == View.VISIBLE

                if (isVisible) {
                    val parentViewGroup =
                        (selectionHolder!!.getChildAt(i) as? ViewGroup) ?: return
                    val selectionButton =
                        parentViewGroup.findViewById<SelectionButton>(R.id.sfl_selection) ?: return
                    if (selectionButton.isEnabled.not()) return
                    selectionButton.setSuspended(true)
                }
            }
        } else {
            time.text = time.context.getString(R.string.live_overview___virtuals_starts_in)
            time.setTextColor(MaterialColors.getColor(time, R.attr.textGraySubtle))
            extraInfo.makeVisible()
            extraInfo.text = minutesSeconds
            streamIcon!!.makeGone()
            timerSeparator.makeGone()
        }
    }
}
