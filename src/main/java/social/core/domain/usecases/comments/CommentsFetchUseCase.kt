/*
 * Holds a CommentRepository as a public Java field and declares nothing else.
 */
package social.core.domain.usecases.comments

import social.core.domain.repositories.comments.CommentRepository

class CommentsFetchUseCase(@JvmField val commentsRepository: CommentRepository)
