/*
 * Captures the full argument list of one ValueSlot call and replays it as a two-argument
 * composable function. The list holds twenty-seven values, among them the target, callbacks, three
 * animation behaviors, text and style settings, timing values and a placeholder, plus three change
 * masks and a defaults mask. Invoking it with a Composer forwards every stored value in
 * constructor order, and only the masks are adjusted first. As a result, each invocation renders
 * the slot from the same captured inputs.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior;
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotLevelsLambda implements Function2 {
    /**
     * Typed Object, so any target value passes through to ValueSlot without a type check here.
     */
    public final Object target;
    public final long duration;
    public final Function1 callback;
    public final AnimationBehavior enterBehavior;
    public final AnimationBehavior exitBehavior;
    public final AnimationBehavior idleBehavior;
    public final String text;
    public final boolean isPrefix;
    public final boolean hasSpace;
    public final TextStyle textStyle;
    public final List amountSizes;
    public final List currencySizes;
    public final float spacing;
    public final float scale;
    public final Modifier modifier;
    public final boolean animated;
    public final boolean fitWidth;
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
    /**
     * Three separate change masks are kept because ValueSlot takes three, and invoke adjusts each
     * of them on its own before forwarding.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Values are stored exactly as given, with no copying or checks, so the two lists and the
     * function objects stay the same instances the caller passed in.
     */
    public SlotLevelsLambda(Object target, long duration, Function1 callback, AnimationBehavior enterBehavior,
            AnimationBehavior exitBehavior, AnimationBehavior idleBehavior, String text, boolean isPrefix,
            boolean hasSpace, TextStyle textStyle, List amountSizes, List currencySizes, float spacing, float scale,
            Modifier modifier, boolean animated, boolean fitWidth, DigitTiming digitTiming, SnapVisual snapVisual,
            long rollDuration, boolean rollUp, boolean staggered, long settleDelay, boolean fadeIn, boolean keepWidth,
            Function0 onFinished, LevelsPlaceholder placeholder, int changed, int changed1, int changed2,
            int defaults) {
        this.target = target;
        this.duration = duration;
        this.callback = callback;
        this.enterBehavior = enterBehavior;
        this.exitBehavior = exitBehavior;
        this.idleBehavior = idleBehavior;
        this.text = text;
        this.isPrefix = isPrefix;
        this.hasSpace = hasSpace;
        this.textStyle = textStyle;
        this.amountSizes = amountSizes;
        this.currencySizes = currencySizes;
        this.spacing = spacing;
        this.scale = scale;
        this.modifier = modifier;
        this.animated = animated;
        this.fitWidth = fitWidth;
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
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, otherwise the casts here throw. The
        // value of p2 is discarded after its null check.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first mask gets bit 0 forced on. The second and third masks pass through updateChangedFlags
        // unchanged, and defaults is passed straight through.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The argument order must match ValueSlot's parameter list exactly. Several neighbours
        // share a type (the three AnimationBehavior values, the long timing values, the many
        // boolean flags), so a swapped pair would still compile and silently change behavior.
        ValueSlotKt.ValueSlot(target, duration, callback, enterBehavior, exitBehavior, idleBehavior, text, isPrefix,
                hasSpace, textStyle, amountSizes, currencySizes, spacing, scale, modifier, animated, fitWidth,
                digitTiming, snapVisual, rollDuration, rollUp, staggered, settleDelay, fadeIn, keepWidth, onFinished,
                placeholder, composer, updatedChanged, updatedChanged1, updatedChanged2, defaults);
        return Unit.INSTANCE;
    }
}
