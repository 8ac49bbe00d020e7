/*
 * Suspends while applying each follow-status emission to both ranking lists.
 */
package social.leaderboard

internal suspend fun LeaderboardViewModel.observeFollowedProfiles() {
    followersManager.statuses.collect(FollowedProfilesCollector(this))
}
