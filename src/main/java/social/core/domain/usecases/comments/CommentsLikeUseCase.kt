/*
 * Holds a CommentRepository as a public Java field; no operations are defined.
 */
package social.core.domain.usecases.comments

import social.core.domain.repositories.comments.CommentRepository

class CommentsLikeUseCase(@JvmField val commentsRepository: CommentRepository)
