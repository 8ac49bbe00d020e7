/*
 * Builds a domain Post from a PostDto that may be null, filling every missing field with a default
 * such as -1, an empty string, 0, false or an empty list. Nested parts go through the companion
 * helpers of other mappers, while genericPostInfoMapper, profileMapper, reactionMapper and
 * betWrapperMapper are used as injected instances. The bonus offer for the post's bet is looked up
 * by bet id in bonusPerBet. Reactions cached locally, keyed by post id, override the server's user
 * reaction and adjust the reaction counts to match.
 */
package social.core.data.mappers.post

import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import social.core.data.mappers.aiCard.AiCardMapper
import social.core.data.mappers.bet.BetMapper
import social.core.data.mappers.casino.CasinoDetailsMapper
import social.core.data.mappers.casino.CasinoInfoMapper
import social.core.data.mappers.highlights.HighlightsMapper
import social.core.data.mappers.reaction.ReactionMapper
import social.core.data.mappers.reaction.ReactionMapper2
import social.core.data.models.post.PostDto
import social.core.data.models.reaction.ReactionDto
import social.core.domain.models.bet.BetWrapper
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.PostCounter
import social.core.domain.models.posts.PostCounterType
import social.core.domain.models.posts.PostType
import social.core.domain.models.reaction.ReactionCount
import social.core.domain.models.reaction.ReactionType
import social.profile.data.mappers.ProfileMapper

