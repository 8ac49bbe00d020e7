package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class GetTriviaPlayerInfoUseCase(private val repo: ChatRepository){

    /**
     * Delegates to repo.getPlayerInfo with the given id; adds nothing else.
     */
    suspend fun execute(id: Int) = repo.getPlayerInfo(id)
}
