/*
 * Returns a callback that opens a profile on its feed tab, marked as owned when it matches the
 * current user.
 */
package social.host

import social.profile.presentation.models.ProfileTab

fun ProfileTabReference(fragment: SocialHostFragment): (Long) -> Unit = { profileId ->
    val currentUser = fragment.socialUserHelper.getCurrentUser()
    fragment.navigateToProfile(profileId, currentUser != null && currentUser.id == profileId, ProfileTab.FEED)
}