class PostMapper2(
    aiCardMapper: AiCardMapper,
    casinoGameMapper: CasinoInfoMapper,
    casinoWinMapper: CasinoDetailsMapper,
    private val genericPostInfoMapper: PostMapper,
    embeddedVideoMapper: EmbeddedVideoMapper,
    highlightsMapper: HighlightsMapper,
    private val profileMapper: ProfileMapper,
    reactionCountMapper: ReactionMapper,
    private val reactionMapper: ReactionMapper2,
    private val betWrapperMapper: BetMapper,
) {

    /**
     * Never fails on a null post: it still returns a Post with postId -1, UNKNOWN type and default
     * values everywhere else, and only the profile is passed on as possibly null.
     */
    fun toDomain(
        post: PostDto?,
        bonusPerBet: Map<String?, BetBonusOffer?>,
        cachedPostReactions: Map<Int, ReactionType>
    ): Post {
        // Null when the post has no bet, the bet has no id, or bonusPerBet holds no entry for that
        // id.
        val currentActiveOffer = post?.betWrapper?.bet?.betId?.let { bonusPerBet[it] }

        // A missing postType is looked up as -1, so both a missing code and one absent from
        // PostType.map end up UNKNOWN.
        return Post(
            postId = post?.postId ?: -1,
            description = post?.description ?: "",
            title = post?.title ?: "",
            postType = PostType.map[post?.postType ?: -1] ?: PostType.UNKNOWN,
            aiCard = post?.aiCard?.let { AiCardMapper.map(it) },
            casinoGame = post?.casinoGame?.let { CasinoInfoMapper.toDomain(it) },
            casinoWin = post?.casinoWin?.let { CasinoDetailsMapper.toDomain(it) },
            genericPostInfo = post?.genericPostInfo?.let { genericPostInfoMapper.toDomain(it) },
            embeddedVideo = post?.embeddedVideo?.let { EmbeddedVideoMapper.mapEmbeddedVideo(it) },
            highlights = post?.highlight?.let { HighlightsMapper.toDomain(it) },
            betWrapper = post?.betWrapper?.let { betWrapperDto ->
                betWrapperDto.bet?.let {
                    // A wrapper exists only when the dto carries a bet, and it receives the offer
                    // found above; hideAmounts holds only for an explicit true.
                    BetWrapper(
                        betUiModel = betWrapperMapper.betsMapper.toUiModel(
                            it,
                            currentActiveOffer,
                            null,
                            true
                        ),
                        hideAmounts = betWrapperDto.hideAmounts == true
                    )
                }
            },
            commentCount = post?.commentCount ?: 0,
            publishedAt = post?.publishedAt ?: 0L,
            isCtaActive = post?.isCtaActive == true,
            ctaCounter = post?.ctaCounter ?: 0,
            hasDeletedComments = post?.hasDeletedComments == true,
            hasAbusiveTitle = post?.hasAbusiveTitle == true,
            hasAbusiveDescription = post?.hasAbusiveDescription == true,
            profile = profileMapper.convert(post?.profile),
            reactionCounts = post?.let {
                // A null reactionCounts list is treated as empty before the cache correction, so a
                // cached reaction can still produce a count for a post the server sent without
                // counts.
                it.reactionCounts?.map { rc -> ReactionMapper.toDomain(rc) } ?: emptyList()
            }?.mapWithCachedReaction(post?.postId, post?.userReaction, cachedPostReactions) ?: emptyList(),
            // A cached reaction replaces the server one; a cached NONE clears it.
            userReaction = post?.let { postDto ->
                val postId = postDto.postId ?: return@let null
                val mappedUserReaction = postDto.userReaction?.let { reactionMapper.toDomain(it) }
                // The cache is keyed by post id; a post without an id already returned null above,
                // even if the server sent a reaction.
                val cachedType = cachedPostReactions[postId]
                // Any other cached type is rebuilt as a fresh ReactionDto and run through
                // reactionMapper, so cached and server reactions come out of the same mapping.
                when {
                    cachedType == null -> mappedUserReaction
                    cachedType == ReactionType.NONE -> null
                    else -> reactionMapper.toDomain(
                        ReactionDto(
                            user = 13,
                            reactionType = cachedType.reactionType
                        )
                    )
                }
            },
            url = post?.url ?: "",
            isCommentEnabled = post?.isCommentEnabled == true,
            isPinned = post?.isPinned == true,
            counters = post?.counters?.map {
                // Counter types missing from PostCounterType.map become NONE.
                PostCounter(
                    count = it.count,
                    type = PostCounterType.map[it.type] ?: PostCounterType.NONE
                )
            } ?: emptyList(),
            isTrending = post?.isTrending == true,
        )
    }

    // Adjusts the server reaction counts with the locally cached reaction of the post.
    private fun List<ReactionCount>.mapWithCachedReaction(
        postId: Int?,
        userReactionDto: ReactionDto?,
        cachedPostReactions: Map<Int, ReactionType>
    ): List<ReactionCount> {
        // Without a post id the cache can't be matched, and the result is an empty list rather
        // than the server counts.
        if (postId == null) return emptyList()
        // When the cache has no entry for this post, the server counts are returned unchanged via
        // the trailing ?: this.
        return cachedPostReactions[postId]?.let { cachedType ->
            if (isEmpty() && cachedType == ReactionType.NONE) {
                emptyList()
            } else if (isEmpty()) {
                // With no server counts, the cached type becomes the only entry with count 1, e.g.
                // [ReactionCount(cachedType, 1)].
                listOf(ReactionCount(type = cachedType, count = 1))
            } else {
                // Only the type is compared, and it tells which count already includes this user
                // on the server.
                val userReactionDomain = userReactionDto?.let { reactionMapper.toDomain(it) }
                val userReactionType = userReactionDomain?.type

                // Each count passes through the branches in order and at most one applies. E.g.
                // server type A and cached type B turn A 3→2 and B 4→5. A cached type with no
                // entry in a non-empty list gets no new count.
                map { reactionCount ->
                    when {
                        // The user had a server reaction and cleared or changed it locally, so that
                        // type loses one, floored at 0; e.g. 3 becomes 2.
                        userReactionType != null && reactionCount.type == userReactionType && cachedType != userReactionType -> {
                            reactionCount.copy(count = (reactionCount.count - 1).coerceAtLeast(0))
                        }

                        // The user chose a different reaction locally than the server one, so only
                        // that type gains one, e.g. 4 becomes 5.
                        userReactionType != cachedType && reactionCount.type == cachedType -> {
                            reactionCount.copy(count = (reactionCount.count + 1).coerceAtLeast(0))
                        }

                        // When neither side has a reaction there is nothing to undo. Like the else
                        // case, which also covers a cached type equal to the server one, the count
                        // is kept as sent.
                        userReactionType == null && cachedType == ReactionType.NONE -> {
                            reactionCount
                        }

                        else -> reactionCount
                    }
                }
            }
        } ?: this
    }
}
