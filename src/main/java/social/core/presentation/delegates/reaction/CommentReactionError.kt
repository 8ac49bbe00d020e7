/*
 * Describes a failed reaction on a comment; every error detail may be null.
 */
package social.core.presentation.delegates.reaction

data class CommentReactionError(
    val commentId: Long,
    val errorStatus: Int?,
    val errorCode: Int?,
    val errorMessage: String?,
)
