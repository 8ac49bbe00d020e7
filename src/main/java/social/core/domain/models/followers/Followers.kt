/*
 * Holds one page of followers and whether another page follows.
 */
package social.core.domain.models.followers

data class Followers(
    val followers: List<Follower>,
    val hasNextPage: Boolean
)
