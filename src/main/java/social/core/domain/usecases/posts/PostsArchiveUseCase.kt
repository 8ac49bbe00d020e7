/*
 * Holds a PostRepository as a public Java field, with no operations.
 */
package social.core.domain.usecases.posts

import social.core.domain.repositories.posts.PostRepository

class PostsArchiveUseCase(@JvmField val postsRepository: PostRepository)
