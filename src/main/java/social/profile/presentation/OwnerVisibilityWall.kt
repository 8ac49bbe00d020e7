/*
 * Owner-visibility hook that tells the wall delegate it is no longer visible.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.onOwnerVisibilityWall() {
    myWallDelegate.onVisibilityChanged(isVisible = false)
}
