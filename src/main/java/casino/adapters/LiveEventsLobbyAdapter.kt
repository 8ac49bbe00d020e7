/*
 * Displays live tournament events as a header row followed by one timed card per event.
 * onItemsChanged turns the events list into LobbyItem entries, each holding a view type and an
 * index into events. onCreateViewHolder builds a header or a TimerViewHolder for each type, and
 * onBindViewHolder looks the event up by that stored index. Card selections and actions go to
 * eventListener when one is set. The shared ticker LiveData reaches a TimerViewHolder only while
 * it is attached to the window: attaching adds the holder as an observer and detaching removes it.
 */
package casino.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.UctEvent
import casino.views.CasinoTournamentViewHolder
import com.betano.sportsbook.R
import common.adapters.TypedItemAdapter
import common.image_processing.ImageUtilsIf
import common.viewholders.TimerViewHolder

class LiveEventsLobbyAdapter(val imageUtils: ImageUtilsIf) :
    TypedItemAdapter<LiveEventsLobbyAdapter.LobbyItem>() {
    /**
     * May stay null; the card callbacks use a safe call, so taps made before it is set are
     * dropped.
     */
    var eventListener: androidx.camera.camera2.internal.compat.workaround.c? = null
    /**
     * Items store indices into this list, so it must not shrink or reorder without onItemsChanged
     * running again, or binding can read the wrong event or go out of range.
     */
    var events: ArrayList<UctEvent> = ArrayList()

    override fun getItemCount() = items.size

    override fun getItemViewType(index: Int) = items[index].viewType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is HeaderViewHolder -> {} // nothing to do

            is TimerViewHolder -> {
                // Adapter positions are shifted by one for the header, so the stored index is used
                // instead of position; e.g. adapter position 1 maps to events[0].
                val index = items[position].position
                holder.event = events[index]
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM_HEADER -> {
                // The header carries no per-event data, so its two texts are set once here rather
                // than on every bind.
                val view =
                    BetBuilderTracker.ViewInflater.inflate(
                        parent,
                        R.layout.row_uct_live_events_header,
                        parent, false,
                    )
                val holder = HeaderViewHolder(view)

                val liveBadge = view.findViewById<TextView>(R.id.live_badge_text)
                val liveEvents = view.findViewById<TextView>(R.id.header)

                liveBadge.text = view.context.getString(R.string.app_sections___live)
                liveEvents.text = view.context.getString(R.string.casino_tournament___no_live_events_header)

                holder
            }

            // Chosen when there are at most two events; this branch differs from the multi branch
            // only in the inflated layout.
            TYPE_ITEM_SINGLE -> {
                val view =
                    BetBuilderTracker.ViewInflater.inflate(
                        parent,
                        R.layout.row_uct_live_event,
                        parent, false,
                    )
                val selectListener =
                    object : CasinoTournamentViewHolder.TournamentSelectListener {
                        override fun onSelected(eventId: String) {
                            eventListener?.b(eventId)
                        }
                    }
                val actionListener =
                    object : CasinoTournamentViewHolder.TournamentActionListener {
                        override fun onAction(eventId: String) {
                            eventListener?.d(eventId)
                        }
                    }
                TimerViewHolder(view, imageUtils, selectListener, actionListener, false)
            }

            TYPE_ITEM_MULTI -> {
                val view =
                    BetBuilderTracker.ViewInflater.inflate(
                        parent,
                        R.layout.row_uct_live_event_multi,
                        parent, false,
                    )
                val selectListener =
                    object : CasinoTournamentViewHolder.TournamentSelectListener {
                        override fun onSelected(eventId: String) {
                            eventListener?.b(eventId)
                        }
                    }
                val actionListener =
                    object : CasinoTournamentViewHolder.TournamentActionListener {
                        override fun onAction(eventId: String) {
                            eventListener?.d(eventId)
                        }
                    }
                TimerViewHolder(view, imageUtils, selectListener, actionListener, false)
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Rebuilds items from events; an empty events list gives an empty item list with no header
     * row.
     */
    override fun onItemsChanged() {
        val itemList = items
        itemList.clear()

        // All event rows share one type: three or more events make every row MULTI, while one or
        // two make every row SINGLE.
        val itemType = if (events.size > 2) TYPE_ITEM_MULTI else TYPE_ITEM_SINGLE
        for (i in events.indices) {
            val eventItem = LobbyItem(itemType, i)
            itemList.add(eventItem)
        }

        if (itemList.isNotEmpty()) {
            // The header is put in front only after the rows exist, so three events give
            // header(-1), multi 0, multi 1, multi 2; the -1 is never used as an index because
            // HeaderViewHolder binds nothing.
            itemList.add(0, LobbyItem(TYPE_ITEM_HEADER, -1))
        }
    }

    /**
     * Nothing in this class sets a value; whatever is posted here reaches only TimerViewHolders
     * that are currently attached.
     */
    val ticker = MutableLiveData<Long?>()

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is TimerViewHolder) {
            // observeForever has no lifecycle owner, so the matching removeObserver on detach is
            // what stops off-screen holders from receiving values and staying referenced by the
            // LiveData.
            ticker.observeForever(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TimerViewHolder) {
            ticker.removeObserver(holder)
        }
    }

    /**
     * position is an index into events, not an adapter position; the header row uses -1.
     */
    inner class LobbyItem(
        viewType: Int,
        val position: Int,
    ) : TypedItemAdapter.ViewTypeItem(viewType)

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_ITEM_HEADER = 1
        private const val TYPE_ITEM_SINGLE = 2
        private const val TYPE_ITEM_MULTI = 3
    }
}
