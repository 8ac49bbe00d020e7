/*
 * Refreshes the profile's relationship status only when an error code is present.
 */
package social.core.presentation.delegates.post

internal suspend fun PostDelegate.onFollowProfileResult(errorCode: Int?, profileId: Long) {
    errorCode?.let {
        relationshipManager.updateRelationshipStatus(profileId)
    }
}
