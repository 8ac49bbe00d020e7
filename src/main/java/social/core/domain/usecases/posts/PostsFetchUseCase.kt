/*
 * Holds a PostRepository as a public Java field; defines no operations.
 */
package social.core.domain.usecases.posts

import social.core.domain.repositories.posts.PostRepository

class PostsFetchUseCase(@JvmField val postsRepository: PostRepository)
