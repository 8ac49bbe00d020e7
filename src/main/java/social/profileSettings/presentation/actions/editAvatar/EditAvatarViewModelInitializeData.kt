/*
 * Force-reloads the profile and passes it to onUserUpdated only when non-null.
 */
package social.profileSettings.presentation.actions.editAvatar

suspend fun EditAvatarViewModel.initializeData() {
    val profile = socialUserHelper.loadProfile(force = true)
    profile?.let { onUserUpdated(it) }
}
