/*
 * Wraps a list of posts with a flag telling whether another page follows.
 */
package social.core.domain.models.posts

import java.util.ArrayList

data class Posts(
    val posts: ArrayList<Post>,
    val hasNextPage: Boolean
)
