package common.helpers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import common.activities.CommonActivity

/**
 * Asks the user for an in-app review once: the prompt state remembers in the local store that the
 * user was asked, and ReviewCompleteListener launches the review flow.
 */
class AppReviewHelper(reviewManager: ReviewManager, localStorage: DefaultDataStoreHelper) {

    private val promptState = ReviewPromptState(reviewManager, null, localStorage)

    fun requestReviewIfNeeded(activity: CommonActivity) {
        if (promptState.alreadyAsked) return
        @Suppress("UNCHECKED_CAST")
        promptState.reviewManager.requestReviewFlow()
            .addOnCompleteListener(ReviewCompleteListener(promptState, activity) as OnCompleteListener<ReviewInfo>)
    }
}
