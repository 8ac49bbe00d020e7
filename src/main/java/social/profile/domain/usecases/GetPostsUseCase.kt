/*
 * Holds a PostRepository, named postsRepository, and declares no methods of its own.
 */
package social.profile.domain.usecases

import social.core.domain.repositories.posts.PostRepository

class GetPostsUseCase(val postsRepository: PostRepository)
