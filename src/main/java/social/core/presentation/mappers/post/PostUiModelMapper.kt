/*
 * Turns a domain Post into the UI model that renders it, choosing one BasePostModel subtype per
 * PostType. mapToPostUiModel branches on the type, reads that type's entry from the post config,
 * and maps the type-specific payload through its own helper. When a required payload is missing,
 * it returns UnknownPostUiModel. Every other branch calls buildPostInfo, which derives the shared
 * header, counters, follow suggestion and action visibility from the post, the current user's
 * profile, and the global, per-type and comment configs. Several branches then adjust that shared
 * info with copy, for example to blank the title or to gate the CTA.
 */
package social.core.presentation.mappers.post

import renlaFen.presentation.PollingService
import renlaFen.presentation.PresentationHelpers
import androidx.camera.core.imagecapture.b0
import androidx.compose.runtime.f2
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.UniqueIdGenerator
import com.selrinix.utils.primitives.hasText
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.PostCounterType
import social.core.domain.models.posts.PostType
import social.core.helpers.SocialCountFormatter
import social.core.helpers.SocialDateFormatter
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.mappers.aiCard.AiCardUiModelMapper
import social.core.presentation.mappers.casino.CasinoWinUiModelMapper
import social.core.presentation.mappers.reaction.ReactionUiModelMapper
import social.core.presentation.models.casino.CasinoGameRecentlyPlayedUiModel
import social.core.presentation.models.highlights.HighlightEvent
import social.core.presentation.models.highlights.HighlightsCtaUiModel
import social.core.presentation.models.highlights.HighlightsEventUiModel
import social.core.presentation.models.highlights.HighlightsUiModel
import social.core.presentation.models.highlights.ParticipantUiModel
import social.core.presentation.models.posts.AiCardPostUiModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.BetAnalysisPostUiModel
import social.core.presentation.models.posts.CasinoActivityPostUiModel
import social.core.presentation.models.posts.CasinoWinPostUiModel
import social.core.presentation.models.posts.EmbeddedVideoUiModel
import social.core.presentation.models.posts.GenericPostUiModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.core.presentation.models.posts.LivestreamPostUiModel
import social.core.presentation.models.posts.OpenBetCardPostUiModel
import social.core.presentation.models.posts.PostConfigurationUiModel
import social.core.presentation.models.posts.PostInfoUiModel
import social.core.presentation.models.posts.SettledBetCardPostUiModel
import social.core.presentation.models.posts.UnknownPostUiModel
import social.core.presentation.models.posts.extraInfo.PostExtraInfo
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.profile.presentation.mappers.RelationshipButtonMapper

/**
 * Every field is a constructor val, so the mapper keeps no state of its own between calls. It
 * reads the current social profile from socialUserHelper on each buildPostInfo call, so the same
 * post can map differently for different signed-in users.
 */
