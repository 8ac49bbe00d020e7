package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class GetTriviaLeaderboardUseCase(private val repo: ChatRepository){

    /**
     * Delegates to repo.getLeaderboard with the given id; adds nothing else.
     */
    suspend fun execute(id: Int) = repo.getLeaderboard(id)

}
