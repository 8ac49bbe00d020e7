/*
 * Holds one side's chat comments and their load status, starting empty and LOADING.
 */
package arena.presentation.models

data class ArenaChatSideUiModel(
    val comments: List<ArenaCommentUiModel> = emptyList(),
    val status: ArenaCommentsStatus = ArenaCommentsStatus.LOADING
)
