/*
 * Sends one leaderboard request through the use case's network controller and passes either the
 * paginated payload or the server error to the caller's callbacks.
 */
package gr.valdelor.sportsbook.seri.usecases

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.leaderboard.SeriPaginatedPayload

internal class LeaderboardUsersAction(
    private val useCase: LeaderboardUseCase,
    private val request: SendLeaderboardRequest,
    private val onSuccess: (SeriPaginatedPayload) -> Unit,
    private val onError: (ServerErrorException) -> Unit
) {
    fun run() {
        // Results arrive only through these two lambdas, and run itself returns nothing.
        useCase.networkServiceController.showLeaderboard(request, {
            onSuccess(it)
        }, {
            onError(it)
        })
    }
}
