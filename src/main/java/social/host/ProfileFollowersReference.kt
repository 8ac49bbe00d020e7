/*
 * Returns a callback that routes a profile's shared state to the fragment's followers screen.
 */
package social.host

import social.profile.domain.models.ProfileSharedState

fun ProfileFollowersReference(fragment: SocialHostFragment): (ProfileSharedState) -> Unit = { profileSharedState -> fragment.navigateToFollowers(profileSharedState) }
