package ag.obraria.virtualstadium.datasdk.services

import renlaFen.presentation.LambdaDispatcher

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.t2
import androidx.compose.material3.u2
import androidx.compose.material3.w7
import androidx.compose.material3.y7
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.text.AnnotatedString

import arena.presentation.components.player.PlayerProgressState

import evdeNex.ui.EvdeNexEvent

import casino.fragments.EvdeNexFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.RfsEligibilitiesFragment
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.virtualslobby.VirtualsLobbyEvent
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.appsflyer.starter.AppsFlyerStarter
import com.selrinix.contracts.AppContract

import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.analytics.virtuals.VirtualsAnalyticsEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.operation.betmentor.BetMentorNotifier
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionItem
import common.services.responsible_gaming.top_banner.ui.TopBannerController
import common.services.responsible_gaming.top_banner.ui.TopBannerEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerUiState
import common.services.responsible_gaming.top_banner.use_case.TopBannerUseCase
import common.unifiedchat.SunCoLiveChat

import javax.inject.Provider

/**
 * Runs one of several small callbacks, selected by [kind], against [target].
 */
class ActionInvoker(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Each branch casts target to the type it expects, so a kind paired with a target of another
     * type throws ClassCastException here; any kind not matched below falls to the live-chat
     * start.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ChatChannelImpl).insightsProvider.insights
            1 -> (target as Transition<*>).b()
            2 -> {
                var focused: Any? = null
                // The result stays null unless the delegate is attached and has focus somewhere in
                // its subtree.
                val delegate = (target as ScrollableNode).P
                if (delegate.r().n_2) {
                    val focusState = delegate.S0()
                    if (focusState.hasFocus) {
                        // When the delegate itself is focused it is asked directly; otherwise the
                        // owner's currently focused node answers relative to the delegate.
                        if (focusState.isFocused) {
                            focused = (delegate as FocusTargetNode).k2(null)
                        } else {
                            val node = androidx.compose.ui.node.f.g(delegate).focusOwner.b()
                            if (node != null) {
                                focused = node.k2(androidx.compose.ui.node.f.e(delegate))
                            }
                        }
                    }
                }
                focused
            }
            3 -> LazyListState(target as androidx.compose.foundation.lazy.layout.u, 0, 0)
            4 -> (target as LazyLayoutSemanticsModifierNode).p.c()
            5 -> target as AnnotatedString
            6 -> androidx.compose.foundation.text.p2(target as Orientation)
            7 -> {
                androidx.compose.ui.node.o.a(target as androidx.compose.material.ripple.a_2)
                Unit
            }
            8 -> {
                val node = target as u2
                // With no value found for y7.a, any ripple already attached is removed and
                // forgotten; otherwise a ripple is created only once, so repeated calls never
                // stack ripples.
                if ((androidx.compose.ui.node.d.a(node, y7.a) as w7?) == null) {
                    val ripple = node.u
                    if (ripple != null) {
                        node.i2(ripple)
                    }
                    // Cleared even when it was already null, so the next enabled pass always
                    // creates a fresh ripple.
                    node.u = null
                } else if (node.u == null) {
                    val color = t2(node)
                    val rippleAlpha = LambdaDispatcher(node, 2)
                    val interactionSource = node.q
                    val bounded = node.r
                    val radius = node.s
                    // This spec is read but not passed to the ripple below.
                    val rippleAnimationSpec: androidx.compose.animation.core.y1<Float> =
                        androidx.compose.material.ripple.f.a
                    val ripple = androidx.compose.material.ripple.a_2(
                        interactionSource, bounded, radius, color, rippleAlpha
                    )
                    node.h2(ripple)
                    node.u = ripple
                }
                Unit
            }
            9 -> {
                val anchoredDraggableState = target as AnchoredDraggableState<Any?>
                // A value already held in dragTarget wins; the offset is used only when that is
                // null.
                val dragTarget = anchoredDraggableState.l_2
                val targetValue = anchoredDraggableState.g_4
                var value = dragTarget.value
                if (value == null) {
                    val offset = anchoredDraggableState.j.d()
                    // A NaN offset means no position is known yet, so the current target value is
                    // returned unchanged.
                    if (!offset.isNaN()) {
                        val currentValue = targetValue.value
                        val anchors = anchoredDraggableState.e()
                        val anchorPosition = anchors.c(currentValue)
                        // Searches for the nearest anchor in the direction the offset moved from
                        // the current anchor; for example anchor 0 and offset 40 search forward
                        // (true), offset -40 searches backward.
                        if (anchorPosition != offset && !anchorPosition.isNaN()) {
                            value = if (anchorPosition < offset) {
                                anchors.a(offset, true)
                            } else {
                                anchors.a(offset, false)
                            }
                            if (value != null) {
                                return value
                            }
                        }
                        // If no anchor lies in that direction, or the offset sits exactly on the
                        // anchor, the current target value is kept.
                        value = currentValue
                    } else {
                        value = targetValue.value
                    }
                }
                value
            }
            10 -> {
                val owner = target as androidx.savedstate.f
                owner.lifecycle.a(androidx.savedstate.a_2(owner))
                Unit
            }
            // True while progress is below 1.0, so a finished or overfull progress yields false.
            11 -> ((target as PlayerProgressState).progress.d() as Number).toFloat() < 1.0f
            12 -> {
                (target as CasinoFiltersV2ViewModel).onEvent(CasinoFiltersV2ViewModel.Event.Dismiss)
                Unit
            }
            13 -> {
                (target as EvdeNexFragment).viewModel.onEvent(EvdeNexEvent.Dismiss)
                Unit
            }
            14 -> CasinoMissionDetailsFragment.missionArgs(target as CasinoMissionDetailsFragment)
            15 -> (target as RfsEligibilitiesFragment).requireParentFragment()
            16 -> {
                (target as VirtualsLobbyCasinoFragment).viewModel.onEvent(VirtualsLobbyEvent.Refresh)
                Unit
            }
            17 -> {
                (target as GameOffersEntryPointBottomSheet).close(null)
                Unit
            }
            18 -> (target as RelativeDateFormatter).context.getString(R.string.generic___yesterday_at)
            19 -> (target as AppsFlyerStarter).appsFlyerLib
            20 -> (target as Provider<*>).get() as AppContract
            21 -> {
                val virtualSportsViewModel = (target as VirtualSportsFragmentV2).virtualSportsViewModel
                val tracker = virtualSportsViewModel.analyticsTracker
                // The same sport type is used both as the event label and as the sport type field.
                val eventLabel = virtualSportsViewModel.currentSportType()
                val sportType = virtualSportsViewModel.currentSportType()
                // Left null when no league is selected, so the event is tracked without a league
                // name.
                var leagueName: String? = null
                val league = virtualSportsViewModel.selectedLeague()
                if (league != null) {
                    leagueName = league.leagueName
                }
                tracker.track(
                    VirtualsAnalyticsEvent.create(
                        "ACCA_Bonus_Insurance",
                        "ACCA_Bonus_Insurance",
                        "Read More Click",
                        eventLabel,
                        leagueName,
                        sportType
                    )
                )
                Unit
            }
            22 -> {
                (target as TwoFactorAuthViewModel).onEvent(TwoFactorAuthEvent.Back)
                Unit
            }
            23 -> {
                (target as UnicoFaceAuthViewModel).onEvent(UnicoFaceAuthEvent.Retry)
                Unit
            }
            24 -> {
                // Every registered listener is told to refresh, in the order listeners() returns
                // them.
                for (listener in (target as BetMentorNotifier).listeners()) {
                    listener.onRefresh()
                }
                Unit
            }
            25 -> {
                val item = target as SelfExclusionItem
                val context = item.view.context
                context.getString(
                    R.string.law___self_exclusion_with_product_name,
                    context.getString(R.string.app_name),
                    item.product.name
                )
            }
            26 -> TopBannerUiState.Visible((target as TopBannerUseCase.Result.Banner).banner)
            27 -> {
                (target as TopBannerController).actions.dispatch(TopBannerEvent.Dismiss)
                Unit
            }
            else -> {
                (target as SunCoLiveChat).start()
                Unit
            }
        }
    }
}
