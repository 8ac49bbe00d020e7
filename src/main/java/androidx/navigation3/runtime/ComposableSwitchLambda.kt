/*
 * Dispatches one three-argument call to one of twelve bodies chosen by caseId, each treating
 * captured as the value it closes over. Cases 0 to 7 and the fallback receive a scope or key, a
 * Composer and a changed-bits Int, and emit UI. Cases 8 to 10 receive plain data and forward it as
 * a navigation, an action or an event. invoke casts all three arguments to the types the chosen
 * body expects, so a mismatch throws ClassCastException before that body runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.navigation3.runtime

import BranoLio.ui.SwitchedComposableLambda

import androidx.camera.camera2.internal.n0
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.m1
import androidx.compose.foundation.layout.RowScope as u2
import androidx.compose.material3.dd
import androidx.compose.material3.od
import androidx.compose.material3.TooltipScope as qd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.navigation.LoyaltyHowToEarnDestination
import com.selrinix.rewards.loyalty.navigation.LoyaltyHowToEarnKey
import com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnCallbacks
import com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnScreen
import com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnViewModel
import com.selrinix.ui.actionToast.ActionToastButtonUiModel

import common.composables.rewards.RewardPill
import common.uimodel.rewards.RewardListUiModel

import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables
import gr.valdelor.sportsbook.ui.composables.tooltip.TooltipArrowShape

import kotlin.jvm.internal.Ref.IntRef

import lambdas.SwitchedContentLambda

import master.home.ui.HomeAction
import master.home.ui.models.MasterV2CardStatus

import social.host.SocialHostFragment
import social.profile.presentation.ProfileAction
import social.profile.presentation.ProfileViewModel
import social.singlePost.navigation.SinglePostScreen
import social.ui.components.leaderboard.counter.CounterState
import social.ui.components.leaderboard.counter.LeaderboardCounter

import cyroVan.common.ui.models.CyroVanRewardUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Three-argument lambda whose body is picked by [caseId]; [captured] holds the value the chosen body closes over.
 */
