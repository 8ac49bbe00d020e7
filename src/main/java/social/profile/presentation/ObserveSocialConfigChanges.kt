/*
 * Collects user updates from socialUserHelper, skipping nulls, and hands each one to
 * SocialConfigCollector.
 */
package social.profile.presentation

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ProfileViewModel.observeSocialConfigChanges() {
    socialUserHelper.userFlow.filterNotNull().collect(SocialConfigCollector(this))
}
