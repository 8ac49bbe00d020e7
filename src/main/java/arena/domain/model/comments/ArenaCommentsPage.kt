/*
 * Holds one page of comments with its page number and hasMore flag; defaults give an empty page 0.
 */
package arena.domain.model.comments

data class ArenaCommentsPage(
    val comments: List<ArenaComment> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
)
