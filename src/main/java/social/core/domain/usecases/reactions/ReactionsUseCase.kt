/*
 * Keeps a PostsDeleteUseCase reference; its class body declares no members.
 */
package social.core.domain.usecases.reactions

import social.core.domain.usecases.posts.PostsDeleteUseCase

class ReactionsUseCase(
    private val getPostReactionsUseCase: PostsDeleteUseCase
) {

}
