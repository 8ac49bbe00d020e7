/*
 * Holds a CommentRepository exposed as a public field, with no methods.
 */
package social.core.domain.usecases.comments

import social.core.domain.repositories.comments.CommentRepository

class CommentsEditUseCase(@JvmField val commentsRepository: CommentRepository)
