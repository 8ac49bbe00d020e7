package arena.presentation.screens.battle.delegate

import arena.presentation.models.ArenaCommentUiModel

/**
 * Replaces the comment whose id matches [eventId] using [transform],
 * leaving all other comments unchanged.
 */
class CommentReplacer(
    private val eventId: Long,
    private val transform: (ArenaCommentUiModel) -> ArenaCommentUiModel,
): (List<ArenaCommentUiModel>) -> List<ArenaCommentUiModel> {
    /**
     * Every matching id is transformed, not just the first; the list order and size stay the same.
     */
    override fun invoke(comments: List<ArenaCommentUiModel>): List<ArenaCommentUiModel> = comments.map {
        if (it.id == eventId) transform(it) else it
    }
}
