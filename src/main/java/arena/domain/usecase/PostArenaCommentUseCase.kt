package arena.domain.usecase

import arena.domain.repository.ArenaCommentRepository

/**
 * Posts a new comment with surrounding whitespace removed; blank text fails without calling the repository.
 * The battle id is sent as the repository's threadRef argument.
 */
class PostArenaCommentUseCase(
    private val repository: ArenaCommentRepository,
) {
    suspend operator fun invoke(
        battleId: String,
        eventId: Long,
        text: String,
    ): Result<Unit> {
        // Trims before the blank check so whitespace-only text counts as empty, and the trimmed
        // text is what gets posted.
        val trimmed = text.trim()
        if (trimmed.isEmpty()) {
            return Result.failure(IllegalArgumentException("Blank comment on battle $battleId"))
        }
        return repository.postComment(battleId, eventId, trimmed)
    }
}
