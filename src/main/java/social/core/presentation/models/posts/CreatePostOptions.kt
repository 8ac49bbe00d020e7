/*
 * Holds the ordered option entries for the post creation menu.
 */
package social.core.presentation.models.posts

data class CreatePostOptions(
    val menuOptions : List<CreatePostOptionUiModel>,
)
