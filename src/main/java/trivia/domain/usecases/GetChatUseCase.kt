package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class GetChatUseCase(private val repository: ChatRepository){

    /**
     * Delegates to repository.getChat with the given id; adds nothing else.
     */
    suspend operator fun invoke(id: Int) = repository.getChat(id)

}
