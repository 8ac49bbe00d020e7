/*
 * Emits one of four Compose contents from a single Function3 that receives a scope receiver, the
 * Composer and a changed bitmask, with kind choosing the branch and the four untyped fields
 * reinterpreted for each branch. Kind 0 shows a markets panel inside an animated expand and
 * collapse in a column, kind 1 draws a selectable calendar tile in a lazy grid, kind 2 draws the
 * collapsed betslip from state holders and a view model, and any other kind draws a trivia answer
 * button styled by a ButtonStyle. Every branch casts its fields without checks, so pairing a kind
 * with fields of other types fails with a ClassCastException during composition. Remembered values
 * live positionally in the composer slot table, so the order of remember reads inside a branch
 * must stay fixed between compositions.
 */
package arena.presentation.components.markets

import ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher
import renlaFen.presentation.SwitchLambda
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope as y
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.layout.o0
import androidx.compose.material3.hd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import arena.presentation.components.errors.ErrorStateLambda
import arena.presentation.components.listingCard.ComposeLambda
import arena.presentation.models.ArenaPlayerMarketsUiModel
import calendar.v3.presentation.models.CalendarTheme
import calendar.v3.presentation.models.MatrixTileUiModel
import calendar.v3.presentation.ui.components.CalendarTileComponents
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import common.views.toolbar.ToolbarIndexedAction
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.ui.buttons.ButtonLambda
import copilot.views.chat.ViewActionFunction
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipState
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslip
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipCallback
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipClickAction
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipFlowAction
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.collapsed.PhaseResetAction
import BranoLio.ui.models.ModelUtils
import BranoLio.ui.models.ModelUtils2
import trivia.presentation.components.button.ButtonStyle
import trivia.presentation.components.button.backgroundVariants.TriviaButtonVariants
import unnamed.CompositeHelpers
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf

/**
 * Composable content lambda shared by several screens; [kind] selects which content is emitted.
 */
