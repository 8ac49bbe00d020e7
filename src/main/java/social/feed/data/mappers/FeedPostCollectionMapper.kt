/*
 * Converts a nullable FeedPostCollectionDto into a domain FeedPostCollection and replaces each
 * missing field with a default.
 */
package social.feed.data.mappers

import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import social.feed.data.models.FeedPostCollectionDto
import social.feed.domain.models.FeedPost
import social.feed.domain.models.FeedPostCollection
import social.feed.domain.models.FeedPostCollectionType

class FeedPostCollectionMapper internal constructor(private val feedPostMapper: FeedPostMapper) {

    /**
     * A null DTO yields empty strings, no posts, and the type found under -1, or Unknown when that
     * lookup misses.
     */
    fun mapPostCollection(it: FeedPostCollectionDto?, bonusPerBet: Map<String?, BetBonusOffer?>) =
        FeedPostCollection(
            title = it?.title ?: "",
            subtitle = it?.subtitle ?: "",
            info = it?.info ?: "",
            type = FeedPostCollectionType.map[it?.type ?: -1] ?: FeedPostCollectionType.Unknown,
            posts = it?.posts?.map {
                // A null entry still produces a FeedPost with score and place -1. The bonus map is
                // forwarded to the post mapper.
                FeedPost(
                    highlightScore = it?.highlightScore ?: -1,
                    place = it?.place ?: -1,
                    post = feedPostMapper.postMapper.toDomain(it?.post, bonusPerBet, emptyMap())
                )
            } ?: emptyList()
        )
}
