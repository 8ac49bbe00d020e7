/*
 * Holds the inputs of one follow action and passes them unchanged to the post delegate's
 * followProfile when invoked.
 */
package social.singlePost.presentation

import social.profile.domain.models.RelationshipStatus

class FollowProfileFromPostFlow(
    private val model: SinglePostPageViewModel,
    private val profileId: Long,
    private val currentStatus: RelationshipStatus,
    private val isPublic: Boolean,
) {
    suspend operator fun invoke() {
        model.postDelegate.followProfile(profileId, currentStatus, isPublic)
    }
}
