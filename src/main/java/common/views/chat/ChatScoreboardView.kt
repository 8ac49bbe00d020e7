/*
 * Binds one live or pre-match event to a small chat scoreboard layout. The constructor inflates
 * the layout and caches its child views. bind stores the event info, hooks this view's clock
 * callback into the event's clock model, and fills in the name, score and time. updateTime redraws
 * only the time area from the stored info, so it does nothing until bind has run. The field and
 * stream buttons get their click listeners again on every bind call.
 */
package common.views.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.camera.camera2.internal.a0
import androidx.media3.ui.g
import androidx.media3.ui.h
import com.betano.sportsbook.R
import com.selrinix.utils.primitives.hasLength
import common.views.common.ListenerRegistry
import common.views.scoreboard.ScoreBoardEventInfo
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import java.util.Locale

internal class ChatScoreboardView(
    inflater: LayoutInflater,
    container: ViewGroup?
) : ListenerRegistry<ChatListener?, Void?>() {
    override fun getView(): View {
        return root
    }

    val root: View
    internal val fieldButton: ImageButton
    internal val streamButton: ImageButton
    private val separator: View
    private val timeText: TextView
    private val eventNameText: TextView
    /**
     * Set by bind and read by updateTime; while it is null, updateTime leaves every view
     * untouched.
     */
    var scoreboardData: ScoreBoardEventInfo? = null

    /**
     * Created once per view, and the same instance is assigned as the clock listener of every
     * event passed to bind.
     */
    private val callback = a0(this, 15)

    /**
     * Three cases decide the time area. A non-zero clock with a period shows mm:ss plus the
     * period, e.g. 125 with period "2H" shows 02:05 and 2H. A non-zero clock without a period
     * shows the clock model's own formatted text and hides the period view. A zero clock shows the
     * period alone in the time view, or hides the time view when the period has no length.
     */
    fun updateTime() {
        val data = scoreboardData
        if (data != null) {
            val clock = data.matchTime!!.toInt()
            val period = data.matchStatus
            if (clock != 0) {
                // The extra-time view is looked up on each call rather than cached in a field.
                val extraTime = root.findViewById<TextView>(R.id.tv_extra_time)
                timeText.visibility = View.VISIBLE

                if (period != null && period != "") {
                    // negative clock values are shown as an empty time
                    var formattedClock = ""
                    if (clock >= 0) {
                        val min = clock / 60
                        formattedClock = String.format(Locale.getDefault(), "%02d:%02d", min, clock % 60)
                    }
                    timeText.text = String.format(Locale.getDefault(), "%s", formattedClock)
                    // show period
                    extraTime.visibility = View.VISIBLE
                    extraTime.text = period
                } else {
                    extraTime.visibility = View.GONE
                    timeText.visibility = View.VISIBLE
                    // Requires the event's clock object to be a LiveEventViewModel; any other type
                    // makes this cast throw.
                    timeText.text = (data.clock as LiveEventViewModel).formattedClock
                }
            } else {
                if (hasLength(period)) {
                    timeText.visibility = View.VISIBLE
                    timeText.text = period
                } else {
                    timeText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores the info first so that updateTime and the score block read the new event. Both paths
     * set the event name and the time, but only the live path touches the score view, so a score
     * shown earlier stays as it was when a non-live event is bound.
     */
    fun bind(data: ScoreBoardEventInfo) {
        scoreboardData = data

        // set the clock listener
        val clock = data.clock
        (clock as LiveEventViewModel).clockListener = callback

        if (!data.isLive) {

            eventNameText.visibility = View.VISIBLE
            eventNameText.text = if (data != null) data.eventName else null

            updateTime()

        } else {
            eventNameText.visibility = View.VISIBLE
            eventNameText.text = if (data != null) data.eventName else null

            // update score
            val current = scoreboardData
            if (current != null) {
                val score = current.currentScore
                val tvScore = root.findViewById<TextView>(R.id.tv_score)
                // A null current score hides the score view; otherwise it shows home-away, e.g. 2
                // and 1 give "2-1".
                if (score != null) {
                    tvScore.visibility = View.VISIBLE
                    tvScore.text =
                        String.format("%s-%s", score.home, score.away)
                } else {
                    tvScore.visibility = View.GONE
                }
            }
            updateTime()
        }
        // Set after the content on each bind, replacing any listeners set on the buttons earlier.
        fieldButton.setOnClickListener(g(this, 5))
        streamButton.setOnClickListener(h(this, 4))
    }

    init {
        // Inflated with attachToRoot false, so the caller decides when root is added to the
        // container.
        root = inflater.inflate(R.layout.chat_scoreboard, container, false)
        fieldButton = root.findViewById(R.id.ib_field)
        streamButton = root.findViewById(R.id.ib_stream)
        separator = root.findViewById(R.id.separator)
        timeText = root.findViewById(R.id.tv_time)
        eventNameText = root.findViewById(R.id.event_name)
    }
}
