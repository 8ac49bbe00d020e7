/*
 * Captures the arguments of one of eleven composables and replays them when Compose calls it with
 * a Composer and changed flags. Each constructor fixes switchId, either from a parameter or as a
 * constant, and spreads its arguments over arg1, arg2, arg3 and modifier. invoke switches on
 * switchId and casts those slots back, so a caller must pair each id with a constructor that
 * stored the types that case reads. Most branches just forward to a composable with fixed flags.
 * Cases 3, 6 and 7 emit their content inline: they honour the incoming flags and skip the group
 * when allowed, and otherwise build a two-button row, a remembered dialog or a counter offer.
 */
package renbeTo.presentation.components.bbboostSection;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.comments.MultiActionInvoker;

import renbeTo.presentation.models.RenbeToItem;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.spotlight.presentation.composables.SpotlightCardSectionKt;
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightUiModel;
import com.selrinix.casino.ui.composables.common.NullableAction;
import com.selrinix.casino.ui.composables.common.buttons.ActionButtonKt;
import com.selrinix.casino.ui.composables.common.buttons.SecondaryButtonKt;
import com.selrinix.casino.ui.composables.filters.AppliedFilterChips;
import com.selrinix.mvi.MviEffect;
import com.selrinix.sportsbook.calendar.CalendarDayCardKt;
import com.selrinix.sportsbook.model.calendar.DayCardUiModel;
import com.selrinix.ui.feedbackMessage.FeedbackMessageBanner;
import com.selrinix.ui.feedbackMessage.FeedbackMessageType;

import common.composables.utils.alertdialog.AlertDialogContent;
import common.composables.utils.alertdialog.AlertDialogType;

import gr.valdelor.sportsbook.betslip.ui.counteroffer.BetslipCounterOfferBottomSheetContentKt;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import master.howToPlay.ui.MasterV2HowToPlayScreenKt;
import master.howToPlay.ui.MasterV2HowToPlayState;
import master.winners.ui.WinnersScreenKtKt;
import master.winners.ui.WinnersState;

public final class SectionContentLambda implements Function2 {
    /**
     * Values 0–9 have their own case, and any other value, including negative ones, renders
     * WinnersScreen.
     */
    public final int switchId;
    /**
     * These slots are untyped, so a wrong pairing of constructor and id only surfaces as a
     * ClassCastException when invoke runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    // Holds a Modifier for most kinds, but a label or a callback for kinds 3, 6 and 7
    public final Object modifier;

    /**
     * Lays out the slots for cases 3, 6 and 7. The second object lands in modifier, which case 3
     * reads as the secondary button's text and cases 6 and 7 read as a Function0, while the two
     * actions go in arg2 and arg3.
     */
    public SectionContentLambda(Object first, Function0 firstAction, Object second, Function0 secondAction, int switchId) {
        this.switchId = switchId;
        this.arg1 = first;
        this.arg2 = firstAction;
        this.modifier = second;
        this.arg3 = secondAction;
    }

