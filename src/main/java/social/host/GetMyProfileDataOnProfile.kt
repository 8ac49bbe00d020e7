/*
 * A null profile shows the code-500 error; otherwise the profile is loaded and addListener
 * receives null.
 */
package social.host

import social.profile.domain.models.Profile

/**
 * on success
 */
internal fun SocialHostViewModel.getMyProfileDataOnProfile(profile: Profile?) {
    if (profile == null) {
        showErrorForCode(code = 500)
    } else {
        onProfileLoaded(profile)
        socialUserHelper.addListener(null)
    }
}
