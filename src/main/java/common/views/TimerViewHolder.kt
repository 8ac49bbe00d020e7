/*
 * Looks up the duration text, timer, live badge and the upcoming and ended groups in a timer
 * layout once, so callers can reuse the references.
 */
package common.views

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import loyalty.customviews.common.timer.TimerView

class TimerViewHolder(view: View) {
    val durationText: TextView = view.findViewById(R.id.tv_duration)
    val timerView: TimerView = view.findViewById(R.id.timerView)
    val liveBadgeText: TextView = view.findViewById(R.id.live_badge_text)

    val upcomingGroup: Group = view.findViewById(R.id.upcoming_group)
    val endedGroup: Group = view.findViewById(R.id.ended_group)

    /**
     * Both state groups start hidden; callers must show the one that matches the timer state.
     */
    init {
        upcomingGroup.isVisible = false
        endedGroup.isVisible = false
    }
}
