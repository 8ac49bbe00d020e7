/*
 * Holds a CommentRepository as a public Java field; defines no operations.
 */
package social.core.domain.usecases.comments

import social.core.domain.repositories.comments.CommentRepository

class CommentsUseCase(@JvmField val commentsRepository: CommentRepository)
