/*
 * Holds four untyped slots and a case index, and on invoke casts the slots to what the chosen case
 * needs. The cases handle AI card side effects, lay out a vertical pager list, create a
 * BelleraViewModel, map a profile into account card state, or react to an outcome click. The two
 * secondary constructors fix the index to 0 or 5 and place their arguments into the shared slots,
 * so each branch's casts must match the slot order its constructor uses. A mismatch fails at
 * runtime with a ClassCastException, and index 2, having no branch, falls to the last case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation

import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerState
import renlaFen.presentation.helpers.autoVerticalPager.LazyItemComposable
import renlaFen.presentation.helpers.autoVerticalPager.ListIndexLambda
import renlaFen.presentation.helpers.autoVerticalPager.PagerItemLambda
import ag.obraria.virtualstadium.datasdk.model.f0
import ag.obraria.virtualstadium.braleria.model.c
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import analytics.AnalyticsLogger
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.viewmodel.CreationExtras
import com.betano.sportsbook.R
import com.bellera.sdk.model.AcquisitionPreset
import com.bellera.sdk.model.SessionConfig
import com.bellera.sdk.ui.screens.BelleraViewModel
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlin.collections.CollectionsKt
import kotlin.ranges.IntRange
import kotlin.text.StringsKt
import social.accountInfoCard.presentation.AccountInfoCardState
import social.accountInfoCard.presentation.AccountInfoCardViewModel
import social.accountInfoCard.presentation.models.AccountInfoCardUiModel
import social.core.domain.models.badges.BadgeStatus
import social.core.domain.models.user.UserType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.models.Profile
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.common.user.UserProfileIconUiModel
import unnamed.ExpansionState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Density

class MultiCaseHandler(
    private val firstCallback: Any?,
    private val secondCallback: Any?,
    private val thirdValue: Any?,
    private val fourthValue: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Sets up the outcome-click case: the market object goes into the second slot and the click
     * callback into the first, matching the casts in the last branch.
     */
    constructor(secondCallback: c, first: () -> Unit, third: AnalyticsLogger, fourth: MutableState<*>) : this(
        firstCallback = first,
        secondCallback = secondCallback,
        thirdValue = third,
        fourthValue = fourth,
        caseIndex = 5
    )
    /**
     * Sets up case 0 with the close callback first, the social-share callback second, the Context
     * third and the share function fourth.
     */
    constructor(first: () -> Unit, third: Context, fourth: (Any?, Any?) -> Any?, secondCallback: () -> Unit) : this(
        firstCallback = first,
        secondCallback = secondCallback,
        thirdValue = third,
        fourthValue = fourth,
        caseIndex = 0
    )
    override fun invoke(value: Any?): Any? {
        val first      = firstCallback
        val second     = secondCallback
        val third      = thirdValue
        val fourth     = fourthValue
        return when (caseIndex) {
            0 -> {
                val onClose          = first as () -> Unit
                val contextHolder    = third as Context
                val shareToExternal  = fourth as (Any?, String) -> Unit
                val shareToSocial    = second as () -> Unit
                // ShareToSocial calls the social-share callback and then onClose, in that order.
                when (val effect = value as RenlaFenSideEffect) {
                    RenlaFenSideEffect.CloseModal     -> onClose()
                    // The toast text is read from the context's string resources each time this
                    // effect arrives.
                    RenlaFenSideEffect.ShowErrorToast -> ToastPresenter.show(
                        context  = contextHolder,
                        info     = ToastInfo(contextHolder.getString(R.string.ai_cards_error_toast), ToastType.ERROR, 1, 48, 16)
                    )
                    is RenlaFenSideEffect.ShareCard   -> shareToExternal(effect.link, contextHolder.getString(R.string.ai_cards_final_share))
                    RenlaFenSideEffect.ShareToSocial  -> { shareToSocial(); onClose() }
                }
                Unit
            }
            1 -> {
                val groups           = first as List<*>
                val pagerState       = second as AutoVerticalPagerState
                val itemComposable   = third as ComposableLambdaImpl
                val density          = fourth as Density
                val scope            = value as LazyListScope
                // Adds one lazy item per group, with a content type derived per index by
                // ListIndexLambda; with a null key, Compose keys the items by position.
                scope.items(
                    count       = groups.size,
                    key         = null,
                    contentType = ListIndexLambda(groups, 0),
                    itemContent = composableLambdaInstance(
                        2039820996, true,
                        LazyItemComposable(0, groups, itemComposable)
                    )
                )
                // Space left in the viewport below the first page group, so that group can fill the screen.
                val totalPagesHeightPx = if (pagerState.groupCount > 0) {
                    // The result is cast to IntRange, so pageGroups must hold ranges of page
                    // indices.
                    val firstGroup = CollectionsKt.f0(pagerState.pageGroups) as IntRange
                    val indices = firstGroup.first..firstGroup.last
                    // Sums the page heights plus spacing between pages, with no spacing before the
                    // first page. For example, pages of 300 and 400 with spacing 20 give 300 + 420
                    // = 720.
                    val contentHeight = indices.sumOf { index ->
                        pagerState.pageSizes[index] + if (index == firstGroup.first) 0 else pagerState.spacing
                    }
                    (pagerState.viewportSize.v() - contentHeight).coerceAtLeast(0)
                } else 0
                // With a viewport value of 1000 and content of 720, the spacer gets 280 px. When
                // the content fills or exceeds the viewport, coerceAtLeast gives 0 and no spacer
                // is added; with no groups the value is 0 as well.
                if (totalPagesHeightPx > 0) {
                    // The spacer has a fixed key, and lazy list keys must be unique, so each
                    // invocation adds at most one such item.
                    scope.item(
                        key    = "spacer",
                        content = composableLambdaInstance(
                            -287010880, true,
                            PagerItemLambda(totalPagesHeightPx, 0, density)
                        )
                    )
                }
                Unit
            }
            3 -> {
                val preset        = first as AcquisitionPreset
                val sessionConfig = second as SessionConfig
                val onLogin       = third as (Any?) -> Any?
                val onLogout      = fourth as (Any?) -> Any?
                val extras        = value as CreationExtras
                // Passes the captured preset, config and two callbacks, together with the
                // CreationExtras, to BelleraViewModel.Factory.a and returns its result.
                BelleraViewModel.Factory.a(preset, sessionConfig, onLogin, onLogout, extras)
            }
            4 -> {
                val viewModel            = first as AccountInfoCardViewModel
                val profile              = second as Profile
                val connections          = third as ConnectionsUiModel
                val highlights           = fourth as BadgeCardUiModel
                // The incoming state is copied, not changed: loading ends and the card model is
                // rebuilt from the profile, connections and highlights.
                val initialState         = value as AccountInfoCardState

                initialState.copy(
                    isLoading = false,
                    accountInfoCardUiModel = with(viewModel.accountInfoCardUiModelMapper) {
                        val relationshipStatus: RelationshipStatus = profile.relationshipStatus
                        val isPublic = profile.isPublic
                        val isOwner = profile.isOwner
                        val avatarPalette = AvatarPaletteMapper.mapAvatarPalette(profile.avatarPalette)
                        val userType: UserType = profile.userType
                        val hasHighlightedRole = userType.isInfluencer || userType.isAdmin
                        // Only influencers and admins show a non-blank bio.
                        val bio = if (StringsKt.U(profile.bio) || !hasHighlightedRole) null else profile.bio
                        val influencerPoints = influencerPointsFormatter.format(
                            profile.sportsBookInfluencerPoints,
                            profile.casinoInfluencerPoints
                        )
                        val relationshipButtonUiModel = relationshipButtonUiModelMapper.map(relationshipStatus, false, false, false)
                        val analyticsUserType: AnalyticsUserType = analyticsUserTypeManager.get(profile)
                        val verifiedStatus: BadgeStatus = profile.badges.verifiedPlayer
                        // The verified badge is dropped only for an owner whose profile is
                        // private; visitors and a public owner both get the verified status.
                        val badgesUiModel = when {
                            isOwner -> if (isPublic) BadgesUiModel(verifiedStatus) else BadgesUiModel()
                            else -> BadgesUiModel(verifiedStatus)
                        }
                        // The arguments are positional, so their order must match the
                        // AccountInfoCardUiModel constructor. The first derived flag is true only
                        // for a visitor with more than one followed-by avatar, for example two
                        // avatars and isOwner false. The next is true for the owner, for a public
                        // profile, or when RelationshipStatusMapper.isFollowing holds.
                        AccountInfoCardUiModel(
                            profile.profileId,
                            profile.alias,
                            UserProfileIconUiModel(
                                profile.avatarHalfBodyUrl,
                                avatarPalette.accentOne,
                                avatarPalette.accentTwo
                            ),
                            userType.isInfluencer,
                            userType.isAdmin,
                            bio,
                            influencerPoints,
                            profile.totalFollowers,
                            profile.totalFollowings,
                            connections,
                            !isOwner && connections.followedByAvatarsUrls.size > 1,
                            isOwner || isPublic || RelationshipStatusMapper.isFollowing(relationshipStatus),
                            profile.isOwner,
                            profile.isPublic,
                            relationshipStatus,
                            relationshipButtonUiModel,
                            analyticsUserType,
                            badgesUiModel,
                            highlights
                        )
                    }
                )
            }
            else -> {
                // Reached for index 5 from the secondary constructor and for any other unmatched
                // index, including 2.
                val eventMarket           = (second as c)
                val selectingOutcomeState = (first as () -> Unit)
                val onEventDetailsAction  = (third as AnalyticsLogger)
                val betslipState          = (fourth as MutableState<*>)
                val outcome               = (value as f0)
                // A click is acted on only while the state holds ExpansionState.Expanded; a null
                // or any other value makes it a no-op.
                if ((betslipState.value as ExpansionState?) == ExpansionState.Expanded) {
                    // The outcome goes through eventMarket first, then the callback runs, then the
                    // FlashBetOutcome event is logged, in that order.
                    eventMarket.b.e.invoke(outcome)
                    selectingOutcomeState()
                    onEventDetailsAction.log(AnalyticEventType.FlashBetOutcome)
                }
                Unit
            }
        }
    }
}
