package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class JoinGameUseCase(private val repository: ChatRepository) {
    /**
     * Delegates straight to the repository's markRead with the given id.
     */
    suspend fun execute(gameId: Int) = repository.markRead(gameId)
}
