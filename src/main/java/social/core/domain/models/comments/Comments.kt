/*
 * Holds one page of comments and whether a further page exists.
 */
package social.core.domain.models.comments

data class Comments(val comments: List<Comment>, val hasNextPage: Boolean)
