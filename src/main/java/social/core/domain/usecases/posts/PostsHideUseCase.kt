/*
 * Holds a PostRepository exposed as a public field, with no methods.
 */
package social.core.domain.usecases.posts

import social.core.domain.repositories.posts.PostRepository

class PostsHideUseCase(@JvmField val postsRepository: PostRepository)
