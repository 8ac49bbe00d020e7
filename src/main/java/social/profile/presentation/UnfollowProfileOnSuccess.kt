package social.profile.presentation

/**
 * Handles the successful unfollow of a profile.
 * Updates relationship status and reloads profile data.
 */
internal suspend fun ProfileViewModel.unfollowProfileOnSuccess(profileId: Long) {
    // Status is updated before the reload starts, so the reload runs after it.
    followersManager.updateRelationshipStatus(profileId = profileId)
    loadProfileData(isRefreshing = false)
}
