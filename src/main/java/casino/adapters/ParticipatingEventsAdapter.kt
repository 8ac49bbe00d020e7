/*
 * Shows the events the user takes part in under an in-progress heading, and keeps their countdowns
 * fed from one shared timer value. Callers set events and trigger onItemsChanged, which maps each
 * event index to an item and prepends a header when there is at least one event. Event holders
 * subscribe to timerSeconds only while attached to the window. Their select callback opens the
 * event through listener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import casino.fragments.SmoochCustomerCallback
import casino.viewModels.UctEvent
import casino.views.CasinoTournamentViewHolder
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import common.adapters.TypedItemAdapter
import common.image_processing.ImageUtilsIf
import common.viewholders.TimerViewHolder

class ParticipatingEventsAdapter(val imageUtils: ImageUtilsIf) : TypedItemAdapter<ParticipatingEventsAdapter.EventListItem>() {
    /**
     * Optional; while it is null, selecting an event does nothing.
     */
    var listener: SmoochCustomerCallback? = null

    var events  = arrayListOf<UctEvent>()

    /**
     * Shared tick source; each attached TimerViewHolder observes it, so posting one value delivers
     * it to every holder on screen.
     */
    val timerSeconds = MutableLiveData<Long>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is HeaderViewHolder -> return
            is TimerViewHolder -> {
                val item = items[position] as EventListItem
                // EventListItem.position indexes events, not adapter positions, because the header
                // shifts adapter positions by one.
                holder.event = events[item.position] as UctEvent
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val header = LayoutInflater.from(parent.context).inflate(R.layout.row_uct_participating_events_header, parent, false)
                HeaderViewHolder(header).apply {
                    // The header text is set once when the holder is created, so binding the
                    // header needs no work.
                    header.findViewById<KDSHeadingView>(R.id.header).setText(header.context.getString(R.string.missions_home_page___in_progress))
                }
            }

            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_uct_participating_event, parent, false)
                // Types 2 and 3 differ only in layout; both build a TimerViewHolder whose
                // selection callback forwards the event id to listener.
                TimerViewHolder(view, imageUtils, object : CasinoTournamentViewHolder.TournamentSelectListener {
                    override fun onSelected(eventId: String) {
                        listener?.openEvent(eventId)
                    }
                }, null, false)
            }

            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_uct_participating_event_multi, parent, false)
                TimerViewHolder(view, imageUtils, object : CasinoTournamentViewHolder.TournamentSelectListener {
                    override fun onSelected(eventId: String) {
                        listener?.openEvent(eventId)
                    }
                }, null, false)
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? TimerViewHolder)?.let {
            // observeForever has no lifecycle owner, so the matching removeObserver on detach
            // stops detached holders from receiving ticks.
            timerSeconds.observeForever(it)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? TimerViewHolder)?.let {
            timerSeconds.removeObserver(it)
        }
    }

    inner class EventListItem(itemType: Int, val position: Int) : TypedItemAdapter.ViewTypeItem(itemType)

    override fun onItemsChanged() {
        items.clear()
        /**
         * More than two events switch every row to the multi layout, e.g. 3 events all use type 3
         * while 2 events use type 2.
         */
        val viewType = if(events.size > 2){
            3
        } else {
            2
        }

        events.mapIndexed { index, _ ->
            EventListItem(viewType, index)
        }.toCollection(items)

        if(items.isNotEmpty()){
            // The header carries position -1 and is added only when there are events, so an empty
            // list shows nothing at all.
            items.add(0, EventListItem(1, -1))
        }

    }

    /**
     * Holds the inflated header view.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
