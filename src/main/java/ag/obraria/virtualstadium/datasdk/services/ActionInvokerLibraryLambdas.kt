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

// R8-merged library lambdas that stood in ActionInvoker (moved unchanged; the served library jars hold them).
class ActionInvokerLibraryLambdas(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Each branch casts target to the type it expects, so a kind paired with a target of another
     * type throws ClassCastException here; any kind not matched below falls to the live-chat
     * start.
     */
    override fun invoke(): Any? {
        return when (kind) {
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
            else -> null
        }
    }
}
