/*
 * Maps post and feed DTOs to domain models after fetching bet bonus offers in one batch for every
 * bet those posts carry. Each public method gathers its posts, calls calculateBetBonusesFromPosts
 * once, then hands the resulting map, keyed by bet id, to the mappers with the cached reactions.
 * For a user flagged as a bonus abuser, the map is adjusted before mapping so their own bets show
 * no acca bonus.
 */
package social.core.data.helpers

import com.selrinix.sportsbook.betslip.model.BetslipUserAttributes
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.helpers.BetBonusOffersHelper
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import social.core.data.mappers.post.PostMapper2
import social.core.data.models.post.PostDto
import social.core.data.models.post.PostsResponseDto
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.Posts
import social.feed.data.mappers.FeedItemMapper
import social.feed.data.models.FeedItemDto
import social.feed.domain.models.FeedItem
import social.helpers.user.SocialUserRepository

/**
 * Calculates bet bonuses for posts and maps posts, feed items and pinned feed items
 * to domain models. Acca bonuses are removed from a bonus abuser's own bets.
 */
class SocialBetBonusHelper(
    private val betsOfferHelper: BetBonusOffersHelper,
    private val postsMapper: PostMapper2,
    private val feedItemMapper: FeedItemMapper,
    private val userHelper: SbCasinoUserHelper,
    private val socialUserHelper: SocialUserRepository,
) {

    suspend fun getPostDomainModel(
        postDto: PostDto?,
        cachedPostReactions: Map<String, List<PostReactionDomain>>
    ): Post {
        // A null DTO is replaced by PostDto(null), so the mapper gets a value even when no post
        // came back.
        val safePostDto = postDto ?: PostDto(null)
        val betBonusMap = calculateBetBonusesFromPosts(listOf(safePostDto))
        return postsMapper.toDomain(safePostDto, betBonusMap, cachedPostReactions)
    }

    suspend fun getPostsDomainModels(
        response: PostsResponseDto,
        cachedPostReactions: Map<String, List<PostReactionDomain>>
    ): Posts {
        val responsePosts = response.posts.orEmpty()
        // One lookup covers the whole page instead of one per post.
        val betBonusMap = calculateBetBonusesFromPosts(responsePosts)

        // A missing meta or pagination block counts as no next page.
        return Posts(
            postList = responsePosts.map {
                postsMapper.toDomain(it, betBonusMap, cachedPostReactions)
            },
            isNextPageAvailable = response.meta?.pagination?.hasNextPage ?: false
        )
    }

    suspend fun getFeedItemDomainModels(
        items: List<FeedItemDto>?,
        cachedPostReactions: Map<String, List<PostReactionDomain>>
    ): List<FeedItem> {
        val safeItems = items.orEmpty()

        // Each item may hold a single post, a collection of posts, both or neither, so all are
        // flattened into one list to fetch every bonus in a single call.
        val allPostsFlat: List<PostDto> = safeItems.flatMap { item ->
            val singlePost = listOfNotNull(item.payload?.post)
            val collectionPosts =
                item.payload?.postList?.posts?.mapNotNull { it.post }.orEmpty()
            singlePost + collectionPosts
        }

        val betBonusMap = calculateBetBonusesFromPosts(allPostsFlat)

        return safeItems.map { item ->
            feedItemMapper.map(item, betBonusMap, cachedPostReactions)
        }
    }

    suspend fun getPinnedFeedItemDomainModels(
        items: List<PostDto>?,
        cachedPostReactions: Map<String, List<PostReactionDomain>>
    ): List<FeedItem> {
        // Returns before any bonus lookup when there is nothing to map.
        if (items.isNullOrEmpty()) return emptyList()

        val betBonusMap = calculateBetBonusesFromPosts(items)

        return items.map { postDto ->
            val post = postsMapper.toDomain(
                dto = postDto,
                betBonusOffersMap = betBonusMap,
                cachedPostReactions = cachedPostReactions
            )

            feedItemMapper.mapPost(post)
        }
    }

    suspend fun calculateBetBonusesFromPosts(posts: List<PostDto>): Map<String, BetBonusOffer?> {
        // Posts without a bet are skipped; when none remain, the offers helper is not called and
        // the map is empty.
        val bets = posts.mapNotNull { it.betWrapper?.bet }
        val betBonusMap =
            if (bets.isNotEmpty()) betsOfferHelper.getBonusOffers(BetsDto(ArrayList(bets)), false) else emptyMap()

        // Null user attributes are treated as an empty set, so the user is not flagged.
        return if (userHelper.betslipUserAttributes.orEmpty()
                .contains(BetslipUserAttributes.BONUS_ABUSER)
        ) {
            val myUserId = socialUserHelper.getSocialProfile()?.id
            // Without a social profile no bet counts as the user's own
            val myBetIds: Set<String> = posts
                .filter { myUserId != null && it.userId == myUserId }
                .mapNotNull { it.betWrapper?.bet?.betId }
                .toSet()

            if (myBetIds.isNotEmpty()) {
                // mapValues keeps every key and only nulls the offer. For example, with acca
                // offers for bet A (own) and bet B (another user's), A maps to null and B keeps
                // its offer; a non-acca offer on A would be kept.
                betBonusMap.mapValues { (betId, bonusOffer) ->
                    if (myBetIds.contains(betId) && bonusOffer is AccaBonusResultModel) {
                        null // Remove acca bonus
                    } else {
                        bonusOffer
                    }
                }
            } else {
                betBonusMap
            }
        } else {
            betBonusMap
        }
    }
}
