/*
 * Reloads the wall, suspending until the delegate's loadWall call returns.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.refreshMyWall() {
    myWallDelegate.loadWall()
}