class ComposableSwitchLambda(val captured: Any?, val caseId: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Only caseId selects the branch, so a given instance always runs the same body, and every
     * call must pass arguments of that body's types.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (caseId) {
            0 -> {
                invokeEntryContent((first as l), (second as Composer), (third as Int))
            }

            1 -> {
                invokeHowToEarn((first as LoyaltyHowToEarnKey), (second as Composer), (third as Int))
            }

            2 -> {
                invokeActionToastButton((first as u2), (second as Composer), (third as Int))
            }

            3 -> {
                invokeRewards((first as androidx.compose.foundation.layout.y0), (second as Composer), (third as Int))
            }

            4 -> {
                invokeTextButton((first as u2), (second as Composer), (third as Int))
            }

            5 -> {
                invokeCashoutButton((first as u2), (second as Composer), (third as Int))
            }

            6 -> {
                invokeTabIndicator((first as List<*>), (second as Composer), (third as Int))
            }

            7 -> {
                invokeTooltip((first as qd), (second as Composer), (third as Int))
            }

            8 -> {
                // From this case on, the three arguments are data rather than a Composer and
                // changed bits, so these bodies make no skip decision.
                invokeCampaignClicked((first as String), (second as String), (third as MasterV2CardStatus))
            }

            9 -> {
                invokeOpenSinglePost((first as Int), (second as Boolean), (third as Boolean))
            }

            10 -> {
                invokeBetslipCleared((first as String), (second as String), (third as Boolean))
            }

            else -> {
                // Every caseId outside 0 to 10, negative values included, lands in this branch.
                invokeCounter((first as androidx.compose.animation.i), (second as Composer), (third as Int))
            }
        }
    }

    /**
     * Unlike the row-scope bodies, this one checks whether entry itself changed and folds the
     * answer into the changed bits before deciding whether to skip.
     */
    private fun invokeEntryContent(entry: l, composer: Composer, changed: Int) {
        val stateHolder = captured as androidx.compose.runtime.saveable.e
        var localParam: Int = changed
        // When bits 0x6 are zero, the caller gave no verdict on entry, so the composer is asked: 4
        // if entry differs from the last composition, 2 if it is the same. For example, changed
        // 0x10 with an unchanged entry becomes 0x12.
        if ((changed and 0x6) == 0) {
            localParam = (changed or (if (composer.changed(entry)) 4 else 2))
        }
        // Bits 0x13 equal to 0x12 mean the entry is unchanged and the group can be skipped;
        // composer.skipToGroupEnd() then skips it instead of recomposing.
        if (composer.shouldExecute(((localParam and 0x13) != 0x12), (localParam and 0x1))) {
            // Hands entry.b and a composable lambda wrapping entry (case 2 of
            // SwitchedComposableLambda) to the captured value's f.
            stateHolder.f(entry.b, composableLambda(composer, 121262920, true, SwitchedComposableLambda(entry, 2)), composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Resolves a Hilt view-model for HowToEarnScreen from the current ViewModelStoreOwner and
     * gives the screen callbacks built from the destination's navigation.
     */
    private fun invokeHowToEarn(key: LoyaltyHowToEarnKey, composer: Composer, changed: Int) {
        val bottomSheetDestination = captured as LoyaltyHowToEarnDestination
        // The key receiver is never compared. With changed 0x10, the mask gives 0x10, the first
        // argument is false, and the composer may skip the group.
        if (composer.shouldExecute(((changed and 0x11) != 0x10), (changed and 0x1))) {
            composer.startReplaceableGroup(1890788296)
            // Throws IllegalStateException with this message when no owner is provided.
            val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.a_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            val factory = androidx.hilt.navigation.compose.a_2.a(owner, composer)
            // The two replaceable groups nest, and the two end calls below must close them in
            // reverse order before HowToEarnScreen is composed.
            composer.startReplaceableGroup(1729797275)
            // Owners of type androidx.lifecycle.n supply their own default creation extras; any
            // other owner gets the fallback extras.
            val extras = if (owner is androidx.lifecycle.n) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.a_2.a_3.b
            val viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(HowToEarnViewModel::class.java, owner, null, factory, extras, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            HowToEarnScreen(
                viewModel as HowToEarnViewModel,
                HowToEarnCallbacks(bottomSheetDestination.navigation),
                null,
                composer,
                0x8
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invokeActionToastButton(rowScope: u2, composer: Composer, changed: Int) {
        val buttonUi = captured as ActionToastButtonUiModel
        if (composer.shouldExecute(((changed and 0x11) != 0x10), (changed and 0x1))) {
            // The title becomes a string through invokeComposable with the composer, then is drawn
            // in the label-medium style with the primary contrast text colour.
            val title = invokeComposable(composer, 0) { buttonUi.title.asString() }
            val style = KdsTheme.typography(composer).label.medium
            ComposerCalls.text(title, null, KdsTheme.colors(composer).text.contrast.primary, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invokeRewards(flowRowScope: androidx.compose.foundation.layout.y0, composer: Composer, changed: Int) {
        val rewardSection = captured as RewardListUiModel
        if (composer.shouldExecute(((changed and 0x11) != 0x10), (changed and 0x1))) {
            // Every reward except the last passes true as the second argument. With three rewards,
            // indices 0 and 1 pass true and index 2 passes false. An empty list draws nothing, and
            // an item of another type fails the CyroVanRewardUiModel cast.
            rewardSection.rewards.forEachIndexed { index, item ->
                RewardPill(
                    item as CyroVanRewardUiModel,
                    index != rewardSection.rewards.lastIndex,
                    m1.b(Modifier, IntrinsicSize.Min),
                    composer,
                    0x180
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invokeTextButton(rowScope: u2, composer: Composer, changed: Int) {
        // captured is a string resource id, resolved on each run that is not skipped and drawn
        // with the secondary contrast colour.
        val textId = captured as Int
        if (composer.shouldExecute(((changed and 0x11) != 0x10), (changed and 0x1))) {
            val str = ComposerCalls.stringResource(composer, textId)
            val style = KdsTheme.typography(composer).label.medium
            ComposerCalls.text(str, null, KdsTheme.colors(composer).text.contrast.secondary, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invokeCashoutButton(rowScope: u2, composer: Composer, changed: Int) {
        // The text drawn is the string resource named by the cashout type's label, in the same
        // style and colour as the text button.
        val buttonUi = captured as CashoutType
        if (composer.shouldExecute(((changed and 0x11) != 0x10), (changed and 0x1))) {
            ComposerCalls.text(ComposerCalls.stringResource(composer, buttonUi.label), null,
                KdsTheme.colors(composer).text.contrast.secondary, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, KdsTheme.typography(composer).label.medium, composer, 0, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Like invokeEntryContent, this folds whether tabPositions changed into the changed bits
     * before the skip check.
     */
    private fun invokeTabIndicator(tabPositions: List<*>, composer: Composer, changed: Int) {
        val redBackgroundCounter = captured as IntRef
        var localParam: Int = changed
        if ((changed and 0x6) == 0) {
            localParam = (changed or (if (composer.changed(tabPositions)) 4 else 2))
        }
        if (composer.shouldExecute(((localParam and 0x13) != 0x12), (localParam and 0x1))) {
            // Only the tabPositions bits (0xE) are passed on. redBackgroundCounter.element is read
            // here, so a later change to the IntRef shows only when this group runs again.
            LineupsMenuComposables.ListItemIndicator(tabPositions, redBackgroundCounter.element, composer, (localParam and 0xE))
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * No skip check is made here: the tooltip is built on every call, with shape, colours, arrow
     * and elevations read from KdsTheme, and the captured content is wrapped as case 16 of
     * SwitchedContentLambda.
     */
    private fun invokeTooltip(tooltipScope: qd, composer: Composer, changed: Int) {
        val content = captured as ComposableLambdaImpl
        val shape = RoundedCornerShape(KdsTheme.shapes(composer).medium)
        val tooltipColors = dd.b(
            KdsTheme.colors(composer).surface().tooltip.container.color,
            KdsTheme.colors(composer).text.contrast.primary,
            composer
        )
        val arrowShape = TooltipArrowShape(n0.c(KdsTheme.spacing(composer).medium, KdsTheme.spacing(composer).small))
        val shadowElevation = KdsTheme.elevations(composer).shadow
        // Only the tooltipScope bits of changed (0xE) are forwarded.
        od.b(
            tooltipScope,
            null,
            arrowShape,
            0.0f,
            shape,
            tooltipColors,
            KdsTheme.elevations(composer).tonal,
            shadowElevation,
            composableLambda(composer, -1715046943, true, SwitchedContentLambda(content, 16)),
            composer,
            (changed and 0xE),
            0x17
        )
    }

    /**
     * Wraps the three values in HomeAction.CampaignClicked and hands it to the captured function;
     * the function's result is dropped.
     */
    private fun invokeCampaignClicked(id: String, title: String, status: MasterV2CardStatus) {
        @Suppress("UNCHECKED_CAST")
        val getCardState = captured as Function1<HomeAction, Any?>
        getCardState.invoke(HomeAction.CampaignClicked(id, title, status))
    }

    private fun invokeOpenSinglePost(postId: Int, firstFlag: Boolean, secondFlag: Boolean) {
        val fragment = captured as SocialHostFragment
        // Opens SinglePostScreen with the post id and both flags, always passing true as
        // navigate's second argument.
        fragment.navigator.navigate(SinglePostScreen(postId, firstFlag, secondFlag, null), true)
    }

    private fun invokeBetslipCleared(betId: String, betslipId: String, flag: Boolean) {
        val profileVm = captured as ProfileViewModel
        // Forwards both ids and the flag to the profile view-model as an OnBetslipClearedClicked
        // event.
        profileVm.onEvent(ProfileAction.OnBetslipClearedClicked(betId, betslipId, flag))
    }

    /**
     * Draws LeaderboardCounter from the captured CounterState with changed bits 0, whatever
     * changed was.
     */
    private fun invokeCounter(visibilityScope: androidx.compose.animation.i, composer: Composer, changed: Int) {
        val counterState = captured as CounterState
        LeaderboardCounter(counterState, composer, 0x0)
    }

}
