/*
 * Predicate that matches posts whose profile id equals userId; a null profile never matches.
 */
package social.core.data.helpers

import social.core.data.models.post.PostDto

class PostOwnerFilter(
    private val userId: Long
) : (PostDto) -> Boolean {
    override fun invoke(post: PostDto): Boolean = post.profile?.id == userId
}
