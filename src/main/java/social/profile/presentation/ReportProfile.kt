/*
 * Closes the menu, then opens the profile report modal for the profile home page with the current
 * profile UI model and its analytics type.
 */
package social.profile.presentation

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.analytics.AnalyticsUserType

internal suspend fun ProfileViewModel.reportProfile() {
    closeMenu()
    reportContentDelegate.showProfileReportModal(
        analyticsPageType = AnalyticsPageType.PROFILE_HOME_PAGE,
        postOwnerType = getState().profileUiModel.analyticsType,
        profileUiModel = getState().profileUiModel
    )
}
