package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class GetHowToPlayArticleUseCase(private val repository: ChatRepository){

    /**
     * Delegates to repository.fetchMessages with the given id; adds nothing else.
     */
    suspend fun execute(id: Int) = repository.fetchMessages(id)

}
