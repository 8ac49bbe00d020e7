/*
 * Wraps one of two callbacks in a single function object: the constructor arguments hold the
 * captured values, and kind chooses how they are cast and used. Kind 0 takes a mission polling
 * response. On the final response it shows the first campaign's mission and resets the shared
 * attempt counter; otherwise it counts an attempt and schedules another round. Any other kind
 * forwards a participant click to a listener.
 */
package gr.valdelor.sportsbook.helpers

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ComposeView
import casino.composables.missions.details.DetailsContent
import com.selrinix.utils.enums.ParticipantType
import gr.valdelor.sportsbook.interfaces.ParticipantListener
import gr.valdelor.sportsbook.models.MissionPollingDto
import java.io.Serializable

// Handles a mission polling response or a participant click, depending on [kind].
class CapturedActionLambda(
    val kind: Int,
    val extra3: Serializable?,
    val target: Any?,
    val items: Any?,
    val extra1: Any?,
    val extra2: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val activity = target as Activity
            val presenter = items as BetsResult
            val composeView = extra1 as ComposeView?
            val onTriggerCta = extra2 as Function1<*, *>?
            val pendingEvents = extra3 as ArrayList<*>?
            val response = p1 as MissionPollingDto
            when {
                response.endPolling() -> {
                    // The mission is shown only while the activity is neither finishing nor
                    // destroyed, but the counter is reset either way.
                    if (response.missionCampaigns != null && !activity.isFinishing && !activity.isDestroyed) {
                        response.missionCampaigns?.firstOrNull()?.mission?.let {
                            composeView?.e()
                            composeView?.setContent {
                                DetailsContent(it, presenter, it, onTriggerCta)
                            }
                        }
                    }
                    // pollingAttempts is reached through the BetsResult type, not through the
                    // presenter instance, so every lambda of this kind shares it.
                    BetsResult.pollingAttempts = 0
                }

                else -> {
                    val pollingPeriod = presenter.configHelper.getConfiguration().getMissionPollingInterval()
                    // Each non-final response posts a DelayedNotifyRunnable carrying the same
                    // captured values, with the configured polling interval passed to postDelayed
                    // as milliseconds.
                    BetsResult.pollingAttempts++
                    presenter.handler.postDelayed(
                        DelayedNotifyRunnable(presenter, pendingEvents, activity, composeView, onTriggerCta),
                        pollingPeriod.toLong()
                    )
                }
            }
            Unit
        }

        else -> {
            val listener = target as ParticipantListener
            val participantType = items as ParticipantType?
            val participantCode = extra1 as String?
            val personCode = extra2 as String?
            val countryCode = extra3 as String?
            p1 as View
            // The click argument is only cast to View and is not otherwise used; the listener
            // receives the four captured values.
            listener.onParticipantSelected(participantType, participantCode, personCode, countryCode)
            Unit
        }
    }
}