internal class MarketSectionLambda2(val primary: Any?, val secondary: Any?, val callback: Any?, val tertiary: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds a kind 1 instance for a grid tile from the tile model, the calendar theme, the id of
     * the selected tile and the click callback; the primary constructor takes them in a different
     * order, so the callback lands in the third slot and the selected id in the fourth.
     */
    constructor(primary: MatrixTileUiModel, secondary: CalendarTheme, tertiary: String, callback: Function1<*, *>) : this(
        primary, secondary, callback, tertiary, 1
    )

    /**
     * composerArg must be a Composer in every branch. Kinds 0, 1 and the fallback also need
     * changedArg to be an Int bitmask and a receiver of the scope type their branch expects, while
     * kind 2 reads neither the receiver nor changedArg.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        when (kind) {
            0 -> {
                var changed = changedArg as Int
                val columnScope = receiver as y
                // When the caller left the receiver's stability bits (mask 6) empty, ask the
                // composer whether the ColumnScope differs from last time and record 4 for changed
                // or 2 for unchanged, so the skip test below has a definite input.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(columnScope)) 4 else 2
                // shouldExecute gets false as its first argument only when the masked bits equal
                // 18; for example changed = 18 gives 18 and 0x13 = 18, letting the composer skip
                // this body if it is currently skipping, while values such as 2 or 4 give 2 or 0
                // and force execution.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 0x1)) {
                    // Wraps the markets body in a restartable composable with a fixed key; it
                    // receives the markets model, variant 1, the callback and a ScrollState that
                    // the caller hoists rather than one created here.
                    val content = composableLambda(composer, -1553266881, true, MarketComposableLambda(
                                secondary as ArenaPlayerMarketsUiModel,
                                1,
                                callback as Function1<Any?, Unit>,
                                tertiary as ScrollState
                            ))
                    // The boolean state decides visibility; both transitions run for 200 ms with
                    // linear easing anchored at Alignment.j, and the label names the transition
                    // for tooling.
                    val visibility: @Composable () -> Unit = {
                        columnScope.AnimatedVisibility(
                            (primary as MutableState<Boolean>).value,
                            enter = expandVertically(tween(durationMillis = 200, easing = LinearEasing), expandFrom = Alignment.j),
                            exit = shrinkVertically(tween(durationMillis = 200, easing = LinearEasing), shrinkTowards = Alignment.j),
                            label = "ArenaPlayerMarketsExpansion",
                            content = content as @Composable AnimatedVisibilityScope.() -> Unit,
                        )
                    }
                    // The wrapper is invoked directly with the current composer, passing 1 as its
                    // changed value.
                    @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    // Nothing relevant changed and the composer is skipping, so the panel emitted
                    // last time is kept as it is.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                var changed = changedArg as Int
                val gridScope = receiver as LazyGridItemScope
                // Same stability probe as in kind 0, applied to the grid item scope that
                // animateItem needs below.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(gridScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 0x1)) {
                    // Selection is exact, case-sensitive string equality between the tile's id and
                    // the selected id.
                    val isSelected = (primary as MatrixTileUiModel).tileId == tertiary as String
                    sourceInformationMarkerStart(composer, -429400801, "")
                    // The remembered click handler is rebuilt when either check reports true or
                    // when nothing is stored yet, so a new callback or tile instance never leaves
                    // a handler bound to the old ones.
                    val tmp = composer.u(callback as Function1<Any?, Unit>) or composer.changed(primary)
                    var it = composer.rememberedValue()
                    if (tmp || it === Composer.Empty) {
                        val tmp_0 =
                            androidx.compose.foundation.text.contextmenu.internal.c(callback, primary, 6)
                        composer.updateRememberedValue(tmp_0)
                        it = tmp_0
                    }
                    sourceInformationMarkerEnd(composer)
                    // Placement moves in the grid use a spring with stiffness 200 that counts as
                    // settled once the item is within IntOffset(1, 1) of its target; null is
                    // passed for animateItem's first spec.
                    val placementSpec = spring(
                        stiffness = 200.0f,
                        visibilityThreshold = IntOffset(1, 1)
                    )
                    // CalendarTile gets the theme, the selection flag, the remembered handler,
                    // which must be a Function0, and the animated item modifier.
                    CalendarTileComponents.CalendarTile(
                        primary,
                        secondary as CalendarTheme,
                        isSelected,
                        it as Function0<Unit>,
                        with(gridScope) { Modifier.animateItem(null, placementSpec) },
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // The collapsed betslip model is read from a MutableState during composition, so
                // this branch recomposes whenever that state's value changes.
                val simpleOv =
                    (primary as MutableState<BetslipFabUiModel.SimpleCollapsedBetslipUiModel?>).value
                val actualBetslipViewModel = secondary as CollapsedBetslipViewModel
                // The null case emits an empty replace group with its own key, so switching
                // between null and a model replaces the group instead of mixing the slot contents
                // of the two paths.
                if (simpleOv == null) {
                    composer.startReplaceGroup(-402008219)
                    composer.endReplaceGroup()
                } else {
                    val simpleVm =
                        simpleOv
                    val focused = simpleOv.focused
                    val s = simpleOv.stake
                    // Opens the non-null group and reads its first remembered slot; on first
                    // composition it holds Composer.Empty and a state seeded with the current
                    // stake is stored.
                    var it = ModelUtils.startReplaceGroupWithSource(
                        composer,
                        -402008218,
                        composer,
                        1732158256,
                        ""
                    )
                    if (it === Composer.Empty) {
                        val tmp = mutableStateOf(s)
                        composer.updateRememberedValue(tmp)
                        it = tmp
                    }
                    val stakeState = it as MutableState<Any?>
                    // The open flag is remembered the same way, seeded from the model's focused
                    // value on first composition.
                    val isOpenValue = ModelUtils2.switchMarkerAndRead(1732161364, composer, composer, "")
                    val tmp_0 =
                        if (isOpenValue === Composer.Empty) CompositeHelpers.rememberMutableState(
                            focused,
                            composer
                        ) else isOpenValue
                    val isOpen = tmp_0 as MutableState<Boolean>
                    sourceInformationMarkerEnd(composer)
                    // Both states are remembered only once, but their values are overwritten on
                    // every composition with the model's current stake and focus flag. The lambdas
                    // capturing these state objects therefore stay the same instances while seeing
                    // current values; for example, a model with focused = false sets isOpen back
                    // to false on the next composition even if a callback changed it in the
                    // meantime.
                    stakeState.value = s
                    isOpen.value = focused
                    // Reading the betslip state here makes the minimized flag an input of this
                    // composition.
                    val isMinimized =
                        (callback as MutableState<BetslipState>).value.isMinimized
                    sourceInformationMarkerStart(composer, 1732174470, "")
                    // Each handler that captures the view model is remembered and rebuilt only
                    // when changedInstance reports a different view model instance, so
                    // CollapsedBetslip receives the same callback objects across recompositions
                    // while the view model stays the same.
                    val tmp_1 = composer.changedInstance(actualBetslipViewModel)
                    val it_0 = composer.rememberedValue()
                    var result: Function0<Unit>
                    if (tmp_1 || it_0 === Composer.Empty) {
                        val tmp_2 = SwitchLambdaDispatcher(actualBetslipViewModel, 27)
                        composer.updateRememberedValue(tmp_2)
                        result = tmp_2
                    } else {
                        result = it_0 as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1732177211, "")
                    val tmp_3 = composer.changedInstance(actualBetslipViewModel)
                    val it_1 = composer.rememberedValue()
                    var result_0: Function0<Unit>
                    if (tmp_3 || it_1 === Composer.Empty) {
                        val tmp_4 = ViewActionFunction(actualBetslipViewModel, 3)
                        composer.updateRememberedValue(tmp_4)
                        result_0 = tmp_4
                    } else {
                        result_0 = it_1 as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1732179644, "")
                    val tmp_5 = composer.changedInstance(actualBetslipViewModel)
                    val it_2 = composer.rememberedValue()
                    var result_1: Function0<Unit>
                    if (tmp_5 || it_2 === Composer.Empty) {
                        val tmp_6 = CollapsedBetslipClickAction(actualBetslipViewModel, 0)
                        composer.updateRememberedValue(tmp_6)
                        result_1 = tmp_6
                    } else {
                        result_1 = it_2 as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1732182306, "")
                    val tmp_7 = composer.changedInstance(actualBetslipViewModel)
                    val it_3 = composer.rememberedValue()
                    var result_2: Function0<Unit>
                    if (tmp_7 || it_3 === Composer.Empty) {
                        val tmp_8 = CollapsedBetslipFlowAction(actualBetslipViewModel, 0)
                        composer.updateRememberedValue(tmp_8)
                        result_2 = tmp_8
                    } else {
                        result_2 = it_3 as Function0<Unit>
                    }
                    // This handler and the next one capture the remembered local states rather
                    // than the view model, so they are created once per composition position and
                    // never rebuilt; that stays correct only because stakeState and isOpen are
                    // themselves remembered once.
                    val clearStakeCached = ModelUtils2.switchMarkerAndRead(1732184945, composer, composer, "")
                    val tmp_9: Function0<Unit>
                    if (clearStakeCached === Composer.Empty) {
                        val tmp_10 = PhaseResetAction(1, stakeState)
                        composer.updateRememberedValue(tmp_10)
                        tmp_9 = tmp_10
                    } else {
                        tmp_9 = clearStakeCached as Function0<Unit>
                    }
                    val openToggleCached = ModelUtils2.switchMarkerAndRead(1732187061, composer, composer, "")
                    val it_4 = openToggleCached
                    var function0: Function0<Unit>
                    if (it_4 === Composer.Empty) {
                        val tmp_11 = hd(1, isOpen)
                        composer.updateRememberedValue(tmp_11)
                        function0 = tmp_11
                    } else {
                        function0 = it_4 as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1732189275, "")
                    val tmp_12 = composer.changedInstance(actualBetslipViewModel)
                    val it_5 = composer.rememberedValue()
                    var result_3: Function0<Unit>
                    if (tmp_12 || it_5 === Composer.Empty) {
                        val tmp_13 = ToolbarIndexedAction(actualBetslipViewModel, 3)
                        composer.updateRememberedValue(tmp_13)
                        result_3 = tmp_13
                    } else {
                        result_3 = it_5 as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1732191708, "")
                    val tmp_14 = composer.changedInstance(actualBetslipViewModel)
                    val it_6 = composer.rememberedValue()
                    var result_4: Function0<Unit>
                    if (tmp_14 || it_6 === Composer.Empty) {
                        val tmp_15 = CollapsedBetslipCallback(actualBetslipViewModel, 0)
                        composer.updateRememberedValue(tmp_15)
                        result_4 = tmp_15
                    } else {
                        result_4 = it_6 as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1732194240, "")
                    val tmp_16 = composer.changedInstance(actualBetslipViewModel)
                    val it_7 = composer.rememberedValue()
                    var result_5: Function1<Any?, Unit>
                    if (tmp_16 || it_7 === Composer.Empty) {
                        val tmp_17 = gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher(actualBetslipViewModel, 1)
                        composer.updateRememberedValue(tmp_17)
                        result_5 = tmp_17
                    } else {
                        result_5 = it_7 as Function1<Any?, Unit>
                    }
                    // Another handler bound to isOpen, created once and reused.
                    val chevronCached = ModelUtils2.switchMarkerAndRead(1732197237, composer, composer, "")
                    val tmp_18 = chevronCached
                    var result_6: Function0<Unit>
                    if (tmp_18 === Composer.Empty) {
                        val tmp_19 = o0(2, isOpen)
                        composer.updateRememberedValue(tmp_19)
                        result_6 = tmp_19
                    } else {
                        result_6 = tmp_18 as Function0<Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1732199727, "")
                    val tmp_20 = composer.changedInstance(actualBetslipViewModel)
                    val it_8 = composer.rememberedValue()
                    var result_7: Function1<Any?, Unit>
                    if (tmp_20 || it_8 === Composer.Empty) {
                        val tmp_21 = SwitchLambda(actualBetslipViewModel, 25)
                        composer.updateRememberedValue(tmp_21)
                        result_7 = tmp_21
                    } else {
                        result_7 = it_8 as Function1<Any?, Unit>
                    }
                    sourceInformationMarkerEnd(composer)
                    // The floating message is read from a State, may be null, and is passed
                    // through unchanged.
                    val collapsedBetslipMessage = (tertiary as State<FloatingMessage?>).value
                    sourceInformationMarkerStart(composer, 1732204169, "")
                    val tmp_22 = composer.changedInstance(actualBetslipViewModel)
                    val it_9 = composer.rememberedValue()
                    var result_8: Function1<Any?, Unit>
                    if (tmp_22 || it_9 === Composer.Empty) {
                        val tmp_23 = TwoFactorAuthActionLambda(actualBetslipViewModel, 5)
                        composer.updateRememberedValue(tmp_23)
                        result_8 = tmp_23
                    } else {
                        result_8 = it_9 as Function1<Any?, Unit>
                    }
                    sourceInformationMarkerEnd(composer)

                    // Arguments are positional: the model, the minimized flag, the callbacks in a
                    // fixed order, and null in the slot after result_7. Swapping two callbacks of
                    // the same function type would still compile but would wire actions to the
                    // wrong controls.
                    CollapsedBetslip(
                        simpleVm,
                        isMinimized,
                        result,
                        result_0,
                        result_1,
                        result_2,
                        tmp_9,
                        function0,
                        result_3,
                        result_4,
                        result_5,
                        result_6,
                        result_7,
                        null,
                        collapsedBetslipMessage,
                        result_8,
                        composer,
                        14155776
                    )
                    // Ends the replace group of the non-null path, so the group nesting stays
                    // balanced for both paths.
                    composer.endReplaceGroup()
                }
            }

            else -> {
                // The fallback branch renders a trivia answer button. primary is the percentage
                // text, secondary is a status string given to every content lambda, callback is
                // the ButtonStyle, and tertiary is a State forwarded to the button content.
                var changed = changedArg as Int
                val percentage = primary as String
                val animStatus = secondary as String
                val buttonStyle = callback as ButtonStyle
                val buttonState = tertiary as State<*>
                val triviaButton = buttonStyle
                // The receiver is probed for stability only to feed the skip decision; the branch
                // does not use it otherwise.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(receiver)) 4 else 2
                // Here the skip case comes first, but the mask test against 18 is the same as in
                // the other branches.
                if (!composer.shouldExecute(if ((changed and 0x13) != 18) true else false, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // Each style gets its own replace group key, so changing style swaps the
                    // emitted group instead of reusing slots laid out for another variant. Every
                    // variant uses RoundedCornerShape(50), which rounds each corner by half the
                    // size and gives a pill shape.
                    when (triviaButton) {
                        is ButtonStyle.DefaultStyle -> {
                            composer.startReplaceGroup(1933649619);
                            TriviaButtonVariants.plainButton(
                                RoundedCornerShape(50),
                                triviaButton.borderWidth,
                                composableLambda(composer, -1455420024, true, ComposableSlotLambda(animStatus, 18, buttonStyle, buttonState)),
                                null,
                                composer,
                                0x180);
                            composer.endReplaceGroup();
                        }
                        is ButtonStyle.SelectedStyle -> {
                            composer.startReplaceGroup(1934065577);
                            // SelectedStyle takes its border width from the type itself, whereas
                            // the default and bordered variants read it from the instance.
                            TriviaButtonVariants.selectedButton(
                                RoundedCornerShape(50),
                                ButtonStyle.SelectedStyle.borderWidth,
                                composableLambda(composer, 1267538492, true, ComposeLambda(animStatus, 7, buttonStyle, buttonState)),
                                null,
                                composer,
                                0x180);
                            composer.endReplaceGroup();
                        }
                        is ButtonStyle.StaticStyle,
                        is ButtonStyle.SelectedStaticStyle -> {
                            // Static and selected static styles share the bordered button and the
                            // same kind of content lambda.
                            composer.startReplaceGroup(1934533739);
                            TriviaButtonVariants.borderedButton(
                                RoundedCornerShape(50),
                                triviaButton.borderWidth,
                                composableLambda(composer, -982482990, true, ErrorStateLambda(animStatus, 11, buttonStyle, buttonState)),
                                null,
                                composer,
                                0x180);
                            composer.endReplaceGroup();
                        }
                        is ButtonStyle.RevealedStyle -> {
                            composer.startReplaceGroup(1934980666);
                            val shape = RoundedCornerShape(50)
                            // The revealed button shows the percentage with a percent sign, so
                            // "42" is displayed as "42%", and it animates over the style's
                            // durationMillis.
                            val displayText = ModelUtils.concat(percentage, "%")
                            TriviaButtonVariants.revealedButton(
                                shape,
                                triviaButton.durationMillis,
                                displayText,
                                composableLambda(composer, 1443897798, true, ButtonLambda(animStatus, 3, buttonStyle, buttonState)),
                                null,
                                composer,
                                0x0C00);
                            composer.endReplaceGroup();
                        }
                        else -> {
                            // A style outside these branches ends composition by throwing the
                            // value that ModelUtils2 returns.
                            throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, 1032206347)
                        }
                    }
                }
            }
        }
    }
}