    /**
     * Stores three objects straight into arg1–arg3 with no fixed types. It can therefore serve any
     * id whose case casts match, such as case 4 reading a DayCardUiModel, an ImageVector and a
     * Function0.
     */
    public SectionContentLambda(int flags, int switchId, Modifier modifier, Object first, Object second, Object third) {
        this.switchId = switchId;
        this.arg1 = first;
        this.modifier = modifier;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Same layout with a Function1 in arg3, which is the type cases 0 and 5 read from that slot.
     */
    public SectionContentLambda(int flags, int switchId, Modifier modifier, Object first, Object second, Function1 callback) {
        this.switchId = switchId;
        this.arg1 = first;
        this.arg2 = second;
        this.modifier = modifier;
        this.arg3 = callback;
    }

    /**
     * Always builds id 8. The three strings reach CounterOfferRow in title, subtitle, description
     * order.
     */
    public SectionContentLambda(int flags, Modifier modifier, String title, String subtitle, String description) {
        this.switchId = 8;
        this.arg1 = title;
        this.arg2 = subtitle;
        this.arg3 = description;
        this.modifier = modifier;
    }

    /**
     * Always builds id 1. The card goes in arg2 and the first content in arg1, the order case 1
     * reads back.
     */
    public SectionContentLambda(SpotlightUiModel.ManualCard manualCard, Function3 firstContent, Function3 secondContent, Modifier modifier, int flags) {
        this.switchId = 1;
        this.arg2 = manualCard;
        this.arg1 = firstContent;
        this.arg3 = secondContent;
        this.modifier = modifier;
    }

    /**
     * Puts the callback in arg3 and the action in arg2, the slots that case 9 and default read as
     * Function1 and Function0. Those cases then cast arg1 to the state type of their screen.
     */
    public SectionContentLambda(MviEffect mviEffect, Function1 callback, Function0 action, Modifier modifier, int flags, int switchId) {
        this.switchId = switchId;
        this.arg1 = mviEffect;
        this.arg3 = callback;
        this.arg2 = action;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Forwarding cases ignore the incoming flags and pass a fixed 1 through
                // updateChangedFlags; case 5 uses 49 instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RenbeToAccordionKtKt.RenbeToAccordion(
                        (Function3) this.arg1,
                        (RenbeToItem) this.arg2,
                        (Modifier) this.modifier,
                        (Function1) this.arg3,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Reads arg2 before arg1 so the card comes first in the call.
                SpotlightCardSectionKt.renderSpotlightCard(
                        (SpotlightUiModel.ManualCard) this.arg2,
                        (Function3) this.arg1,
                        (Function3) this.arg3,
                        (Modifier) this.modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AppliedFilterChips.FilterChipContainer(
                        (Function0) this.arg1,
                        (Modifier) this.modifier,
                        (String) this.arg2,
                        (Shape) this.arg3,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 3: {
                // The secondary label travels in the modifier slot, which the first constructor
                // fills.
                String primaryText = (String) this.arg1;
                Function0 onPrimaryClick = (Function0) this.arg2;
                String secondaryText = (String) this.modifier;
                Function0 onSecondaryClick = (Function0) this.arg3;
                Composer composer = (Composer) composerArg;
                // Unlike the forwarding cases, this case uses the changed flags for the skip
                // check, so they are read rather than discarded.
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits equal 2. For example, changed 6 (6 & 3 =
                // 2) lets the composer skip, while 0 or 3 always executes. Bit 0 is passed along
                // as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.c.h(16,
                            androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The row's node gets the empty Modifier, not anything from the captured
                    // slots.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Nodes can only be emitted with an applier, and invalidApplier throws, so
                    // execution never goes past this check without one.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // The first composition creates the node from the factory, and later
                    // recompositions reuse the node already in the slot table.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each call pairs a value with the matching ComposeUiNode setter: measure
                    // policy, resolved composition locals and key hash, then the materialized
                    // modifier after the deactivation check.
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1139792737, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1625797673, "");
                    // The click wrapper is rebuilt only when onPrimaryClick changes or nothing is
                    // remembered yet. As long as the callback is unchanged, ActionButton receives
                    // the same Function0 instance across recompositions.
                    boolean primaryChanged = composer.changed(onPrimaryClick);
                    Object primaryRemembered = composer.rememberedValue();
                    if (primaryChanged || primaryRemembered == Composer.Companion.getEmpty()) {
                        primaryRemembered = new NullableAction(1, onPrimaryClick);
                        composer.updateRememberedValue(primaryRemembered);
                    }
                    Function0 primaryAction = (Function0) primaryRemembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ActionButtonKt.ActionButton(
                            primaryText,
                            primaryAction,
                            null,
                            false,
                            false,
                            null,
                            false,
                            0L,
                            composer,
                            0,
                            252);
                    ComposerKt.sourceInformationMarkerStart(composer, -1625791943, "");
                    // Same remembering pattern for the secondary callback, wrapped in
                    // MultiActionInvoker instead.
                    boolean secondaryChanged = composer.changed(onSecondaryClick);
                    Object secondaryRemembered = composer.rememberedValue();
                    if (secondaryChanged || secondaryRemembered == Composer.Companion.getEmpty()) {
                        secondaryRemembered = new MultiActionInvoker(1, onSecondaryClick);
                        composer.updateRememberedValue(secondaryRemembered);
                    }
                    Function0 secondaryAction = (Function0) secondaryRemembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    SecondaryButtonKt.SecondaryButton(
                            secondaryText,
                            secondaryAction,
                            null,
                            false,
                            0.0F,
                            0L,
                            composer,
                            0,
                            124);
                    MultiTypeCallback.endLayoutMarkers(composer, composer, composer, composer, composer);
                } else {
                    // The flags allow skipping, so this group's previous output is kept as is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CalendarDayCardKt.CalendarDayCard(
                        (DayCardUiModel) this.arg1,
                        (Modifier) this.modifier,
                        (androidx.compose.ui.graphics.vector.ImageVector) this.arg2,
                        (Function0) this.arg3,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                FeedbackMessageBanner.showFeedbackMessage(
                        (String) this.arg1,
                        (FeedbackMessageType) this.arg2,
                        (Modifier) this.modifier,
                        (Function1) this.arg3,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }

            case 6: {
                AlertDialogType type = (AlertDialogType) this.arg1;
                Function0 firstAction = (Function0) this.arg2;
                // Here the modifier slot carries the second dialog action.
                Function0 secondAction = (Function0) this.modifier;
                Function0 thirdAction = (Function0) this.arg3;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 1621866328, "");
                    // Remembered with no key, so the flag is created once as true and survives
                    // recompositions. AlertDialogContent receives it, and whenever it reads false
                    // the dialog is not composed.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = a3.f(Boolean.TRUE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState visibleState = (MutableState) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    if ((Boolean) visibleState.getValue()) {
                        // Distinct group keys for the shown and hidden branches let the composer
                        // tell them apart. The single endReplaceGroup below closes whichever group
                        // was started.
                        composer.startReplaceGroup(-1261644091);
                        ColorPalette.DesignPalette designPalette = new ColorPalette.DesignPalette(0);
                        // The dialog body is a remembered composable lambda that gets the dialog
                        // type twice, the three actions and the visibility state.
                        Function2 dialogContent = (Function2) ComposableLambdaKt.composableLambda(composer, -320294316, true,
                                new AlertDialogContent(
                                        type,
                                        type,
                                        firstAction,
                                        secondAction,
                                        thirdAction,
                                        visibleState))

;
                        // The dialog is rendered inside KdsThemeProvider with a fresh
                        // DesignPalette.
                        KdsTheme.KdsThemeProvider(designPalette, false, true, null, dialogContent, composer, 24960, 10);
                    } else {
                        composer.startReplaceGroup(-1264132213);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                BetslipTimerState timerState = (BetslipTimerState) this.arg1;
                Function0 firstAction = (Function0) this.arg2;
                Function0 secondAction = (Function0) this.modifier;
                Function0 thirdAction = (Function0) this.arg3;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only an Active timer state renders. Any other state, or null, returns early
                    // and draws nothing.
                    BetslipTimerState.Active timerActive = null;
                    if (timerState instanceof BetslipTimerState.Active) {
                        timerActive = (BetslipTimerState.Active) timerState;
                    }
                    if (timerActive == null) {
                        return Unit.INSTANCE;
                    }
                    // The offer and its starting seconds both come from the same Active state, so
                    // they always describe the same timer.
                    BetslipCounterOfferBottomSheetContentKt.CounterOfferContent(
                            timerActive.getCounterOffer(),
                            timerActive.getInitialSeconds(),
                            firstAction,
                            secondAction,
                            thirdAction,
                            null,
                            composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // CounterOfferRow takes the flags and composer first, then the modifier and three
                // strings.
                BetslipCounterOfferBottomSheetContentKt.CounterOfferRow(
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        composer,
                        (Modifier) this.modifier,
                        (String) this.arg1,
                        (String) this.arg2,
                        (String) this.arg3);
                return Unit.INSTANCE;
            }

            case 9: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Passes arg3 before arg2 so the Function1 callback comes before the Function0
                // action.
                MasterV2HowToPlayScreenKt.MasterV2HowToPlayScreen(
                        (MasterV2HowToPlayState) this.arg1,
                        (Function1) this.arg3,
                        (Function0) this.arg2,
                        (Modifier) this.modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Reads the same slot layout as case 9, with arg1 cast to WinnersState.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                WinnersScreenKtKt.WinnersScreen(
                        (WinnersState) this.arg1,
                        (Function1) this.arg3,
                        (Function0) this.arg2,
                        (Modifier) this.modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
