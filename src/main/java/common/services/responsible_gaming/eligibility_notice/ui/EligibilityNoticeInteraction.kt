/*
 * Runs the eligibility notice as a queued user interaction that suspends until the user agrees.
 * execute checks the use case again, then mounts an interactive sheet wired to three handlers.
 * Agreeing marks the notice dismissed and resumes the coroutine. Disagreeing clears every other
 * queued interaction and finishes the activity stack, and the link opens a player-protection page
 * built from cached configuration.
 */
package common.services.responsible_gaming.eligibility_notice.ui

import android.app.Activity
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf

import arch.interactions.Interaction
import arch.interactions.InteractionHost
import arch.interactions.InteractionPriority
import arch.interactions.UserInteractionQueue

import common.services.responsible_gaming.eligibility_notice.use_case.EligibilityNoticeUseCase

import common.helpers.extensions.openUrlOrRun

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class EligibilityNoticeInteraction(
    private val eligibilityNoticeService: EligibilityNoticeUseCase,
    val userInteractionQueue: UserInteractionQueue
) : Interaction {

    override fun getKey(): String = KEY

    override suspend fun execute(host: InteractionHost) {
        val activity = host.activity

        // If the use case no longer wants the notice when the queue runs this, the sheet the
        // controller showed is removed and execute returns without suspending.
        if (!eligibilityNoticeService.shouldShow()) {
            removeEligibilityNoticeBottomSheet(activity)
            return
        }

        // Only onAgree resumes this continuation; the isActive check keeps a second tap from
        // resuming it again, which would throw.
        suspendCancellableCoroutine { continuation ->
            val onAgree = {
                eligibilityNoticeService.dismissed = true
                if (continuation.isActive) continuation.resume(Unit)
            }

            val onDisagree = DisagreeHandler(activity, this)
            val onPlayResponsiblyClick = PlayResponsiblyHandler(activity, this)

            // The sheet is first composed with show false and only switched to true after
            // displayEligibilityNoticeBottomSheet returns, so EligibilityNoticeSheet sees a change
            // from hidden to shown.
            val show = mutableStateOf(false)
            var dismissedByScroll = false

            val root: ViewGroup = activity.window.decorView.findViewById(android.R.id.content)

            displayEligibilityNoticeBottomSheet(
                activity = activity,
                content = {
                    EligibilityNoticeSheet(
                        show = show,
                        onPlayResponsiblyClick = onPlayResponsiblyClick,
                        onAgree = onAgree,
                        dismissedByScroll = dismissedByScroll,
                        root = root,
                        onDisagree = onDisagree
                    )
                }
            )

            show.value = true
        }
    }

    override fun getPriority(): InteractionPriority = InteractionPriority.BLOCKING

    class DisagreeHandler(
        private val activity: Activity,
        private val interaction: EligibilityNoticeInteraction
    ) : () -> Unit {

        override fun invoke() {
            // Only this interaction's key stays queued before finishAffinity closes this activity
            // and those below it in its task.
            interaction.userInteractionQueue.removeAllExcept(KEY)
            activity.finishAffinity()
        }
    }

    class PlayResponsiblyHandler constructor(
        private val activity: Activity,
        private val interaction: EligibilityNoticeInteraction
    ) : () -> Unit {

        override fun invoke() {
            val service = interaction.eligibilityNoticeService
            val configuration = service.eligibilityNoticeFeatureFlag.localConfiguration.cachedConfiguration
            val path = configuration?.eligibilityNotice?.playerProtectionPath

            // A blank or missing path gives an empty string rather than the bare base URL.
            val url = if (path.isNullOrBlank()) "" else service.baseUrlResolver.getBaseUrl() + path

            activity.openUrlOrRun(url, null)
        }
    }

    companion object {
        private const val KEY = "eligibility_notice"
    }
}
