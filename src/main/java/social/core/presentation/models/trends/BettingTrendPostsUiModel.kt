/*
 * Wraps a star-projected list, so its elements read as Any?.
 */
package social.core.presentation.models.trends

data class BettingTrendPostsUiModel(
    val bettingTrendPosts: ArrayList<*>
)
