/*
 * Drives a tournament card from a stream of clock ticks. bindEvent stores the event and binds it
 * to the wrapped card, and each observed time then switches the card between a countdown and its
 * ended state. Ticks that arrive before any event is bound are ignored.
 */
package common.viewholders

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.UctEvent
import casino.views.CasinoTournamentViewHolder
import casino.views.CasinoTournamentViewHolder.TournamentActionListener
import casino.views.CasinoTournamentViewHolder.TournamentSelectListener
import common.image_processing.ImageUtilsIf

class TimerViewHolder(
    view: View,
    imageUtils: ImageUtilsIf,
    clickListener: TournamentSelectListener,
    secondaryListener: TournamentActionListener?,
    showTypeInfo: Boolean
) :
    RecyclerView.ViewHolder(view), Observer<Long?> {
    val timerView =
        CasinoTournamentViewHolder(view, imageUtils, showTypeInfo,
            ForwardingEventClickListener(clickListener),
            ForwardingOptionalEventClickListener(secondaryListener)
        )

    var event: UctEvent? = null

    fun bindEvent(event: UctEvent) {
        this.event = event
        timerView.bind(event)
    }

    override fun onChanged(t: Long?) {
        if (t != null && event != null) {
            val now = t
            // The active window includes start and excludes end; e.g. start 1000, end 5000, now
            // 3000 shows 2000 ms left, while a time before start or from end onward falls to the
            // ended state.
            if (event!!.startTimeMillis <= now &&
                event!!.endTimeMillis > now) {
                timerView.showTimer(
                    event!!.endTimeMillis - now,
                    false
                )
            } else {
                val details = timerView.timerDetails
                details.timerView.visibility = View.GONE
                details.upcomingGroup.visibility = View.GONE
                details.endedGroup.visibility = View.VISIBLE
            }
        }
    }
}
