/*
 * Owner-visibility hook whose only work is refreshing the highlights badges.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.onOwnerVisibilityRefresh() {
    refreshHighlightsBadges()
}
