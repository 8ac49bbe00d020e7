/*
 * Applies a freshly fetched profile with fixed flags: the cache is skipped, the current user is
 * resolved, and both follow options are on.
 */
package social.profile.presentation

import social.profile.domain.models.Profile

internal suspend fun ProfileViewModel.refreshProfileSuccess(profile: Profile) {
    handleSuccessProfileResponse(
        newProfile = profile,
        useCache = false,
        resolveCurrentUser = true,
        shouldFollow = true,
        markAsFollowed = true
    )
}
