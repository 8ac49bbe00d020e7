/*
 * Holds a PostRepository as a public Java field; no operations are defined.
 */
package social.core.domain.usecases.posts

import social.core.domain.repositories.posts.PostRepository

class PostsPinUseCase(@JvmField val postsRepository: PostRepository)
