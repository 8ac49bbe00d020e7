/*
 * Returns a callback that sends a profile's shared state to the fragment's followers navigation.
 */
package social.host

import social.profile.domain.models.ProfileSharedState

fun FollowersNavReference(fragment: SocialHostFragment): (ProfileSharedState) -> Unit = { profileSharedState -> fragment.navigateToFollowers(profileSharedState) }
