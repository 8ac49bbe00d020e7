/*
 * Returns the Boolean that storeHelper.storeValue gives for the state's profile id as text.
 */
package social.leaderboard

class FilterUserInteractionDeferred (private val viewModel: LeaderboardViewModel) {

     suspend operator fun invoke(): Boolean {
        return viewModel.storeHelper.storeValue(viewModel.state.profileId.toString())
    }
}
