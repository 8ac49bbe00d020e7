/*
 * Renders one of eleven composable contents from a single Function2<Composer, Int, Unit> object,
 * chosen by the integer a that every constructor stores. The three payload slots b, c_4 and d are
 * untyped, and each branch casts them to the types it expects, so the constructor and argument
 * order used must match the branch that will read them; a mismatched slot fails with a cast
 * exception when invoke runs. Most branches forward the cast values to a screen composable through
 * invokeComposable. Branch 2 builds a Row layout node by hand, branch 9 supplies values from
 * host.pools around SocialHostNavContent, and the default branch draws a Slider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.lifecycle.compose

import casino.composables.missions.EventsHeader



import androidx.compose.ui.unit.dp
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState as i1
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController as p0

import casino.viewModels.missions.details.OfferEventsHeader

import com.selrinix.casino.ui.composables.common.buttons.ActionButton
import com.selrinix.casino.ui.composables.common.buttons.SecondaryButton
import arch.compose.invokeComposable
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGameCard
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.rewards.models.RewardProgress
import com.selrinix.ui.rewards.WageringProgressContent
import com.selrinix.updatemanager.models.EnableUnknownSourcesDialogResources
import com.selrinix.updatemanager.views.SettingsDialog

import common.services.responsible_gaming.risk_level.ui.RiskLevelController

import gr.valdelor.sportsbook.statistics.StatisticsPopup

import BranoLio.ui.LayoutGroups
import BranoLio.ui.MultiTypeCallback

import master.details.ui.overview.components.OverviewItem
import master.details.ui.overview.models.SelectionUiModel

import java.util.Locale

import social.core.presentation.helpers.pools.SharedStateHolder
import social.host.SocialHostFragment
import social.host.SocialHostNavContent
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.ui.components.leaderboard.leaderboardTopRank.LeaderboardTopRankKt2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * Every branch except 1 to 10 falls through to the default slider branch, so any a outside that
 * range renders the slider and casts the slots to RiskLevelController, MutableFloatState and
 * MutableState.
 */
class i : Function2<Composer, Int, Unit> {
    /**
     * Set from the index argument by all three constructors and never changed afterwards, so one
     * instance always renders the same branch.
     */
    @JvmField
    val a: Int
    /**
     * First payload slot. Every constructor fills it from its first argument, and each branch
     * casts it to its main data type.
     */
    @JvmField
    val b: Any?
    @JvmField
    val c_4: Any?
    @JvmField
    val d: Any?

    constructor(first: Any?, index: Int, second: Any?, third: Any?) {
        // The first constructor keeps its arguments in declared order: first goes to b, second to
        // c_4 and third to d.
        a = index
        b = first
        c_4 = second
        d = third
    }

