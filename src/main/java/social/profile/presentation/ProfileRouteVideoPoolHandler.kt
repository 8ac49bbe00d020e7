/*
 * Returns a lambda that looks up the video pool's player for a URL.
 */
package social.profile.presentation

internal fun ProfileViewModel.videoPoolHandler() = { url: String ->
    myWallDelegate.videoPool.getPlayer(url)
}
