/*
 * Holds a call-to-action link target and the label shown for it.
 */
package social.core.presentation.models.posts

data class PostCtaUiModel(
    val url: String,
    val text: String
)
