/*
 * Holds a PostRepository exposed as a public field; defines no methods.
 */
package social.core.domain.usecases.posts

import social.core.domain.repositories.posts.PostRepository

class PostsDeleteUseCase(@JvmField val postsRepository: PostRepository)
