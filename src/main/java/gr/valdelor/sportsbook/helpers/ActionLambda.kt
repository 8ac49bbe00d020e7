/*
 * Dispatches a one-argument callback to one of three targets chosen by kind: a bet-slip failure
 * handler, or a notification click handler told either the important or the standard button
 * location. Receiver and argument are stored untyped and cast on each call, so the kind must match
 * what was passed in, or the cast throws ClassCastException.
 */
package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageTriggerLocation
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import renlaFen.presentation.components.common.aiCard.SwitchLambda
import common.helpers.ResultCallbackTask

class ActionLambda(val receiver: Any?, val argument: Any?, val position: Int, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 expects p1 to be the VolleyError from a failed place-bet request and argument
            // to be the ResultCallbackTask.
            0 -> {
                (receiver as BetSlip).onPlaceBetFailure(
                    p1 as VolleyError,
                    argument as ResultCallbackTask,
                    position
                )
            }
            // Kind 1 reports ImportantButton; any other kind falls through to SwitchLambda with
            // StandardButton.
            1 -> {
                (receiver as ((
                    notification: NotificationUiModel,
                    notificationPosition: Int,
                    action: MessageTriggerLocation
                ) -> Unit)).invoke(argument as NotificationUiModel, position, MessageTriggerLocation.ImportantButton)
            }
            else -> {
                (receiver as SwitchLambda).invoke(
                    argument as NotificationUiModel,
                    position,
                    MessageTriggerLocation.StandardButton
                )
            }
        }
        // Each branch's result is dropped, so the caller always gets Unit.
        return Unit
    }
}
