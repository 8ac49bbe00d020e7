package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class GetTriviaPlayerInfoUseCase(private val repo: ChatRepository){

    /**
     * Delegates to repo.fetchUnread with the given id; adds nothing else.
     */
    suspend fun execute(id: Int) = repo.fetchUnread(id)
}
