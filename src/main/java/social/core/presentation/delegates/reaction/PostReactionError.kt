/*
 * Describes a failed reaction on a post, keyed by an Int post id.
 */
package social.core.presentation.delegates.reaction

data class PostReactionError(
    val postId: Int,
    val errorStatus: Int?,
    val errorCode: Int?,
    val errorMessage: String?,
)
