/*
 * Pairs a post creation option with divider and badge flags, both off by default.
 */
package social.core.presentation.models.posts

data class CreatePostOptionUiModel(
    val option: CreatePostOption,
    val shouldAddDivider: Boolean = false,
    val showNewBadge: Boolean = false,
)
