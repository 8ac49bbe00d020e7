/*
 * Loads the profile by userId, with profileSlug as screen name, and passes the result and all
 * three flags unchanged to handleProfileResponse.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.getProfileData(
    refreshHistogram: Boolean,
    shouldUpdateSharedProfileData: Boolean,
    shouldAnimateStats: Boolean,
) {
    val isOwnProfile = isOwnProfile(userId)
    handleProfileResponse(
        getProfileUseCase(
            isOwnProfile = isOwnProfile,
            profileId = userId,
            screenName = profileSlug,
        ),
        refreshHistogram = refreshHistogram,
        shouldUpdateSharedProfileData = shouldUpdateSharedProfileData,
        shouldAnimateStats = shouldAnimateStats,
    )
}
