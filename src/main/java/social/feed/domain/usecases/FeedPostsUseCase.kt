/*
 * Wraps a PostRepository in a public read-only property and declares no methods of its own.
 */
package social.feed.domain.usecases

import social.core.domain.repositories.posts.PostRepository

class FeedPostsUseCase(
    val postsRepository: PostRepository
)
