package common.helpers

import com.google.android.play.core.review.ReviewManager

/**
 * Holds the ReviewManager, an optional flow ID and whether the user was already asked for a review.
 */
class ReviewPromptState(
    val reviewManager: ReviewManager,
    val flowId: String?,
    val defaultDataStoreHelper: DefaultDataStoreHelper
) {
    /**
     * Read once at construction from the data store; changing this field does not write the flag
     * back.
     */
    var alreadyAsked = defaultDataStoreHelper.getBoolean("alreadyAskedForReview", false)
}
