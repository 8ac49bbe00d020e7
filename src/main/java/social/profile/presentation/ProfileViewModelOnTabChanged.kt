/*
 * Handles a tab switch by loading that tab's data for the given profile id.
 */
package social.profile.presentation

import social.profile.presentation.models.ProfileTab

internal suspend fun ProfileViewModel.onTabChanged(resolvedProfileId: Long, selectedPage: ProfileTab) {
    loadActiveTabData(resolvedProfileId, selectedPage)
}
