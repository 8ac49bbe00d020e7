/*
 * Holds a PostRepository as a public Java field and declares nothing else.
 */
package social.core.domain.usecases.posts

import social.core.domain.repositories.posts.PostRepository

class PostsEditUseCase(@JvmField val postsRepository: PostRepository)
