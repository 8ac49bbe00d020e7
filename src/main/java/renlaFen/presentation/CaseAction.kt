/*
 * Groups many small, unrelated actions behind one Function0. Each instance pairs a target object
 * with a case id, and invoke runs the branch for that id. That branch casts the target to the type
 * it needs and runs against it. Some branches only cause a side effect and return Unit. Others
 * compute and return a value: a Boolean, a Float, a string, a view or an effect object. The only
 * state is the two fields, fixed at construction and never changed here. The caller must pair each
 * id with a target of the matching type, or the cast throws. Only case 5 accepts a null target.
 */
package renlaFen.presentation

import android.app.Activity
import android.widget.EditText

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.material3.SnackbarData as g9
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.u2
import androidx.compose.material3.x7
import androidx.compose.material3.y7

import arena.presentation.components.player.EntryAnimationState
import arena.presentation.screens.listing.ListingScreenEffect
import arena.presentation.screens.listing.ListingScreenIntent

import casino.fragments.CasinoProviderFragment
import casino.fragments.CasinoProviderGameListener
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.CasinoAction
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.missions.inner.CasinoMissionInnerScreenAction
import casino.viewModels.missions.inner.CasinoMissionInnerScreenEffect
import casino.viewholders.JackpotsViewHolder
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.ChronosHelper
import com.selrinix.casino.gameplay.presentation.GameplayEffect
import com.selrinix.casino.gameplay.presentation.uimodels.GameplayUiAction
import com.selrinix.logging.Logger

import common.fragments.BalanceFragment
import common.geo.sentinel.GeoSentinelController
import common.helpers.compose.TimerState
import common.models.GenericGameParcel
import common.multiplefactorauth.unicofaceauth.FaceAuthEffect
import common.multiplefactorauth.unicofaceauth.domain.FaceAuthUseCase
import common.operation.footer.FooterOperation
import common.services.responsible_gaming.footer.FooterPresenter
import common.services.responsible_gaming.risk_level.ui.RiskLevelSliderView
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionHeader
import common.services.responsible_gaming.top_banner.ui.TopBannerView
import common.viewmodels.MyAccountViewModel
import common.views.betslip.BetslipContainer
import common.views.betslipbubble.BetslipBubbleComposeView

import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView

import java.lang.ref.WeakReference

/**
 * Ids 0 through 28 each have their own branch. Every other id, negatives included, falls through
 * to the else branch, which expects an EditText.
 */
