package social.core.presentation.models.posts

import social.core.presentation.models.feed.FeedItem

/**
 * Base for every post feed item, exposing its post info as the configuration.
 */
interface BasePostModel : FeedItem {
    val configuration: PostInfoUiModel
}
