/*
 * Binds one virtual event row of the live list. bindItem first clears the per-sport decorations a
 * recycled row may still show, then stores the event's view model and passes participants,
 * markets, timer and stats button to the base holder's helpers. bindTimer chooses between a
 * running label and a "starts in" countdown, using either a seconds value passed in or the view
 * model's own clock.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.extensions.makeGone
import gr.valdelor.sportsbook.live.adapter.LiveAdapter
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem
import gr.valdelor.sportsbook.live.adapter.contracts.FavouriteClickListener
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import java.util.Locale

class LiveEventItemViewHolder(
    liveAdapter: LiveAdapter,
    favouriteClickListener: FavouriteClickListener,
    inflater: LayoutInflater,
    view: View,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
) : BaseLiveEventViewHolder<LiveAdapterItem>(
    liveAdapter,
    favouriteClickListener,
    inflater,
    view,
    analyticsEngine,
    viewFactory
) {

    override fun bindItem(item: LiveAdapterItem?) {
        val it = item?.eventItem
        // These resets run before the null checks, so a recycled row never keeps the previous
        // event's cards, servers, jerseys or scores, even when this item has no event or view
        // model and binding stops early.
        marketHolder!!.setOnLongClickListener(null)
        homeCards!!.visibility = View.GONE
        awayCards!!.visibility = View.GONE
        homeServer!!.visibility = View.GONE
        awayServer!!.visibility = View.GONE
        jerseysContainer!!.visibility = View.GONE
        scoreHolder.hideChildren()

        val liveEvent = it?.liveEvent ?: return

        val eventViewModel = it.eventViewModel ?: return

        this.viewModel = eventViewModel
        eventViewModel.isSubscribed =  eventViewModel.liveEvent.isSubscribed

        bindParticipants(liveEvent)
        bindMarkets(liveEvent)
        // Passing null makes bindTimer fall back to the view model's clockSeconds.
        bindTimer(viewModel, null)
        updateStatsButton()
    }

    override fun bindTimer(event: LiveEventViewModel, gotSeconds: Int?) {
        if (event.liveEvent == null || event.liveEvent.isOutrightEvent) {
            time.visibility = View.INVISIBLE
            return
        }
        thunderLive!!.makeGone()
        extraTime!!.visibility = View.GONE
        time.visibility = View.VISIBLE

        val secs = gotSeconds ?: event.clockSeconds

        // A clock of 125 seconds gives "02:05"; any negative value gives an empty string, which
        // selects the running state below.
        val minutesSeconds = if (secs >= 0) {
            "%02d:%02d".format(Locale.getDefault(), secs / 60, secs % 60)
        } else ""
        // A suspended live event is shown as running, with the green label and the stream icon,
        // whatever the clock says.
        val isLive = event.liveEvent.isSuspended
        if (isLive) {
            time.text = time.context.getString(R.string.virtuals___running_event)
            time.setTextColor(MaterialColors.getColor(time, R.attr.textGreen))
            streamIcon!!.visibility = View.VISIBLE
            timeSeparator!!.visibility = View.VISIBLE
        } else {
            if (minutesSeconds.isEmpty()) {
                time.text = time.context.getString(R.string.virtuals___running_event)
                time.setTextColor(MaterialColors.getColor(time, R.attr.textGreen))
                timeSeparator!!.visibility = View.VISIBLE
                streamIcon!!.visibility = View.VISIBLE
                // Once the countdown has run out, the first three selection slots are marked
                // suspended. The loop returns from the whole method at the first visible slot that
                // is not a ViewGroup, has no selection button, or whose button is disabled.
                for (i in 0..2) {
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
                // Label and countdown share the single time view, for example "<starts in> 02:05".
                time.text = String.format(
                    "%s %s",
                    time.context.getString(R.string.live_overview___virtuals_starts_in),
                    minutesSeconds
                )
                time.setTextColor(MaterialColors.getColor(time, R.attr.textGraySubtle))
                streamIcon!!.visibility = View.GONE
                timeSeparator!!.visibility = View.GONE
            }
        }
    }
}
