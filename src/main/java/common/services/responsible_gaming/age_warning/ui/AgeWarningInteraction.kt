package common.services.responsible_gaming.age_warning.ui

import android.app.Activity
import arch.interactions.Interaction
import arch.interactions.InteractionHost
import arch.interactions.InteractionPriority
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the age warning dialog and suspends until the dialog calls back.
 */
class AgeWarningInteraction(
    private val showDialog: (Activity, () -> Unit) -> Unit,
) : Interaction {

    override fun getPriority() = InteractionPriority.PROMPT

    override fun isExclusive() = true

    override fun getKey() = "age_warning"

    override suspend fun execute(host: InteractionHost) {
        val activity = host.activity
        // A finishing activity cannot show a dialog; returning also leaves nothing suspended.
        if (activity.isFinishing) return

        // Suspends until the dialog invokes the callback; if it never does, the interaction stays
        // suspended until cancelled.
        return suspendCancellableCoroutine { continuation ->
            showDialog(activity, ResumeCallback(continuation))
        }
    }
}
