/*
 * One comment as displayed: text, author, like count and liked flag, and relative time as UiText.
 */
package arena.presentation.models

import com.selrinix.ui.utils.UiText

data class ArenaCommentUiModel(
    val id: Long,
    val body: String,
    val authorUsername: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val timeAgo: UiText
)