class PostUiModelMapper constructor(
    private val profileUiModelMapper: ProfileUiModelMapper,
    private val casinoWinUiModelMapper: CasinoWinUiModelMapper,
    casinoGameUiModelMapper: PollingService,
    private val aiCardUiModelMapper: AiCardUiModelMapper,
    private val genericPostInfoUiModelMapper: PostDataMapper,
    embeddedVideoUiModelMapper: f2,
    highlightsUiModelMapper: PresentationHelpers,
    private val userReactionUiModelMapper: ReactionUiModelMapper,
    private val socialDateFormatter: SocialDateFormatter,
    private val keyGeneratorHelper: UniqueIdGenerator,
    private val socialNumberFormatter: SocialCountFormatter,
    private val relationshipButtonUiModelMapper: RelationshipButtonMapper,
    postConfigurationUiModelMapper: b0,
    private val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    private val socialUserHelper: SocialUserRepository,
    private val localConfiguration: LocalConfiguration
) {
    /**
     * Builds a PostInfoUiModel from domain entities.
     * [showCta] tells whether the call to action is displayed.
     */
    @Suppress("LongParameterList")
    private fun buildPostInfo(
        post: Post,
        postConfig: PostConfigModel?,
        postTypeConfig: PostTypeConfigModel?,
        commentConfig: CommentConfigModel?,
        showCta: Boolean,
        caller: PostCaller,
    ): PostInfoUiModel {
        // Sums every reaction kind, so counts of 3 and 2 give 5. An empty list gives 0, which
        // keeps showReactionCount false and the formatted total at the formatter's value for zero.
        val reactionsCount = post.reactionCounts.sumOf { it.count }
        val currentUserProfile = socialUserHelper.getSocialProfile()
        // Ownership needs a signed-in profile. With no profile, isOwner is false, and the options
        // menu then depends only on the share and report settings.
        val isOwner = currentUserProfile != null && post.profile.id == currentUserProfile.id

        // Visibility of the post's actions and counters, combining the global and the per-type config
        val commentsAllowed = commentConfig != null && commentConfig.enabled && post.isCommentEnabled
        val reactionsEnabled = postTypeConfig != null && postTypeConfig.reactionsEnabled
        val showReactionCount = reactionsEnabled && reactionsCount > 0
        val commentsEnabled = postTypeConfig != null && postTypeConfig.commentsEnabled && commentsAllowed
        val showCommentCount = commentsEnabled && post.commentCount > 0
        // Sharing needs both the global share action and the per-type share flag. A null config at
        // either level turns sharing off.
        val shareEnabled = postConfig != null && postConfig.shareActionEnabled &&
            postTypeConfig != null && postTypeConfig.shareEnabled
        // The options menu appears when sharing or reporting is enabled. The author also always
        // gets it, even with both of those off.
        val optionsEnabled = shareEnabled || postTypeConfig?.reportEnabled == true || isOwner

        // publishedAt is formatted relatively twice, once for the header field and once inside the
        // Timestamp extra info. Counts are passed both raw and through SocialCountFormatter.
        return PostInfoUiModel(
            id = post.id,
            key = "${keyGeneratorHelper.generate()}${post.id}",
            title = post.genericPostInfo?.title.orEmpty(),
            description = post.description,
            suggestProfileFollowButton = when (caller == PostCaller.PROFILE) {
                // No follow suggestion is built at all when the caller is the profile page.
                true -> null
                // The follow button is only offered while the author isn't followed yet
                else -> when (post.profile.relationshipStatus) {
                    // Every status where the viewer already follows or has a pending request
                    // yields no button. The owner and unknown statuses yield no button either.
                    RelationshipStatus.FOLLOWING_FOLLOWED,
                    RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
                    RelationshipStatus.FOLLOWING_REQUESTED,
                    RelationshipStatus.REQUESTED_FOLLOWED,
                    RelationshipStatus.REQUESTED_NOT_FOLLOWED,
                    RelationshipStatus.REQUESTED_REQUESTED,
                    RelationshipStatus.OWNER,
                    RelationshipStatus.UNKNOWN -> null

                    // Only the three not-following statuses ask the relationship button mapper for
                    // a state. All auto-follow and just-tapped flags are passed as false, so the
                    // button reflects the plain status.
                    RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
                    RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED,
                    RelationshipStatus.NOT_FOLLOWING_REQUESTED -> relationshipButtonUiModelMapper.buttonStateFor(
                        relationshipStatus = post.profile.relationshipStatus,
                        autoFollowEnabled = false,
                        autoFollowSentForCurrentProfile = false,
                        didUserJustTapFollow = false
                    )
                }
            },
            isFollowButtonEligible = caller != PostCaller.PROFILE && !post.profile.type.isAdmin,
            postType = post.postType,
            commentCount = socialNumberFormatter.formatCount(post.commentCount),
            totalComments = post.commentCount,
            publishedAt = socialDateFormatter.formatRelative(post.publishedAt),
            isCtaActive = post.isCtaActive,
            ctaCounter = post.ctaCounter,
            hasDeletedComments = post.hasDeletedComments,
            hasAbusiveTitle = post.hasAbusiveTitle,
            hasAbusiveDescription = post.hasAbusiveDescription,
            userProfileUiModel = profileUiModelMapper.mapProfile(post.profile, emptyList(), null, false),
            totalReactionsFormatted = socialNumberFormatter.formatCount(reactionsCount),
            totalReactions = reactionsCount,
            userReactionUiModel = post.userReaction?.let { userReactionUiModelMapper.toReactionUiModel(it) },
            url = post.url,
            postExtraInfoUiModel = PostExtraInfo.Timestamp(relativeTime = socialDateFormatter.formatRelative(post.publishedAt)),
            showCta = showCta,
            isOwnerOfPost = isOwner,
            postConfigurationUiModel = PostConfigurationUiModel(
                reactionsEnabled,
                showReactionCount,
                commentsEnabled,
                showCommentCount,
                shareEnabled,
                showReactionCount || showCommentCount,
                reactionsEnabled || commentsEnabled || shareEnabled,
                optionsEnabled,
                postTypeConfig?.isBookmarkEnabled == true,
                reactionsCount == 1,
                postConfig?.isReactionDetailsEnabled == true,
            ),
            analyticsUserType = analyticsUserTypeMapper.resolveProfileType(profile = post.profile),
            isDisabled = post.isPinned && when (caller) {
                // A pinned post stays interactive only in the feed and on its single post page; a
                // pinned post shown on PROFILE, for example, gives true. An unpinned post is never
                // disabled, whatever the caller.
                PostCaller.FEED, PostCaller.SINGLE_POST_PAGE -> false
                PostCaller.PINNED_SECTION, PostCaller.PROFILE, PostCaller.FINALIZE_POST, PostCaller.SELECT_POST -> true
            }
        )
    }

    /**
     * Each branch takes its per-type config from postConfig, which is null whenever postConfig is
     * null, and passes it to buildPostInfo. Branches whose type needs a payload return
     * UnknownPostUiModel as soon as that payload is null, so a partly filled card is never built.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
    fun mapToPostUiModel(
        post: Post,
        postConfig: PostConfigModel?,
        commentConfig: CommentConfigModel?,
        caller: PostCaller
    ): BasePostModel {
        return when (post.postType) {
            PostType.CASINO_WIN -> {
                val postTypeConfig = postConfig?.postTypesConfig?.casinoWin
                val casinoWin = post.casinoWin ?: return UnknownPostUiModel
                CasinoWinPostUiModel(
                    casinoWinUiModel = casinoWinUiModelMapper.toUiModel(casinoWin, showHeader = false),
                    postInfoUiModel = buildPostInfo(post, postConfig, postTypeConfig, commentConfig, showCta = true, caller = caller)
                )
            }

            PostType.CASINO_GAME -> {
                val postTypeConfig = postConfig?.postTypesConfig?.casinoGame
                val casinoGame = post.casinoGame ?: return UnknownPostUiModel
                // The casino game payload is copied field by field into the recently-played model
                // here, instead of going through a mapper.
                val casinoGameWrapperModel = CasinoGameRecentlyPlayedUiModel(
                    gameId = casinoGame.gameId,
                    title = casinoGame.title,
                    imageUrl = casinoGame.imageUrl,
                    gameUrl = casinoGame.gameUrl,
                    providerName = casinoGame.providerName
                )
                CasinoActivityPostUiModel(
                    casinoGameUiModel = casinoGameWrapperModel,
                    postInfoUiModel = buildPostInfo(post, postConfig, postTypeConfig, commentConfig, showCta = true, caller = caller)
                )
            }

            PostType.OPEN_BET -> {
                val postTypeConfig = postConfig?.postTypesConfig?.openBet
                // An open bet needs the bet wrapper. hideAmounts is inverted before it reaches the
                // card configuration factory, so hidden amounts pass false.
                val settlementBetInfo = post.betWrapper ?: return UnknownPostUiModel
                OpenBetCardPostUiModel(
                    settlementBetInfo.bet,
                    postInfoUiModel = buildPostInfo(post, postConfig, postTypeConfig, commentConfig, showCta = true, caller = caller)
                        .copy(
                            isCtaActive = post.isCtaActive,
                        ),
                    betCardConfiguration = OpenBetCardConfiguration.OpenBetCardConfigurationFactory.fromLocalConfiguration(
                        localConfiguration,
                        settlementBetInfo.hideAmounts.not(),
                        true,
                        false,
                        false,
                    ),
                    buttonText = if (post.isCtaActive) {
                        // The button text follows the CTA state: copy betslip while the CTA is
                        // active, settled bet otherwise. In both cases the button itself is passed
                        // as inactive.
                        UiText.ResourceText(R.string.social___cta_copy_betslip)
                    } else {
                        UiText.ResourceText(R.string.social___settled_bet)
                    },
                    isCtaBtnActive = false,
                    isExpandable = when (caller) {
                        // In the feed, a bet card is expandable only when it has at most two
                        // selections across all legs and leg items. For example, two legs with one
                        // selection each give 2, which is expandable, while three selections give
                        // false. Other callers defer to isStandalonePage.
                        PostCaller.FEED -> settlementBetInfo.bet.legs.map { it.legItems.map { legItem -> legItem.selections } }.flatten().flatten().size <= 2
                        else -> caller.isStandalonePage()
                    }
                )
            }

            PostType.SETTLED_BET -> {
                val postTypeConfig = postConfig?.postTypesConfig?.settledBet
                val settlementBetInfo = post.betWrapper ?: return UnknownPostUiModel
                // Settled bets never show the CTA and get an empty button text. Their hideAmounts
                // value is inverted into hideLegDescriptionsAndEnhancers.
                SettledBetCardPostUiModel(
                    settlementBetInfo.bet,
                    postInfoUiModel = buildPostInfo(post, postConfig, postTypeConfig, commentConfig, showCta = false, caller = caller),
                    betCardConfiguration = SettledBetCardConfiguration.Factory.create(
                        resources = localConfiguration,
                        hideLegDescriptionsAndEnhancers = settlementBetInfo.hideAmounts.not(),
                        flexExtraLinesEnabled = true,
                        enableFinalScore = false,
                        enableScanner = false
                    ),
                    isCtaBtnActive = false,
                    buttonText = UiText.Empty,
                    isExpandable = when (caller) {
                        // This uses the same rule of at most two selections in the feed as the
                        // open bet branch.
                        PostCaller.FEED -> settlementBetInfo.bet.legs.map { it.legItems.map { legItem -> legItem.selections } }.flatten().flatten().size <= 2
                        else -> caller.isStandalonePage()
                    }
                )
            }

            PostType.BET_ANALYSIS -> {
                // Unlike the other bet types, a missing bet wrapper doesn't abort this branch. The
                // bet card model and its configuration are simply null.
                val betWrapper = post.betWrapper
                val postTypeConfig = postConfig?.postTypesConfig?.betAnalysis
                // The views counter is the first counter of the bet analysis type. With no such
                // counter, both the raw and the formatted views are null.
                val betAnalysisCounter = post.counters.find { it.type == PostCounterType.BET_ANALYSIS }
                // The title prefers the generic post info title and falls back to the post's own
                // title when that is missing or empty. The shared post info then has its title and
                // description blanked by copy, because this model carries them in its own fields.
                BetAnalysisPostUiModel(
                    title = post.genericPostInfo?.title.orEmpty().ifEmpty { post.title.orEmpty() },
                    description = post.description,
                    viewsCount = betAnalysisCounter?.count,
                    viewsFormatted = betAnalysisCounter
                        ?.count
                        ?.let { socialNumberFormatter.formatCount(it) },
                    isTrending = post.isTrending,
                    isExpandable = caller == PostCaller.SINGLE_POST_PAGE,
                    betCardModel = betWrapper?.bet,
                    betCardConfiguration = betWrapper?.let {
                        OpenBetCardConfiguration.OpenBetCardConfigurationFactory.fromLocalConfiguration(
                            localConfiguration,
                            !betWrapper.hideAmounts,
                            true,
                            false,
                            false,
                        )
                    },
                    buttonText = if (post.isCtaActive) {
                        UiText.ResourceText(R.string.social___cta_copy_betslip)
                    } else {
                        UiText.ResourceText(R.string.social___settled_bet)
                    },
                    postInfoUiModel = buildPostInfo(post, postConfig, postTypeConfig, commentConfig, showCta = true, caller = caller)
                        .copy(
                            title = "",
                            description = "",
                            isCtaActive = post.isCtaActive,
                        )
                )
            }

            PostType.AI_CARD -> {
                val postTypeConfig = postConfig?.postTypesConfig?.aiCard
                val aiCard = post.aiCard ?: return UnknownPostUiModel
                AiCardPostUiModel(
                    aiCardUiModel = aiCardUiModelMapper.toUiModel(aiCard),
                    postInfoUiModel = buildPostInfo(post, postConfig, postTypeConfig, commentConfig, showCta = true, caller = caller)
                )
            }

            PostType.GENERIC -> {
                val postTypeConfig = postConfig?.postTypesConfig?.generic
                val postInfo = post.genericPostInfo ?: return UnknownPostUiModel
                // The CTA counts only when both its url and its text have text. Without it,
                // isCtaActive is forced to false even if the post marks the CTA as active.
                val mappedPostInfo = genericPostInfoUiModelMapper.mapPostData(postInfo)
                val showCta = mappedPostInfo.cta.url.hasText() && mappedPostInfo.cta.text.hasText()
                GenericPostUiModel(
                    genericPostInfoUiModel = mappedPostInfo,
                    postInfoUiModel = buildPostInfo(
                        post = post,
                        postConfig = postConfig,
                        postTypeConfig = postTypeConfig,
                        commentConfig = commentConfig,
                        showCta = showCta,
                        caller = caller,
                    ).copy(
                        isCtaActive = showCta && post.isCtaActive,
                    )
                )
            }

            PostType.LIVESTREAM -> {
                val postTypeConfig = postConfig?.postTypesConfig?.livestream
                // The embedded video is required. The thumbnail comes from the generic info's
                // videoUrl, and only when that has text.
                val embed = post.embeddedVideo ?: return UnknownPostUiModel
                // The livestream CTA comes from the generic info when that is present, and is kept
                // only if both its url and text have text. Whether it is null alone decides
                // showCta.
                val extraInfo = post.genericPostInfo?.let { genericPostInfoUi ->
                    genericPostInfoUiModelMapper.mapPostData(genericPostInfoUi)
                }?.cta?.takeIf { it.url.hasText() && it.text.hasText() }
                LivestreamPostUiModel(
                    EmbeddedVideoUiModel(
                        embed.platform,
                        embed.streamId,
                        embed.origin,
                        embed.isLive,
                        thumbnailUrl = post.genericPostInfo?.videoUrl?.takeIf { url -> url.hasText() },
                    ),
                    cta = extraInfo,
                    postInfoUiModel = buildPostInfo(
                        post = post,
                        postConfig = postConfig,
                        postTypeConfig = postTypeConfig,
                        commentConfig = commentConfig,
                        showCta = extraInfo != null,
                        caller = caller,
                    ),
                )
            }

            PostType.HIGHLIGHTS -> {
                val postTypeConfig = postConfig?.postTypesConfig?.highlights
                val postInfo = post.highlights ?: return UnknownPostUiModel
                val participants = postInfo.participants
                val participantModels = participants.map { ParticipantUiModel(it.name) }
                // A single participant is shown alone, otherwise the first two face each other
                val title = if (participants.size < 2) {
                    // With no participants the title is empty. Three participants A, B and C give
                    // A - B, and the third is not used in the title, though all three go into the
                    // participant list.
                    participants.firstOrNull()?.name ?: ""
                } else {
                    "${participants[0].name} - ${participants[1].name}"
                }
                // The CTA stays null when the highlights carry none.
                val cta = postInfo.cta?.let { HighlightsCtaUiModel(it.title, it.url) }
                // Each integer event type maps to a HighlightEvent case, and any code outside 0 to
                // 8 becomes Other instead of failing. The minute, title and subtitle are passed
                // through unchanged.
                val events = postInfo.events.map { event ->
                    val eventType = when (event.type) {
                        0 -> HighlightEvent.Goal.INSTANCE
                        1 -> HighlightEvent.Penalty
                        2 -> HighlightEvent.OwnGoal
                        3 -> HighlightEvent.YellowCard.INSTANCE
                        4 -> HighlightEvent.RedCard.INSTANCE
                        5 -> HighlightEvent.Substitution
                        6 -> HighlightEvent.MissedPenalty
                        7 -> HighlightEvent.Var
                        8 -> HighlightEvent.SecondYellowCard.INSTANCE
                        else -> HighlightEvent.Other
                    }
                    HighlightsEventUiModel(eventType, event.minute, event.title, event.subtitle)
                }
                HighlightsPostUiModel(
                    postHighlightsModel = HighlightsUiModel(postInfo.id, participantModels, title, cta, events),
                    postInfoUiModel = buildPostInfo(post, postConfig, postTypeConfig, commentConfig, showCta = true, caller = caller)
                )
            }

            // Unknown types map straight to the placeholder without building any post info.
            PostType.UNKNOWN -> UnknownPostUiModel
        }
    }
}
