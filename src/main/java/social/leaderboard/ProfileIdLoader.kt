/*
 * Loads the current profile and writes its id into view-model state, or null when no profile comes
 * back.
 */
package social.leaderboard

internal class ProfileIdLoader(
    private val viewModel: LeaderboardViewModel,
) {
    suspend operator fun invoke() {
        val profileId: Long? = viewModel.socialUserHelper.loadProfile(false)?.id
        viewModel.updateState({ copy(profileId = profileId) })
    }
}
