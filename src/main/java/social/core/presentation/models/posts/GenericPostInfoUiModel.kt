/*
 * Holds the content of a generic post, including its call-to-action model.
 */
package social.core.presentation.models.posts

data class GenericPostInfoUiModel(
    val title: String,
    val imageUrl: String,
    val videoUrl: String,
    val cta: PostCtaUiModel
)
