/*
 * Forwards a follow request for a post author's profile to the post delegate.
 */
package social.feed.presentation

import social.profile.domain.models.RelationshipStatus

suspend fun FeedViewModel.followProfileFromPost(profileId: Long, currentStatus: RelationshipStatus, isPublic: Boolean) {
    postDelegate.followProfile(profileId, currentStatus, isPublic)
}
