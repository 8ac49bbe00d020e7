/*
 * Handles the result of a review-info request. On success it marks the review as asked, both in
 * memory and in storage, and then launches the review flow; on failure it logs the exception.
 */
package common.helpers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import common.activities.CommonActivity

class ReviewCompleteListener(
    private val reviewManager: ReviewPromptState,
    private val activity: CommonActivity
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            task.result.let {
                reviewManager.alreadyAsked = true
                reviewManager.defaultDataStoreHelper.addPreference(
                        true,
                        "alreadyAskedForReview"
                )
                // The result is cast to ReviewInfo, so any other result type throws here, after
                // the asked flags are already set.
                reviewManager.reviewManager.launchReviewFlow(activity, it as ReviewInfo)
            }
        } else {
            AppUtils.logThrowable(task.exception)
        }

    }
}
