package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class SendReactionUseCase(private val repository: ChatRepository) {
    /**
     * Invocable as a function; forwards the id and emoji unchanged to sendReaction.
     */
    suspend operator fun invoke(id: Int, emoji: Int) =
        repository.sendReaction(id, emoji)
}