    /**
     * The changed flags are read only by branches 2, 9 and the default, which decide whether to
     * skip. The other branches pass their own fixed flags to the composable they call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Sentinel returned by rememberedValue for a slot that has never been written; the
        // remember blocks below compare against it.
        val emptyValue = Composer.Empty
        val modifierCompanion = Modifier
        // a selects which composable content this instance renders
        when (a) {
            1 -> {
                // Branch 1 reads the header data from b, the Modifier from c_4 and the click
                // handler from d, which becomes onMoreIndicatorClicked.
                val data = b as OfferEventsHeader
                val modifier = c_4 as Modifier
                val onViewAllClicked = d as Function0<Unit>

                invokeComposable(composer, updateChangedFlags(385)) { EventsHeader(header = data, modifier = modifier, onMoreIndicatorClicked = onViewAllClicked) }
            }

            2 -> {
                // The function in b drives the first button. The String in c_4 is only the second
                // button's label, and the function in d is the second button's click handler.
                val onQuit = b as Function0<Unit>
                val onContinue = c_4 as String
                val onBack = d as Function0<Unit>
                // Bit 0 of changed forces execution; when the low two bits equal 2 no parameter
                // changed and the composer may skip, so the else branch calls composer.skipToGroupEnd() to skip
                // the whole group.
                if (composer.shouldExecute((changed and 0x03) != 0x02, changed and 0x01)) {
                    // Row laying out the back-to-lobby button and the secondary action button
                    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(
                        16.dp,
                        Alignment.CenterHorizontally
                    )
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // The measure policy places children left to right with 16 dp gaps, centred
                    // horizontally and aligned to the top.
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(spacing, Alignment.Top, composer, 6)
                    // The returned key hash is written to the node below as its composite key.
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val localMap = composer.currentCompositionLocalMap
                    // Only the bare Modifier companion is materialised, so the Row carries no size
                    // or padding of its own.
                    val rowModifier = ComposeModifiers.materializeModifier(composer, modifierCompanion)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A missing applier means there is no node tree to attach to, so composition
                    // stops with an exception here.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // The node is created on the first composition and reused on later ones. The
                    // setters below then write the measure policy, locals, key hash and modifier
                    // onto whichever node is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, rowModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1546598457, "")
                    // Locale.ROOT keeps the upper-casing the same on every device locale; for
                    // example, a Turkish locale would otherwise turn "i" into a dotted capital.
                    val backText = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.casino_game_page___game_launch_errors_back_to_lobby_button_caps
                    ).uppercase(Locale.ROOT)
                    sourceInformationMarkerStart(composer, 919947313, "")
                    // The wrapper lambda is rebuilt and stored only when onQuit is a different
                    // instance from the last composition or the slot is still empty. Otherwise the
                    // cached lambda is reused, so ActionButton receives a stable click handler.
                    // Remember slots are positional, so the order of these blocks must not change
                    // between compositions.
                    val backInteractionSource = composer.changed(onQuit)
                    val backVal = composer.rememberedValue()
                    var backOnClick: Function0<Unit>
                    if (backInteractionSource || backVal == emptyValue) {
                        backOnClick = { onQuit() }
                        composer.updateRememberedValue(backOnClick)
                    } else {
                        backOnClick = backVal as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    invokeComposable(composer, 0) { ActionButton(backText, backOnClick) }
                    val continueText = onContinue.uppercase(Locale.ROOT)
                    sourceInformationMarkerStart(composer, 919952721, "")
                    // This slot is keyed on the d handler alone. The label is upper-cased on every
                    // composition and is not part of the remembered value.
                    val continueInteractionSource = composer.changed(onBack)
                    val continueVal = composer.rememberedValue()
                    var continueOnClick: Function0<Unit>
                    if (continueInteractionSource || continueVal == emptyValue) {
                        continueOnClick = { onBack() }
                        composer.updateRememberedValue(continueOnClick)
                    } else {
                        continueOnClick = continueVal as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    invokeComposable(composer, 0) { SecondaryButton(continueText, continueOnClick) }
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Branch 3 reads d before c_4 because the third constructor stores the function in
                // d and the Modifier in c_4.
                val game = b as MoreGameUi
                val onMoreGameClick = d as Function1<MoreGameUi, Unit>
                val modifier = c_4 as Modifier
                invokeComposable(composer, updateChangedFlags(1)) { MoreGameCard(game, onMoreGameClick, modifier) }
            }

            4 -> {
                // The reward progress, its state and the Modifier arrive in b, c_4 and d order, as
                // the first two constructors lay them out.
                val progress = b as RewardProgress
                val state = c_4 as ActiveRewardProgressState
                val modifier = d as Modifier

                invokeComposable(composer, updateChangedFlags(1)) { WageringProgressContent(progress, state, modifier) }
            }

            5 -> {
                // The dialog resources come from b, the cancel handler from c_4 and the enable
                // handler from d.
                val data = b as EnableUnknownSourcesDialogResources
                val onCancelClicked = c_4 as Function0<Unit>
                val onEnableClicked = d as Function0<Unit>
                invokeComposable(composer, updateChangedFlags(1)) { SettingsDialog(data, onCancelClicked, onEnableClicked) }
            }

            6 -> {
                // Both combo labels are plain Strings, leading from b and trailing from c_4, and
                // are passed on unchanged.
                val leadingCombo = b as String
                val trailingCombo = c_4 as String
                val modifier = d as Modifier
                invokeComposable(composer, updateChangedFlags(1)) { gr.valdelor.sportsbook.betslip.ui.fab.ComboTitle(leadingCombo, trailingCombo, modifier) }
            }

            7 -> {
                // The value in b is passed as the popup position provider, and the composable
                // lambda in d becomes the popup's content.
                val properties = b as androidx.compose.ui.window.PopupPositionProvider
                val onDismissRequest = c_4 as Function0<Unit>
                val content = d as @androidx.compose.runtime.Composable () -> Unit
                invokeComposable(composer, updateChangedFlags(385)) { StatisticsPopup(popupPositionProvider = properties, onDismissRequest = onDismissRequest, content = content) }
            }

            8 -> {
                // The selection model, its click handler and the Modifier occupy b, c_4 and d in
                // that order.
                val item = b as SelectionUiModel
                val itemClick = c_4 as Function0<Unit>
                val modifier = d as Modifier
                invokeComposable(composer, updateChangedFlags(1)) { OverviewItem(item, itemClick, modifier) }
            }

            9 -> {
                val host = b as SocialHostFragment
                val navController = c_4 as p0
                val isUserRestricted = d as MutableState<*>
                // For example, changed = 2 gives low bits 2, so nothing is drawn; changed = 0 or 3
                // gives low bits other than 2, so the provider block runs. The restriction state
                // from d is handed to SocialHostNavContent together with the host and
                // NavHostController.
                if (composer.shouldExecute((changed and 0x03) != 0x02, changed and 0x01)) {
                    androidx.compose.runtime.o.a(
                        SharedStateHolder.toProvidedValues(host.pools),
                        composableLambda(composer, -271359610, true, SocialHostNavContent(host, navController, isUserRestricted)),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                // Unlike the other forwarding branches, TopRank is called directly with the
                // composer and flags, not through invokeComposable. Its Modifier is read from c_4
                // and its callback from d, matching the third constructor.
                val usersList = b as LeaderboardRankListUiModel
                val openDetails = d as Function1<Int, Unit>
                val modifier = c_4 as Modifier
                LeaderboardTopRankKt2.TopRank(
                    usersList,
                    openDetails,
                    modifier,
                    composer,
                    updateChangedFlags(385)
                )
            }

            else -> {
                // The slider value comes from the MutableFloatState in c_4, and the MutableState
                // in d is shared by both slider callbacks.
                val position = b as RiskLevelController
                val escrowAmount = c_4 as i1
                val isDragging = d as MutableState<*>

                if (composer.shouldExecute((changed and 0x03) != 0x02, changed and 0x01)) {

                    // A NaN value skips the slider entirely; a replace group is still opened so
                    // that composer.endReplaceGroup() below always has a group to close.
                    if (!java.lang.Float.isNaN(escrowAmount.floatValue)) {
                        // The two branches open groups with different keys, so switching between a
                        // NaN and a real value replaces the slider subtree instead of updating it
                        // in place.
                        composer.startReplaceGroup(1108264937)
                        val modifier = modifierCompanion.height(24.dp)
                        // Reading floatValue during composition ties this group to the state, so a
                        // new value recomposes it and the slider is redrawn at the new position.
                        val value = escrowAmount.floatValue

                        sourceInformationMarkerStart(composer, -795529218, "")
                        val changeVal = composer.rememberedValue()
                        var onValueChange: Function1<Float, Unit>
                        // The value-change callback is created only when the slot is empty, never
                        // on a key change. It keeps the isDragging and escrowAmount instances
                        // captured on the first composition.
                        if (changeVal == emptyValue) {
                            onValueChange = androidx.compose.foundation.n(isDragging, escrowAmount, 24) as Function1<Float, Unit>
                            composer.updateRememberedValue(onValueChange)
                        } else {
                            onValueChange = changeVal as Function1<Float, Unit>
                        }
                        sourceInformationMarkerEnd(composer)

                        sourceInformationMarkerStart(composer, -795524579, "")
                        // The finish callback is rebuilt whenever a different RiskLevelController
                        // instance arrives, and otherwise the stored one is reused.
                        val positionChanged = composer.changed(position)
                        val finishedVal = composer.rememberedValue()
                        var onValueChangeFinished: Function0<Unit>
                        if (positionChanged || finishedVal == emptyValue) {
                            onValueChangeFinished =
                                androidx.credentials.playservices.controllers.blockstore.createrestorecredential.b_2(
                                    position,
                                    2,
                                    isDragging,
                                    escrowAmount
                                ) as Function0<Unit>
                            composer.updateRememberedValue(onValueChangeFinished)
                        } else {
                            onValueChangeFinished = finishedVal as Function0<Unit>
                        }
                        sourceInformationMarkerEnd(composer)

                        // The slider takes a fixed 24 dp height and its thumb and track
                        // composables from shared singleton lambdas.
                        val slider: @Composable () -> Unit = {
                            Slider(
                                value,
                                onValueChange,
                                modifier,
                                onValueChangeFinished = onValueChangeFinished,
                                thumb = streamPlayer.presentation.components.ComposableSingletons.contextMenuLambda as @Composable (SliderState) -> Unit,
                                track = streamPlayer.presentation.components.ComposableSingletons.myBetsLambda as @Composable (SliderState) -> Unit,
                            )
                        }
                        // The composable lambda is called directly with the current composer and a
                        // changed value of 1, not through invokeComposable.
                        @Suppress("UNCHECKED_CAST") (slider as (Composer, Int) -> Unit)(composer, 1)
                    } else {
                        composer.startReplaceGroup(1096355915)
                    }
                    // Closes the replace group opened by whichever branch ran, so starts and ends
                    // stay balanced in both cases.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * The flags argument is accepted but not stored; the slots are filled in the same b, c_4, d
     * order as the first constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, index: Int) {
        a = index
        b = first
        c_4 = second
        d = third
    }

    /**
     * Here the function goes into d and the Modifier into c_4, the layout that branches 3 and 10
     * expect. Flags are ignored as in the second constructor.
     */
    constructor(first: Any?, function: Function1<*, *>, modifier: Modifier, flags: Int, index: Int) {
        a = index
        b = first
        d = function
        c_4 = modifier
    }
}
