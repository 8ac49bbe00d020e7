/*
 * Shows events in a lobby as timed cards, picking an opted-in or not-opted-in layout for each
 * event. refreshItems rebuilds the item list from uctEvents, and DiffRecyclerAdapter compares old
 * and new items through the equalsItem and equalsContent overrides of the sealed item class.
 * onCreateViewHolder builds a TimerViewHolder for each view type, with callbacks that reach
 * eventListener. onBindViewHolder sets each card's width from the item count before giving the
 * card its event. Each TimerViewHolder is passed to ticker through its f call on attach and its j
 * call on detach.
 */
package casino.adapters

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.UctEvent
import casino.viewholders.UctEventsViewHolder
import casino.views.CasinoTournamentViewHolder
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import common.viewholders.TimerViewHolder

class UctLiveEventsLobbyAdapter(
    val imageUtils: ImageUtilsIf,
    val timerWrapper: TimeRemaining,
) : DiffRecyclerAdapter<UctLiveEventsLobbyAdapter.UctLiveEventsLobbyAdapterListItem>() {
    /**
     * May stay null; every callback below checks it first, so clicks made before it is set are
     * dropped.
     */
    var eventListener: androidx.appcompat.app.l? = null
    /**
     * Only refreshItems reads this, so replacing or editing it changes nothing on screen until
     * refreshItems runs.
     */
    var uctEvents: ArrayList<UctEvent> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is TimerViewHolder -> {
                // The cast to the sealed item type lets the when below cover every subclass
                // without an else branch.
                val item = getItem(position) as UctLiveEventsLobbyAdapterListItem
                // With several cards, each gets the fixed lobby width plus horizontalItemSpacing
                // so the cards sit side by side; a single card fills the parent. The width is set
                // on every bind because a recycled holder keeps the width from its previous bind.
                if (items.size > 1) {
                    holder.itemView.layoutParams.width =
                        AppUtils.getDimension(R.dimen.casino_uct_in_lobby_width)
                            .toInt() + horizontalItemSpacing
                } else {
                    holder.itemView.layoutParams.width =
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Both branches bind the same way; the different card layout comes from the view
                // type chosen when the holder was created.
                when (item) {
                    is UctLiveEventsLobbyAdapterListItem.NotOptedInEventItem -> {
                        holder.setEvent(item.uctEvent)
                    }

                    is UctLiveEventsLobbyAdapterListItem.OptedInEventItem -> {
                        holder.setEvent(item.uctEvent)
                    }
                }
            }

            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_NOT_OPTEDIN_UCT_EVENT -> {
                val view =
                    BetBuilderTracker.ViewInflater.inflate(
                        parent, R.layout.row_uct_live_event,
                        parent, false,
                    )
                val selectListener =
                    object : CasinoTournamentViewHolder.TournamentSelectListener {
                        override fun onSelected(eventId: String) {
                            eventListener?.c(eventId)
                        }
                    }
                val actionListener =
                    object : CasinoTournamentViewHolder.TournamentActionListener {
                        override fun onAction(eventId: String) {
                            // Copying the mutable property to a local lets the null check and the
                            // use below see the same value.
                            val listener = eventListener
                            if (listener != null) {
                                // the action goes to the listener of the view holder held by the event listener
                                (listener.a as UctEventsViewHolder).listener.onTournamentAction(eventId)
                            }
                        }
                    }
                TimerViewHolder(
                    view,
                    imageUtils,
                    selectListener,
                    actionListener,
                    true,
                )
            }

            // Opted-in cards get a null action listener, so only selection is forwarded for them.
            TYPE_OPTEDIN_UCT_EVENT -> {
                val view =
                    BetBuilderTracker.ViewInflater.inflate(
                        parent,
                        R.layout.row_uct_participating_event_card,
                        parent, false,
                    )
                val selectListener =
                    object : CasinoTournamentViewHolder.TournamentSelectListener {
                        override fun onSelected(eventId: String) {
                            eventListener?.c(eventId)
                        }
                    }
                TimerViewHolder(
                    view,
                    imageUtils,
                    selectListener,
                    null,
                    true,
                )
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Keeps the order of uctEvents; an event whose optInStatus is null, or whose getHasOptedIn is
     * not true, becomes a not-opted-in item.
     */
    override fun refreshItems() {
        val itemList = items
        itemList.clear()
        for (uctEvent in uctEvents) {
            val optInStatus = uctEvent.optInStatus
            if (optInStatus?.getHasOptedIn() == true) {
                itemList.add(UctLiveEventsLobbyAdapterListItem.OptedInEventItem(uctEvent))
            } else {
                itemList.add(UctLiveEventsLobbyAdapterListItem.NotOptedInEventItem(uctEvent))
            }
        }
    }

    /**
     * Nothing in this class sets a value here; it is only handed to attached TimerViewHolders
     * through the f and j calls below.
     */
    val ticker = MutableLiveData<Long?>()

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is TimerViewHolder) {
            // Paired with the j call in onViewDetachedFromWindow, so only holders currently on
            // screen are registered with ticker.
            ticker.f(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TimerViewHolder) {
            ticker.j(holder)
        }
    }

    /**
     * Set during construction, before any bind reads it; toInt drops any fraction of the
     * dimension.
     */
    val horizontalItemSpacing: Int =
        AppUtils.getDimension(R.dimen.casino__uct_in_lobby_grid_item_horizontal_spacing)
            .toInt()

    companion object {
        private const val TYPE_NOT_OPTEDIN_UCT_EVENT = 1
        private const val TYPE_OPTEDIN_UCT_EVENT = 2
    }

    /**
     * The type passed to BaseItem is the view type, so the opt-in state alone decides which layout
     * onCreateViewHolder inflates.
     */
    sealed class UctLiveEventsLobbyAdapterListItem(itemType: Int) : BaseItem(itemType) {
        class NotOptedInEventItem(val uctEvent: UctEvent) : UctLiveEventsLobbyAdapterListItem(TYPE_NOT_OPTEDIN_UCT_EVENT) {
            /**
             * Uses UctEvent equality, so whether a card is rebound depends on how UctEvent defines
             * equals.
             */
            override fun equalsContent(other: RecyclerItemDiff): Boolean {
                if (other !is NotOptedInEventItem) {
                    return false
                }
                if (this.uctEvent != other.uctEvent) {
                    return false
                }
                return true
            }

            /**
             * A matching tournament id counts as the same row only within one subclass. An event
             * whose opt-in state changes fails the type check and is handled as one row removed
             * and another inserted, which also brings its new view type.
             */
            override fun equalsItem(other: RecyclerItemDiff): Boolean {
                if (other !is NotOptedInEventItem) {
                    return false
                }
                return this.uctEvent.getTournamentId() == other.uctEvent.getTournamentId()
            }
        }

        class OptedInEventItem(val uctEvent: UctEvent) : UctLiveEventsLobbyAdapterListItem(TYPE_OPTEDIN_UCT_EVENT) {
            override fun equalsContent(other: RecyclerItemDiff): Boolean {
                if (other !is OptedInEventItem) {
                    return false
                }
                if (this.uctEvent != other.uctEvent) {
                    return false
                }
                return true
            }

            /**
             * Same rule as the not-opted-in item: the tournament id is compared only against
             * another opted-in item.
             */
            override fun equalsItem(other: RecyclerItemDiff): Boolean {
                if (other !is OptedInEventItem) {
                    return false
                }
                return this.uctEvent.getTournamentId() == other.uctEvent.getTournamentId()
            }
        }
    }
}
