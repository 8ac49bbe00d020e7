/*
 * Renders one of two composables, chosen by which constructor built the instance. Variant 0 draws
 * the collapsed betslip: a full-width column holding an animated section, whose
 * MutableTransitionState and enter and exit transitions go to AnimatedVisibilityKt, followed by
 * bottom sheets when the ui model is non-null. The sheets get values read from the timer and
 * message states and callbacks remembered per view model instance. Variant 1 forwards its stored
 * fields to LastDigitViewHolderKt.LastDigitCard. The fields are shared by both variants and hold
 * different types in each, so every cast in invoke must match the constructor that set variant.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import arch.compose.JavaComposeBridge;

import renlaFen.presentation.SafeDispatchAction;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.markets.MarketSectionLambda2;
import common.geo.sentinel.DelegatingAction;
import common.views.betslip.BetSlipLambda;

import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel;

import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel;
import gr.valdelor.sportsbook.betslip.ui.body.BetslipBottomSheets;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState;
import gr.valdelor.sportsbook.viewModels.LastDigitCardUiModel;
import gr.valdelor.sportsbook.viewholders.LastDigitViewHolderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.SharedLambda;

// Composable lambda shared by the collapsed betslip content (variant 0) and the last digit card (variant 1).
public final class CollapsedBetslipContentLambda implements Function2 {
    /**
     * The first constructor sets this to 0 and the second to 1. invoke treats 0 as the betslip and
     * any other value as the card.
     */
    public final int variant;
    /**
     * Each of these fields takes a type that depends on variant. For example, countOrStepper holds
     * the count State in variant 0 and a StepperMarketUiModel in variant 1, and a mismatched cast
     * in invoke throws ClassCastException.
     */
    public final Object model;
    public final Object countOrStepper;
    public final Object viewModelOrAction;
    public final Object visibilityOrAction;
    public final Object firstStateOrCallback;
    public final Object secondStateOrConsumer;
    public final Object thirdStateOrItems;
    public final Object timerStateOrAction;
    public final Object messageStateOrAction;

    /**
     * Builds variant 0. The states are stored without being read, so invoke sees their values at
     * composition time, and the count is read even later, only when the supplier passed to the
     * sheets is called.
     */
    public CollapsedBetslipContentLambda(BetslipFabUiModel.SimpleCollapsedBetslipUiModel model, MutableState countState,
            CollapsedBetslipViewModel viewModel, MutableTransitionState visibleState, MutableState firstState, MutableState secondState, MutableState thirdState,
            MutableState timerState, MutableState messageState) {
        variant = 0;
        this.model = model;
        countOrStepper = countState;
        viewModelOrAction = viewModel;
        visibilityOrAction = visibleState;
        firstStateOrCallback = firstState;
        secondStateOrConsumer = secondState;
        thirdStateOrItems = thirdState;
        timerStateOrAction = timerState;
        messageStateOrAction = messageState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Object secondStateOrConsumer = this.secondStateOrConsumer;
        Object firstStateOrCallback = this.firstStateOrCallback;
        Object visibilityOrAction = this.visibilityOrAction;
        Object viewModelOrAction = this.viewModelOrAction;
        Object messageStateOrAction = this.messageStateOrAction;
        Object timerStateOrAction = this.timerStateOrAction;
        Object thirdStateOrItems = this.thirdStateOrItems;
        Object countOrStepper = this.countOrStepper;
        Object model = this.model;
        switch (variant) {
            case 0:
                {
                    // In this branch only firstState and secondState are used as mutable. They go
                    // to the animated section's lambda together with thirdState and the view
                    // model, while countState, timerState and messageState are only read.
                    BetslipFabUiModel.SimpleCollapsedBetslipUiModel uiModel = (BetslipFabUiModel.SimpleCollapsedBetslipUiModel) model;
                    State countState = (State) countOrStepper;
                    CollapsedBetslipViewModel viewModel = (CollapsedBetslipViewModel) viewModelOrAction;
                    MutableTransitionState visibleState = (MutableTransitionState) visibilityOrAction;
                    MutableState firstState = (MutableState) firstStateOrCallback;
                    MutableState secondState = (MutableState) secondStateOrConsumer;
                    State thirdState = (State) thirdStateOrItems;
                    State timerState = (State) timerStateOrAction;
                    State messageState = (State) messageStateOrAction;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    int stability = CollapsedBetslipComposeView.stability;
                    // shouldExecute receives whether the low two bits of the changed mask differ
                    // from 2, plus the lowest bit. When it returns false, the whole column and its
                    // sheets are skipped through skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        // A fraction of 1.0 makes the column as wide as the space it is given.
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        // Column layout node
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int composeVersion = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // Emitting a layout node needs an applier. Without one, invalidApplier is
                        // called and the throw that follows stops composition here.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a new ComposeUiNode is built from the factory. On
                        // recomposition the node already at this position is reused, so the
                        // updaters below must run in both cases.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, resolved composition locals, composite key hash and
                        // materialized modifier are written to the node through JavaComposeBridge,
                        // with the reconcile step placed before the modifier.
                        JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, composeVersion, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -589447428, "");
                        // Enter and exit transitions of the animated section
                        TweenSpec expandSpec = androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                        androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getBottom();
                        androidx.compose.animation.EnterTransition expand = EnterExitTransitionKt.e(expandSpec, alignment, 12);
                        TweenSpec offsetSpec = androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                        ComposerKt.sourceInformationMarkerStart(composer, 258090367, "");
                        // Remember pattern: on first composition the slot holds the Empty marker,
                        // so a SharedLambda(28) is created and stored, and later recompositions
                        // get that same instance back. Enter and exit each keep their own instance
                        // in separate slots.
                        Object rememberedOffset = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (rememberedOffset == emptyMarker) {
                            rememberedOffset = new SharedLambda(28);
                            composer.updateRememberedValue(rememberedOffset);
                        }
                        Function1 offsetFunction = (Function1) rememberedOffset;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The enter transition chains three parts through b: the expand part, one
                        // built from offsetSpec and the remembered function, and a third on a new
                        // 250 ms tween.
                        androidx.compose.animation.EnterTransition enterTransition = expand.b(EnterExitTransitionKt.q(offsetSpec, offsetFunction))
                                .b(EnterExitTransitionKt.f(androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 2));
                        androidx.compose.animation.ExitTransition shrink = EnterExitTransitionKt.m(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), alignment, 12);
                        TweenSpec exitOffsetSpec = androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                        ComposerKt.sourceInformationMarkerStart(composer, 258103871, "");
                        Object rememberedExitOffset = composer.rememberedValue();
                        if (rememberedExitOffset == emptyMarker) {
                            rememberedExitOffset = new SharedLambda(28);
                            composer.updateRememberedValue(rememberedExitOffset);
                        }
                        Function1 exitOffsetFunction = (Function1) rememberedExitOffset;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The exit side mirrors the enter chain on 200 ms tweens, using its own
                        // remembered function.
                        androidx.compose.animation.y exitTransition = shrink.b(EnterExitTransitionKt.u(exitOffsetSpec, exitOffsetFunction))
                                .b(EnterExitTransitionKt.g(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 2));
                        // The section's content is a tracked composable lambda with a fixed key.
                        // It wraps MarketSectionLambda2, which is given firstState, the view
                        // model, secondState and thirdState.
                        androidx.compose.runtime.internal.ComposableLambda impl = ComposableLambdaKt.composableLambda(composer, -944038399, true,
                                new MarketSectionLambda2(firstState, viewModel, secondState, thirdState, 2));
                        // The column scope, visibleState, both transitions and the section lambda
                        // are passed to AnimatedVisibilityKt.d together with fixed changed and
                        // default masks.
                        AnimatedVisibilityKt.d(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visibleState, null, enterTransition, exitTransition, null,
                                (Function3) impl, composer, 1600518, 18);
                        InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                        // The two branches open replace groups with different keys and
                        // endReplaceGroup closes whichever one opened. Because of this, the
                        // remembered slots below exist only while a model is present and are
                        // discarded when it becomes null.
                        if (uiModel != null) {
                            composer.startReplaceGroup(-1711503874);
                            // The timer and message values are read during composition, so a
                            // change to either state recomposes this scope with the new value
                            // passed to the sheets.
                            BetslipTimerState timerValue = (BetslipTimerState) timerState.getValue();
                            ComposerKt.sourceInformationMarkerStart(composer, -1717773233, "");
                            // The supplier is recreated only when a different State object arrives
                            // or the slot is new. Its reads happen at call time, e.g. if the state
                            // later holds 3, the sheets get Integer 3 without this scope
                            // recomposing.
                            boolean countStateChanged = composer.changed(countState);
                            Object rememberedCount = composer.rememberedValue();
                            if (countStateChanged || rememberedCount == emptyMarker) {
                                rememberedCount = new StateValueSupplier(countState, 0);
                                composer.updateRememberedValue(rememberedCount);
                            }
                            Function0 countSupplier = (Function0) rememberedCount;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            BetslipMessageState messageValue = (BetslipMessageState) messageState.getValue();
                            ComposerKt.sourceInformationMarkerStart(composer, -1717769040, "");
                            // Keyed on the ui model through changed, so an unchanged model keeps
                            // the same BetSlipLambda instance across recompositions.
                            boolean uiModelChanged = composer.changed(uiModel);
                            Object rememberedUiModelAction = composer.rememberedValue();
                            if (uiModelChanged || rememberedUiModelAction == emptyMarker) {
                                rememberedUiModelAction = new BetSlipLambda(uiModel, 2);
                                composer.updateRememberedValue(rememberedUiModelAction);
                            }
                            Function0 uiModelAction = (Function0) rememberedUiModelAction;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerStart(composer, -1717766374, "");
                            // Each of the four view model actions is a separate remembered slot
                            // keyed on the view model by changedInstance. A new view model
                            // instance recreates all four, while the same instance keeps them
                            // stable. rememberedValue reads slots by position, so these calls must
                            // keep their order and must not become conditional.
                            boolean firstModelChanged = composer.changedInstance(viewModel);
                            Object firstModelRemembered = composer.rememberedValue();
                            if (firstModelChanged || firstModelRemembered == emptyMarker) {
                                firstModelRemembered = new androidx.camera.core.featuregroup.a_2(viewModel, 12);
                                composer.updateRememberedValue(firstModelRemembered);
                            }
                            Function0 firstModelAction = (Function0) firstModelRemembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerStart(composer, -1717763398, "");
                            boolean secondModelChanged = composer.changedInstance(viewModel);
                            Object secondModelRemembered = composer.rememberedValue();
                            if (secondModelChanged || secondModelRemembered == emptyMarker) {
                                secondModelRemembered = new SafeDispatchAction(viewModel, 23);
                                composer.updateRememberedValue(secondModelRemembered);
                            }
                            Function0 secondModelAction = (Function0) secondModelRemembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerStart(composer, -1717760389, "");
                            boolean thirdModelChanged = composer.changedInstance(viewModel);
                            Object thirdModelRemembered = composer.rememberedValue();
                            if (thirdModelChanged || thirdModelRemembered == emptyMarker) {
                                thirdModelRemembered = new CollapsedBetslipAction(viewModel, 0);
                                composer.updateRememberedValue(thirdModelRemembered);
                            }
                            Function0 thirdModelAction = (Function0) thirdModelRemembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerStart(composer, -1717757547, "");
                            boolean fourthModelChanged = composer.changedInstance(viewModel);
                            Object fourthModelRemembered = composer.rememberedValue();
                            if (fourthModelChanged || fourthModelRemembered == emptyMarker) {
                                fourthModelRemembered = new DelegatingAction(viewModel, 11);
                                composer.updateRememberedValue(fourthModelRemembered);
                            }
                            Function0 fourthModelAction = (Function0) fourthModelRemembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            // The sheets get the timer and message values read above, the lazy
                            // count supplier, the ui model action and the four view model actions
                            // in this order.
                            BetslipBottomSheets.ShowSheets(timerValue, countSupplier, messageValue, uiModelAction, firstModelAction,
                                    secondModelAction, thirdModelAction, fourthModelAction, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1718256077);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Variant 1 reads the shared fields with the mapping set by the second
                    // constructor.
                    LastDigitCardUiModel lastDigitModel = (LastDigitCardUiModel) model;
                    StepperMarketUiModel stepperModel = (StepperMarketUiModel) countOrStepper;
                    List items = (List) thirdStateOrItems;
                    Function0 firstAction = (Function0) timerStateOrAction;
                    Function0 secondAction = (Function0) messageStateOrAction;
                    Function0 thirdAction = (Function0) viewModelOrAction;
                    Function0 fourthAction = (Function0) visibilityOrAction;
                    kotlin.jvm.functions.Function4 callback = (kotlin.jvm.functions.Function4) firstStateOrCallback;
                    Function1 consumer = (Function1) secondStateOrConsumer;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The changed mask is the fixed 1 rather than anything derived from the
                    // caller.
                    LastDigitViewHolderKt.LastDigitCard(lastDigitModel, stepperModel, items, firstAction, secondAction, thirdAction,
                            fourthAction, callback, consumer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1. Items go to thirdStateOrItems; the four actions go to the timer, message,
     * view model and visibility fields in that order; the four-argument callback goes to
     * firstStateOrCallback and the consumer to secondStateOrConsumer.
     */
    public CollapsedBetslipContentLambda(LastDigitCardUiModel model, StepperMarketUiModel stepperModel, List items,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            kotlin.jvm.functions.Function4 callback, Function1 consumer, int flags) {
        variant = 1;
        this.model = model;
        countOrStepper = stepperModel;
        thirdStateOrItems = items;
        timerStateOrAction = firstAction;
        messageStateOrAction = secondAction;
        viewModelOrAction = thirdAction;
        visibilityOrAction = fourthAction;
        firstStateOrCallback = callback;
        secondStateOrConsumer = consumer;
    }
}
