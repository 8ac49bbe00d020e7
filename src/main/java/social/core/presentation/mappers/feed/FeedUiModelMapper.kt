/*
 * Turns a domain feed item into the UI model the feed renders. Single posts go straight to the
 * post mapper. Post collections of the MostCopied or HighestOdds kind become a betting-trend
 * section, and each of their posts is mapped the same way with the same configs and caller.
 * Unknown item or collection types fall back to UnknownFeedUiModel. Section keys use counters held
 * in the injected CounterRegistry, so a key depends on how many times the same collection was
 * mapped earlier through that registry.
 */
package social.core.presentation.mappers.feed

import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.core.presentation.helpers.CounterRegistry
import social.core.presentation.mappers.post.PostCaller
import social.core.presentation.mappers.post.PostUiModelMapper
import social.core.presentation.mappers.trends.TrendsUiModelMapper
import social.core.presentation.models.feed.FeedItem as FeedItemUiModel
import social.core.presentation.models.feed.UnknownFeedUiModel
import social.core.presentation.models.trends.BettingTrendPostsUiModel
import social.core.presentation.models.trends.BettingTrendSectionUiModel
import social.feed.domain.models.FeedItem
import social.feed.domain.models.FeedItemType
import social.feed.domain.models.FeedPostCollectionType
import java.util.concurrent.atomic.AtomicInteger

class FeedUiModelMapper(
    private val postUiModelMapper: PostUiModelMapper,
    private val bettingTrendPostsUiModelMapper: TrendsUiModelMapper,
    private val feedCarouselKeyProvider: CounterRegistry
) {
    /**
     * Both configs may be null and are passed unchanged to every post mapping, and caller is
     * forwarded with them so the post mapper knows which context is asking.
     */
    fun mapFeed(
        feed: FeedItem,
        postConfig: PostConfigModel?,
        commentConfig: CommentConfigModel?,
        caller: PostCaller,
    ): FeedItemUiModel = when (feed.type) {
        FeedItemType.Unknown -> UnknownFeedUiModel

        FeedItemType.Post -> postUiModelMapper.mapToPostUiModel(
            post = feed.payload.post,
            postConfig = postConfig,
            commentConfig = commentConfig,
            caller = caller
        )

        FeedItemType.PostList -> {
            val postCollection = feed.payload.postsList
            when (val type = postCollection.type) {
                FeedPostCollectionType.Unknown -> UnknownFeedUiModel
                FeedPostCollectionType.MostCopied,
                FeedPostCollectionType.HighestOdds -> {
                    // The base key is the collection type name followed by its post ids, joined by
                    // underscores. For example, MostCopied with posts 3 and 7 gives
                    // MostCopied_3_7, and an empty collection gives MostCopied_.
                    val postCollectionKey =
                        "${type.name}_${postCollection.posts.map { it.post.id }.joinToString("_")}"
                    // Repeated collections get a running number appended so each carousel key stays unique
                    val counter =
                        feedCarouselKeyProvider.counters.computeIfAbsent(postCollectionKey) { AtomicInteger(0) }
                    val value = counter.getAndIncrement()
                    // The first use keeps the base key, the second becomes MostCopied_3_7#1 and
                    // the third MostCopied_3_7#2.
                    val key = if (value != 0) "$postCollectionKey#$value" else postCollectionKey
                    BettingTrendSectionUiModel(
                        key = key,
                        type = type,
                        title = postCollection.title,
                        subtitle = postCollection.subtitle,
                        info = postCollection.info,
                        bettingTrendPostsUiModel = BettingTrendPostsUiModel(ArrayList(postCollection.posts.map {
                            bettingTrendPostsUiModelMapper.postUiModelMapper.mapToPostUiModel(
                                post = it.post,
                                postConfig = postConfig,
                                commentConfig = commentConfig,
                                caller = caller
                            )
                        }))
                    )
                }
            }
        }
    }
}
