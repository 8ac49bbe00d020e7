/*
 * Bundles post and comment settings with the list of feed filters.
 */
package social.config.domain.models.feedConfig

data class FeedConfigModel(
    val post: PostConfigModel,
    val comment: CommentConfigModel,
    val feedFilters: ArrayList<FilterConfigModel>,
)
