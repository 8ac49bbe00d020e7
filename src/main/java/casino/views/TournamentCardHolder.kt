/*
 * Binds one tournament card. bind fills the image, description, prize and top-pick badge from a
 * UctEvent and records its tournament id. showTimer separately switches the embedded timer block
 * to an ends-in countdown.
 */
package casino.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import casino.viewModels.UctEvent
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.timer.TimerType
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.views.TimerViewHolder

open class TournamentCardHolder(val rootView: View, val imageUtils: ImageUtilsIf) {

    val tournamentImage: ImageView = rootView.findViewById(R.id.iv_tournament_image)
    val tournamentDescription: TextView = rootView.findViewById(R.id.tv_tournament_description)
    val eventTimeDetails: View = rootView.findViewById(R.id.cl_event_time_details)
    val timerDetails = TimerViewHolder(eventTimeDetails)

    val prizeHolder: CardView = rootView.findViewById(R.id.cv_prize_holder)
    val prizeIcon: ImageView = rootView.findViewById(R.id.iv_prize_icon)
    val prizeText: TextView = rootView.findViewById(R.id.tv_prize)
    val topPickBadge: View = rootView.findViewById(R.id.top_pick_badge)
    /**
     * Tournament id of the last bound event; empty until bind runs.
     */
    var eventId: String = ""

    open fun bind(currentEvent: UctEvent) {
        eventId = currentEvent.getTournamentId()

        // A null imageUrl is passed on as an empty string rather than skipping the load.
        imageUtils.loadWithOptions(tournamentImage.context, tournamentImage, ImageUtilsInput.Builder(currentEvent.imageUrl ?: "").setTransition(ImageUtilsIf.Transition.CROSS_FADE).build())

        tournamentDescription.text = currentEvent.description
        currentEvent.prizePool.let {
            when (it) {
                // A null prizePool hides the whole prize card, and the next bind with a prize
                // makes it visible again, so recycled cards stay consistent.
                null -> prizeHolder.visibility = View.GONE

                else -> {
                    prizeHolder.visibility = View.VISIBLE

                    // Prize types share icons in pairs, 1 and 5, and 8 and 9; any unlisted type,
                    // such as 3, gets the real-money icon.
                    imageUtils.loadResourceId(rootView.context, when (it.getPrizeType()) {
                        1 -> R.drawable.ic_mission_reward_fullbets
                        5 -> R.drawable.ic_mission_reward_fullbets
                        7 -> R.drawable.ic_freespins_missions_reward
                        8 -> R.drawable.ic_mission_reward_freebet
                        9 -> R.drawable.ic_mission_reward_freebet
                        11 -> R.drawable.ic_mission_reward_goldenchips
                        14 -> R.drawable.ic_reward_special
                        else -> R.drawable.ic_missions_reward_realmoney
                    }, prizeIcon)


                    // Joins value and type name with one space: for example, value 10 and name X
                    // give "10 X".
                    prizeText.text = String.format("%s %s", it.getPrizeValue(), it.getPrizeTypeName())
                }
            }
        }
        topPickBadge.visibility = if (currentEvent.isTopPick) View.VISIBLE else View.GONE
    }

    /**
     * Shows the timer as an ends-in countdown of durationMillis and hides the ended and upcoming
     * groups. The live badge is only ever made visible here, so a false flag leaves it as it was.
     */
    fun showTimer(durationMillis: Long, showLiveBadge: Boolean) {
        timerDetails.timerView.apply {
            setType(TimerType.ENDS_IN)
            updateCountdown(durationMillis)
            visibility = View.VISIBLE
        }

        if (showLiveBadge) {
            timerDetails.liveBadgeText.visibility = View.VISIBLE
        }

        timerDetails.endedGroup.visibility = View.GONE
        timerDetails.upcomingGroup.visibility = View.GONE
    }
}
