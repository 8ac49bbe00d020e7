/*
 * Lays out one clipped box whose height comes from the font size, and places the animated amount
 * inside it. When the composer may not skip, invoke reads the current density and derives the slot
 * height from the stored font size. It then builds a Box-style layout node by hand: open markers,
 * pick the measure policy, create or reuse the node, and set the policy, composition locals, key
 * hash and modifier. Inside the node it reads the current callback from the shared MutableState,
 * resolves font family and weight from the text style with fallbacks for null, and hands
 * everything to AnimatedAmountCoordinator.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.ui.composables.slots.AnimatedAmountCoordinatorKt;
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior;
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;
import arch.compose.JavaComposeBridge;

public final class ValueSlotLambda implements Function2 {
    public final long fontSize;
    public final Object target;
    public final long duration;
    /**
     * Holding a MutableState rather than the function itself lets invoke read whichever callback
     * is current at composition time. Reading the state in composition also ties this scope to
     * later changes of that state.
     */
    public final MutableState callbackState;
    public final AnimationBehavior enterBehavior;
    public final AnimationBehavior exitBehavior;
    public final AnimationBehavior idleBehavior;
    public final TextStyle textStyle;
    public final DigitTiming digitTiming;
    public final SnapVisual snapVisual;
    public final long rollDuration;
    public final boolean rollUp;
    public final boolean staggered;
    public final long settleDelay;
    public final boolean fadeIn;
    public final boolean keepWidth;
    public final Function0 onFinished;
    public final LevelsPlaceholder placeholder;

    public ValueSlotLambda(long fontSize, Object target, long duration, MutableState callbackState,
            AnimationBehavior enterBehavior, AnimationBehavior exitBehavior, AnimationBehavior idleBehavior,
            TextStyle textStyle, DigitTiming digitTiming, SnapVisual snapVisual, long rollDuration, boolean rollUp,
            boolean staggered, long settleDelay, boolean fadeIn, boolean keepWidth, Function0 onFinished,
            LevelsPlaceholder placeholder) {
        this.fontSize = fontSize;
        this.target = target;
        this.duration = duration;
        this.callbackState = callbackState;
        this.enterBehavior = enterBehavior;
        this.exitBehavior = exitBehavior;
        this.idleBehavior = idleBehavior;
        this.textStyle = textStyle;
        this.digitTiming = digitTiming;
        this.snapVisual = snapVisual;
        this.rollDuration = rollDuration;
        this.rollUp = rollUp;
        this.staggered = staggered;
        this.settleDelay = settleDelay;
        this.fadeIn = fadeIn;
        this.keepWidth = keepWidth;
        this.onFinished = onFinished;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // (flags & 3) != 2 tells shouldExecute whether inputs may have changed. When it returns
        // false, the layout is not rebuilt and the else branch skips to the group end.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Density is taken from the LocalDensity composition local, so the slot height follows
            // whatever density is provided above this point in the tree.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer,
                    2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            long fontSize = this.fontSize;
            // slot height is 1.35 times the font size
            float slotHeight = density.H(fontSize) * 1.35F;
            // The box gets a fixed height from slotHeight and clips its content to its bounds, so
            // anything the coordinator draws outside that height is cut off.
            Modifier modifier = androidx.compose.ui.draw.ClipKt.clipToBounds(y2.x(JavaComposeBridge.height(Modifier.Companion, slotHeight), 2));
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Uses top-start alignment with false as the second argument, the same policy a plain
            // Box with default settings receives.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The current locals and the materialized modifier are captured before the node
            // starts, and both are written onto the node by the updaters below.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node needs an applier. If none is present, invalidApplier throws, and the
            // throw null after it only marks that the branch does not continue.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the updaters below are what bring it up to date.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These calls run after the node exists, so they configure whichever node was created
            // or reused above, starting with the measure policy.
            JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1116478909, "");
            // The callback is read from the state inside the layout, so a new callback value
            // reaches the coordinator on the next composition of this scope.
            Function1 callback = (Function1) callbackState.getValue();
            TextStyle style = textStyle;
            long color = style.c();
            SpanStyle spanStyle = style.a;
            androidx.compose.ui.text.font.FontFamily family = spanStyle.f_3;
            // A style with no font family falls back to FontFamily.Default, and a style with no
            // weight falls back to FontWeight.Normal, so the coordinator never receives null for
            // either.
            androidx.compose.ui.text.font.FontFamily resolvedFamily = family == null ? androidx.compose.ui.text.font.FontFamily.Companion.getDefault() : family;
            androidx.compose.ui.text.font.FontWeight weight = spanStyle.c;
            androidx.compose.ui.text.font.FontWeight resolvedWeight = weight == null ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : weight;
            // The fontSize passed here is the same value the slot height was derived from, which
            // keeps the text size and the box height in step. The final argument is a fixed mask
            // rather than anything derived from flags.
            AnimatedAmountCoordinatorKt.AnimatedAmountCoordinator(this.target, duration, callback, enterBehavior,
                    this.exitBehavior, idleBehavior, color, resolvedFamily, resolvedWeight, fontSize, digitTiming,
                    snapVisual, rollDuration, rollUp, staggered, settleDelay, fadeIn, keepWidth, onFinished,
                    placeholder, composer, 12582912);
            // Every path that reaches startReusableNode above continues to this call, and the
            // markers and node opened in this method have no other closing call here. Keep it that
            // way when adding branches.
            MultiTypeCallback.endLayout(composer, composer, composer, composer, composer);
        } else {
            // When shouldExecute declines, density is not re-read, the callback state is not read,
            // and the previous layout output stands.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
