/*
 * Streams relationship status maps from followersManager into RelationshipStatusCollector for
 * handling.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.observeRelationshipStatusChanges() {
    followersManager.statuses.collect(RelationshipStatusCollector(this))
}
