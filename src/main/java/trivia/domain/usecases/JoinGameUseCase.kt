package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class JoinGameUseCase(private val repository: ChatRepository){
    /**
     * Delegates to repository.joinGame with the given id; adds nothing else.
     */
    suspend fun execute(id: Int) = repository.joinGame(id)

}
