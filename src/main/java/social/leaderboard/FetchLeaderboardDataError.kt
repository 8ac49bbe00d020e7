/*
 * Marks the leaderboard as failed to load and ignores the code, status and message it receives.
 */
package social.leaderboard

class FetchLeaderboardDataError (private val viewModel: LeaderboardViewModel)  {

     suspend operator fun invoke(code: Int?, statusCode: Int?, message: String?) {
        viewModel.updateState { copy(isLoadingError = true) }
    }
}
