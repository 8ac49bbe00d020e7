package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class SendReactionUseCase(private val repository: ChatRepository) {
    /**
     * Invocable as a function; forwards page and pageSize unchanged to loadPage.
     */
    suspend operator fun invoke(page: Int, pageSize: Int) =
        repository.loadPage(page, pageSize)
}