class CaseAction(@JvmField val target: Any?, @JvmField val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            // The event is sent and Unit is returned, so each side-effect branch yields the same
            // value regardless of what the callee returns.
            0 -> {
                (target as RenlaFenSharedViewModel).onEvent(CardEvent.ReloadEvent.INSTANCE)
                Unit
            }
            1 -> (target as LazyLayoutSemanticsModifierNode).p.d()
            2 -> {
                // The result of the call is discarded, and the branch returns x7.a instead.
                androidx.compose.ui.node.d.a(target as u2, y7.a)
                x7.a
            }
            3 -> {
                // Progress between the current and the target anchor, clamped to [0, 1]
                val draggableState = target as AnchoredDraggableState
                // c is the position e() gives for the g_4 value, and distance is the gap from c to
                // the position for the i value. distance can be negative, and the division below
                // still gives a positive fraction in that direction. For example, with c at 200,
                // the other position at 0 and g() at 150, the result is (150 - 200) / -200 = 0.25.
                val c = draggableState.e().c(draggableState.g_4.value)
                val distance = draggableState.e().c(draggableState.i.value) - c
                val abs = Math.abs(distance)
                val fraction: Float
                // A gap that is NaN or no more than 1e-6 means both positions coincide, so the
                // branch reports full progress, 1.0, rather than dividing by a near-zero gap.
                if (!abs.isNaN() && abs > 1e-06f) {
                    val progress = (draggableState.g() - c) / distance
                    // Values within 1e-6 of either end snap to exactly 0 or 1, which also clamps
                    // any overshoot. With positions 0 and 200, g() at 50 gives 0.25, while g() at
                    // 250 gives 1.25 and is returned as 1.0.
                    fraction = if (progress < 1e-06f) {
                        0.0f
                    } else if (progress > 0.999999f) {
                        1.0f
                    } else {
                        progress
                    }
                } else {
                    fraction = 1.0f
                }
                fraction
            }
            4 -> target as androidx.compose.ui.text.style.j
            5 -> {
                // A null activity yields true. The result is false only for a non-null activity
                // that is being recreated for a configuration change.
                val activity = target as Activity?
                !(activity != null && activity.isChangingConfigurations)
            }
            6 -> {
                val entryAnimationState = target as EntryAnimationState
                // True once the frame index read through v() has moved past frame 0.
                entryAnimationState.frameIndex.v() > 0
            }
            7 -> {
                val timerState = target as TimerState
                // True only for a timer that has not started yet: time still 0, some remaining
                // time left, and neither running nor paused. A timer with remaining equal to 0
                // gives false.
                timerState.time == 0L && timerState.remaining > 0L && !timerState.isRunning && !timerState.isPaused
            }
            8 -> {
                val onBattleClicked = target as ListingScreenIntent.OnBattleClicked
                // The intent is turned into a navigation effect that carries the same battleId.
                ListingScreenEffect.OnGoToBattle(onBattleClicked.battleId)
            }
            9 -> {
                (target as BetanoJackpotsInfoViewModel).onEvent(BetanoJackpotsInfoViewModel.Action.TermsClicked)
                Unit
            }
            // Returns the stored flag, or false when the key has never been written.
            10 -> (target as CasinoProviderFragment).defaultDataStoreHelper.getBoolean("filters_shortcuts_tooltip_shown", false)
            11 -> {
                val fragment = target as VirtualsLobbyCasinoFragment
                // The view, the operation and the presenter over them are all built before
                // fetchFooter is called. The footer's root view is returned whether or not the
                // fetch has finished.
                val footerView = fragment.viewFactory.createFooterView(null, fragment.imageUtils)
                val footerOperation = FooterOperation(fragment.networkServiceController)
                FooterPresenter(footerView, fragment, footerOperation)
                footerOperation.fetchFooter(null)
                footerView.rootView
            }
            12 -> target as CasinoGameInfoViewModel.Effect
            13 -> CasinoAction.OpenVirtualGame(target as GenericGameParcel.VirtualsGameParcel)
            14 -> {
                val participatingEventClicked = target as CasinoMissionInnerScreenAction.ParticipatingEventClicked
                CasinoMissionInnerScreenEffect.NavigateToUrlEffect(participatingEventClicked.navigationUrl)
            }
            15 -> {
                val jackpotsViewHolder = target as JackpotsViewHolder
                val slug = jackpotsViewHolder.slug
                val position = jackpotsViewHolder.position
                val gameListener: CasinoProviderGameListener? = jackpotsViewHolder.callbacks.owner.gameListener
                // With no game listener on the owner, the click does nothing. Otherwise the
                // provider at this holder's position and slug is selected.
                if (gameListener != null) {
                    gameListener.fragment.casinoProviderViewModel.selectProvider(position, slug)
                }
                Unit
            }
            16 -> {
                (target as GameOffersEntryPointBottomSheet).handleBackPress(null)
                Unit
            }
            // Returns the localized text from the resource provider held by the helper.
            17 -> (target as ChronosHelper).resourceProvider.getString(R.string.generic___today_at)
            18 -> {
                val hyperlinkClicked = target as GameplayUiAction.HyperlinkClicked
                GameplayEffect.OpenWebPage(hyperlinkClicked.url)
            }
            19 -> {
                (target as g9).b()
                Unit
            }
            20 -> {
                val fragment = target as BalanceFragment
                // The activity is passed inside a WeakReference, so holding that reference does
                // not by itself keep the activity alive. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                fragment.unifiedChatController.attachActivity(WeakReference(fragment.requireActivity()))
                Unit
            }
            21 -> {
                (target as GeoSentinelController).refresh()
                Unit
            }
            22 -> {
                val facialRecognition = target as FaceAuthUseCase.Result.FacialRecognition
                FaceAuthEffect.StartFacialRecognition(facialRecognition.loginFacialRecognition)
            }
            23 -> {
                val sliderView = target as RiskLevelSliderView
                // The view is removed from its parent, if any, before parentView is cleared,
                // because the removal needs that reference. anchorView is cleared afterwards as
                // well.
                sliderView.parentView?.removeView(sliderView)
                sliderView.parentView = null
                sliderView.anchorView = null
                Unit
            }
            24 -> (target as SelfExclusionHeader).view.context.getString(R.string.law___self_excluded)
            25 -> (target as TopBannerView).userHelper.isLoggedIn()
            26 -> {
                val model = target as MyAccountViewModel
                // Logs the failure at level 4 and turns loading off, so the screen leaves its
                // loading state.
                Logger.log(4, "Paypal Deposit", "Error in getApprovalUrl call")
                model.setLoading(false)
                Unit
            }
            // Looks the compose view up under the container's root view. Returns null when no view
            // with that id exists there.
            27 -> (target as BetslipContainer).rootView.findViewById<BetslipScreenView>(R.id.betslip_screen_compose_view)
            28 -> {
                // Each listener gets onCollapse in list order. An empty list makes this branch a
                // no-op.
                for (listener in (target as BetslipBubbleComposeView).listeners) {
                    listener.onCollapse()
                }
                Unit
            }
            else -> {
                // Reached for every id outside 0 to 28. It sets the field's hint from the search
                // string resource in the field's own context.
                val editText = target as EditText
                editText.hint = editText.context.getString(R.string.searchV2___hint)
                Unit
            }
        }
    }
}
