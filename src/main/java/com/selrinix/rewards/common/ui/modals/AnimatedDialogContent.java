/*
 * Composes the body of an animated dialog in a fixed order. First it reads the window from the
 * local view's parent, when that parent is a k, and hands it to a remembered SideEffect. Then it
 * emits a full-size, centered Box node. Inside the Box it makes two AnimatedVisibilityKt.h calls,
 * one with the background transitions and onDismiss, one with the content transitions and
 * content/state. Both calls get true only when the caller's visible flag and a remembered state
 * are both true. That state starts from initialVisibility, and a LaunchedEffect keyed on Unit
 * receives it.
 */
package com.selrinix.rewards.common.ui.modals;

import renlaFen.presentation.components.common.SwitchingFunction0;
import renlaFen.presentation.screens.ComposeSwitchLambda;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import arena.presentation.components.comments.CommentsBlockLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.InsetsPaddingListener;
import unnamed.UtilityHelpers;
import unnamed.CompositeHelpers;

public final class AnimatedDialogContent implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final DialogTransitionConfig transitions;
    public final boolean initialVisibility;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl content;
    public final MutableState state;

    public AnimatedDialogContent(Modifier modifier, boolean visible, DialogTransitionConfig transitions, boolean initialVisibility, Function0 onDismiss, ComposableLambdaImpl content, MutableState state) {
        this.modifier = modifier;
        this.visible = visible;
        this.transitions = transitions;
        this.initialVisibility = initialVisibility;
        this.onDismiss = onDismiss;
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The first argument is false only when the low two bits equal 2, and the second is the
        // low bit. For example, changedArg 2 gives (false, 0), which lets Compose skip the body,
        // while 3 gives (true, 1), which forces it to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, -742241312, "");
            // The dialog's own view is hosted by the dialog layout, which exposes the window
            ViewParent parent = ((View) UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.getLocalView(), composer))
                    .getParent();
            // When the view's parent is not a k, the window stays null, and that null goes on
            // through changedInstance and into SwitchingFunction0.
            androidx.compose.ui.window.k dialogLayout;
            if (parent instanceof androidx.compose.ui.window.k) {
                dialogLayout = (androidx.compose.ui.window.k) parent;
            } else {
                dialogLayout = null;
            }
            Window window;
            if (dialogLayout != null) {
                window = dialogLayout.getWindow_2();
            } else {
                window = null;
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -220560563, "");
            // The effect object is rebuilt only on first composition, when the slot is empty, or
            // when the window instance differs from the previous pass. Otherwise SideEffect gets
            // the same remembered Function0.
            boolean windowChanged = composer.changedInstance(window);
            Object windowEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (windowChanged || windowEffect == empty) {
                windowEffect = new SwitchingFunction0(window, 15);
                composer.updateRememberedValue(windowEffect);
            }
            Function0 windowSetup = (Function0) windowEffect;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // SideEffect runs windowSetup after every successful composition of this group, not
            // only after it was rebuilt.
            EffectsKt.SideEffect(windowSetup, composer, 0);
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first and fillMaxSize(1.0f) is appended after it.
            Modifier layoutModifier = this.modifier.then(fillModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // The Box uses center alignment with propagateMinConstraints false, so the children
            // inside are centered in the full-size box.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, layoutModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Composing this layout throws when composer.getApplier() returns null.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Reuse, creation or adoption of the node must happen before the updater calls below,
            // because they write into whichever node is current.
            composer.startReusableNode();
            // nodeFactory is used only on the branch where composer.getInserting() is true.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Values are applied in a fixed sequence: measure policy, resolved composition locals,
            // composite key hash, the deactivated-node reconcile, and finally the materialized
            // modifier.
            JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1674404784, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1716579968, "");
            Object rememberedState = composer.rememberedValue();
            // On first composition the slot is empty, so a state built from initialVisibility is
            // used. Later passes take the remembered value as it is, so a new initialVisibility
            // has no effect after entry.
            MutableState visibleState = (MutableState) (rememberedState == empty ? CompositeHelpers.rememberMutableState(initialVisibility, composer) : rememberedState);
            ComposerKt.sourceInformationMarkerEnd(composer);
            Unit unit = Unit.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(composer, 1716582476, "");
            Object rememberedEffect = composer.rememberedValue();
            // The effect is remembered with no key, so it keeps the visibleState it captured on
            // the first pass.
            if (rememberedEffect == empty) {
                rememberedEffect = new AnimatedDialogKt$AnimatedDialog$2$2$1$1(visibleState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 showEffect = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Keyed on Unit, this LaunchedEffect starts showEffect once when the group enters
            // composition and does not restart on recomposition.
            EffectsKt.LaunchedEffect(unit, showEffect, composer, 0);
            boolean stateVisible = (Boolean) visibleState.getValue();
            boolean visible = this.visible;
            // Example: with the remembered state false and visible true, showBackground is false.
            // The first h call then gets false until the state turns true.
            boolean showBackground = stateVisible && visible;
            DialogTransitionConfig transitions = this.transitions;
            // The background call uses backgroundEnter and backgroundExit with a composable lambda
            // built from onDismiss. Key 1116732960 keeps that lambda identity stable across
            // passes.
            AnimatedVisibilityKt.h(showBackground, null, transitions.backgroundEnter, transitions.backgroundExit, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, 1116732960, true, new CommentsBlockLambda(3, onDismiss)), composer, 196608, 18);
            // The state is read again here instead of reusing stateVisible, and it is paired with
            // contentEnter and contentExit and a lambda wrapping content and state.
            AnimatedVisibilityKt.h((Boolean) visibleState.getValue() && visible, null, transitions.contentEnter, transitions.contentExit, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, 1525017929, true, new ComposeSwitchLambda(content, state, 5)), composer, 196608, 18);
            InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            // When shouldExecute returns false, the whole dialog body is skipped and the previous
            // output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
