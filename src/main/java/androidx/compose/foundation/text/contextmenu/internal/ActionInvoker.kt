/*
 * Wraps one deferred UI action as a no-argument function object that keeps a target, a payload and
 * an integer selector. invoke() picks a branch by selector, casts target and payload to the types
 * that branch expects, and runs that branch's action, which may be calling a callback, updating
 * state, cancelling jobs or starting an animation. Whoever builds an ActionInvoker must pair each
 * selector with matching target and payload types, or the cast throws ClassCastException. Any
 * selector without its own branch, including 15, reaches the else branch.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import evdeNex.ui.models.BonusRewardUiItem

import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItem
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceSectionUiModel
import com.selrinix.utils.primitives.PrimitiveUtils

import common.helpers.AppUtils
import common.helpers.MatchComboData
import common.helpers.SessionState2
import common.helpers.analytics.chat.ChatAnalyticsEvent
import common.helpers.dialogs.DialogUtils
import common.models.ChatConfigurationDto
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import common.services.responsible_gaming.session.domain.usecase.SessionLimitParams
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import common.services.responsible_gaming.session.ui.ResponsibleGamingSessionDialogManager

import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderSelection
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.databinding.HowToPlayBinding
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.CollapseEndAction
import gr.valdelor.sportsbook.interfaces.MatchComboListener
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel


import kotlinx.coroutines.Job

import loyalty.customviews.howtoplay.tc.CollapseAnimation
import loyalty.customviews.howtoplay.tc.CollapseAnimationListener
import loyalty.customviews.howtoplay.tc.HowToPlayTermsView

import social.core.domain.models.posts.PostType
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboardPoints.presentation.points.LeaderboardPointsEvent
import social.profile.presentation.models.HighlightsHeaderInfo
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.ui.components.posts.common.PostAction

import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamContent

class ActionInvoker(
    val target: Any?,
    val payload: Any?,
    val selector: Int,
) : () -> Any? {
    /**
     * Each call runs the selected branch again with the same target and payload, and nothing is
     * kept between calls, so a branch that changes state, such as clearing a map or setting a
     * flag, does so again on every call.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                b0.a(
                    target as Context,
                    payload as TextClassification?
                )
                Unit
            }

            1 -> {
                // The function-type cast checks only that target is a one-argument function; the
                // parameter type is erased, so a callback expecting some other id type fails only
                // when its own body uses the argument.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit)((payload as BonusRewardUiItem).id)
                Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit)((payload as GamePlayBottomBarItem).id)
                Unit
            }

            3 -> {
                // first() throws NoSuchElementException on an empty list; the first element goes
                // to the callback with a fixed second argument of 0.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?, Int) -> Unit)(
                    (payload as List<*>).first(),
                    0
                )
                Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                // The callback receives a StorefrontEvent.SectionClicked built from the section
                // id, not the section model itself.
                val sectionId: String = (payload as MarketplaceSectionUiModel).id
                callback(StorefrontEvent.SectionClicked(sectionId))
                Unit
            }

            5 -> {
                val manager = target as ResponsibleGamingSessionDialogManager
                // The warning's value is wrapped in SessionLimitParams for the session use case,
                // and the manager's own scope is passed with the result.
                val limitValue: Long = (payload as SessionLimitWarningInfo).value
                kotlinx.coroutines.flow.g.r(
                    manager.sessionUseCase.execute(SessionLimitParams(limitValue)),
                    manager.scope
                )
                Unit
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit)((payload as BetslipBetBuilderSelection).id)
                Unit
            }

            7 -> {
                // Together with branch 11, this is one of the two branches whose result is not
                // Unit: the callback's Boolean for the selection id is returned to the caller.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Boolean)((payload as BetslipSimpleLegItemUiModel).selection.id)
            }

            8 -> {
                val fragment = target as LiveEventFragment
                val userId = payload as String
                // When the fragment cannot show chat terms, nothing is tracked, accepted or
                // opened.
                if (!fragment.canShowChatTerms()) {
                    Unit
                } else {
                    val eventInfo = fragment.eventInfo
                    // Analytics is tracked only when eventInfo is present; the acceptance steps
                    // below run either way.
                    if (eventInfo != null) {
                        val model: LiveEventDetailsViewModel = fragment.detailsViewModel
                        val sportId = eventInfo.sportId
                        val eventName = eventInfo.eventName
                        model.trackChatEvent(
                            ChatAnalyticsEvent.create(
                                "Terms and Conditions", sportId, userId, "-",
                                eventName, null, null, null, null, null, null, 4040
                            )
                        )
                    }
                    // The shared flag is set before the chat view model records acceptance for
                    // this user.
                    SessionState2.termsAccepted = true
                    fragment.chatViewModel.acceptTerms(userId)
                    val chatConfig: ChatConfigurationDto? = fragment.configRepository.getConfiguration().chatConfig
                    // The terms article opens only when a chat configuration exists and
                    // PrimitiveUtils.isNotEmpty accepts its termsArticleId.
                    if (chatConfig != null && PrimitiveUtils.isNotEmpty(chatConfig.termsArticleId)) {
                        fragment.navigator.openArticle("", chatConfig.termsArticleId, false)
                    }
                    Unit
                }
            }

            9 -> {
                DialogUtils.showMessageDialog(
                    target as Context,
                    "",
                    payload as String
                )
                Unit
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val first = target as MutableMap<Any?, Job>
                @Suppress("UNCHECKED_CAST")
                val second = payload as Map<Any?, Job>
                // Jobs in the mutable first map are cancelled and the map is cleared. Jobs in the
                // second map are cancelled too, but that map is only typed as read-only and keeps
                // its entries.
                for (job in first.values) {
                    job.cancel(null)
                }
                first.clear()
                for (job in second.values) {
                    job.cancel(null)
                }
                Unit
            }

            11 -> {
                val leg = target as BetLegItem
                val providers = payload as BetCardDataProviders
                // The title comes from customTitle, then from the market found for marketKey via
                // titleFor(selectionKey), then from fallbackTitle. A null at any step falls
                // through, so a null customTitle with no market for the key gives fallbackTitle.
                // This string is the branch's result.
                leg.customTitle
                    ?: providers.marketLookup.invoke(leg.marketKey)?.titleFor(leg.selectionKey)
                    ?: leg.fallbackTitle
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((String?) -> Unit)?
                val value = payload as String?
                callback?.invoke(value)
                Unit
            }

            13 -> {
                val dialog = target as androidx.appcompat.app.g
                val service = payload as ResponsibleGamingSelfExclusionService
                // The dialog is dismissed before the self-exclusion flow is opened.
                dialog.dismiss()
                val productName = AppUtils.getProduct()
                // "sportsbook" maps to SportsBook and "casino" to Casino; any other product name
                // also falls back to SportsBook.
                val product = when (productName) {
                    "sportsbook" -> SelfExclusionContract.Product.SportsBook
                    "casino" -> SelfExclusionContract.Product.Casino
                    else -> SelfExclusionContract.Product.SportsBook
                }
                service.onEvent(SelfExclusionEvent.Open(product))
                Unit
            }

            14 -> {
                val listener = target as MatchComboListener?
                val combo = payload as MatchComboData
                // A null listener makes this a no-op.
                listener?.onMatchCombo(combo)
                Unit
            }

            16 -> {
                val termsView = target as HowToPlayTermsView
                val binding = payload as HowToPlayBinding
                val body: View = binding.tvTermsAndConditionsBody
                val endAction = CollapseEndAction(termsView)
                // The collapse starts from the body's current measured height, so the body should
                // already have been measured; before measurement, Android reports 0.
                val measuredHeight = body.measuredHeight
                val animation: Animation = CollapseAnimation(measuredHeight, body)
                // CollapseEndAction, bound to the terms view, is handed to the animation through
                // CollapseAnimationListener.
                animation.setAnimationListener(CollapseAnimationListener(endAction))
                animation.interpolator = DecelerateInterpolator()
                // The collapse runs for 500 ms with a decelerating interpolator.
                animation.duration = 500L
                body.startAnimation(animation)
                Unit
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                val userId: Long = (payload as LeaderboardRankItemUiModel).userId
                // The callback receives a LeaderboardPointsEvent.UserClicked carrying the ranked
                // user's id.
                callback(LeaderboardPointsEvent.UserClicked(userId))
                Unit
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit)(payload as AppBarItem?)
                Unit
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                val type: PostType = (payload as HighlightsPostUiModel).post.type
                // The callback receives PostAction.OpenPostType carrying the type of the
                // highlighted post.
                callback(PostAction.OpenPostType(type))
                Unit
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((StatisticsType) -> Unit)?
                val info = payload as HighlightsHeaderInfo
                if (callback != null) {
                    // The statistic's code is matched against StatisticsType.entries and the first
                    // match wins; with no match, NONE is passed. When callback is null, no lookup
                    // is done.
                    val type = StatisticsType.entries.firstOrNull { it.code == info.statistic.code }
                    callback(type ?: StatisticsType.NONE)
                }
                Unit
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Unit
                @Suppress("UNCHECKED_CAST")
                (payload as MutableState<Boolean>).value = false
                action()
                Unit
            }

            22 -> {
                val viewModel = target as StreamPlayerViewModel
                val playback = payload as StreamContent.Record.Playback
                // Pending content is cleared before playback of the given recording starts.
                viewModel.setPendingContent(null)
                viewModel.play(playback)
                Unit
            }

            23 -> {
                val state = target as ag.obraria.virtualstadium.braleria.state.c
                @Suppress("UNCHECKED_CAST")
                val visible = payload as MutableState<Boolean>
                // b() is called on the state before the visibility flag is set to false.
                state.b()
                visible.value = false
                Unit
            }

            else -> {
                val value = target as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val onSubmit = payload as (String) -> Unit
                // Empty or whitespace-only text is ignored. Otherwise the trimmed text is
                // submitted, so "  hi " is submitted as "hi".
                if (value.text.isNotBlank()) {
                    onSubmit(value.text.trim())
                }
                Unit
            }
        }
    }
}
