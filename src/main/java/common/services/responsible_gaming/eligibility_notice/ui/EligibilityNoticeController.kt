/*
 * Shows the eligibility notice when the use case says it is still needed. A bottom sheet with the
 * static content appears at once, and a lifecycle observer removes it on a later resume if the
 * notice is no longer needed. An EligibilityNoticeInteraction is then queued to run the
 * interactive version.
 */
package common.services.responsible_gaming.eligibility_notice.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import arch.interactions.UserInteractionQueue

import common.activities.CommonActivity
import common.services.responsible_gaming.eligibility_notice.use_case.EligibilityNoticeUseCase

class EligibilityNoticeController(
    private val eligibilityNoticeService: EligibilityNoticeUseCase,
    private val userInteractionQueue: UserInteractionQueue
) {

    inner class EligibilityNoticeLifecycleObserver(
        private val activity: CommonActivity,
    ) : DefaultLifecycleObserver {
        /**
         * Runs on every resume; once shouldShow turns false, the observer removes the sheet and
         * unregisters itself, so it acts only once.
         */
        override fun onResume(owner: LifecycleOwner) {
            if (!eligibilityNoticeService.shouldShow()) {
                removeEligibilityNoticeBottomSheet(activity)
                owner.lifecycle.removeObserver(this)
            }
        }
    }

    fun showIfNeeded(activity: CommonActivity) {
        if (eligibilityNoticeService.shouldShow()) {
            displayEligibilityNoticeBottomSheet(activity, EligibilityNoticeComposables.content)
            activity.lifecycle.addObserver(EligibilityNoticeLifecycleObserver(activity))
            userInteractionQueue.enqueue(EligibilityNoticeInteraction(eligibilityNoticeService, userInteractionQueue))
        }
    }
}
