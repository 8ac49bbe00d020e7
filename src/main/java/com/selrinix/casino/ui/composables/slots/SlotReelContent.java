/*
 * Captures the twenty values that AnimatedAmountCoordinator takes before the composer and replays
 * the call on each invocation. Fixed flags are used for the call, and the incoming changed int is
 * only unboxed. No field is reassigned, so repeated invocations pass the same arguments.
 */
package com.selrinix.casino.ui.composables.slots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsPlaceholder;
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior;
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotReelContent implements Function2 {
    /**
     * Typed as Object, so a value of any type reaches the coordinator without a cast here.
     */
    public final Object $value;
    public final long $styleResolver;
    public final Function1 $onChange;
    /**
     * This field and the next two supply three separate AnimationBehavior values, passed in the
     * same order as the fields.
     */
    public final AnimationBehavior $enterBehavior;
    public final AnimationBehavior $moveBehavior;
    public final AnimationBehavior $exitBehavior;
    public final long $fontSize;
    public final FontFamily $fontFamily;
    public final FontWeight $fontWeight;
    public final long $color;
    public final DigitTiming $timing;
    public final SnapVisual $snapVisual;
    public final long $snapDelay;
    public final boolean $fastMode;
    public final boolean $compact;
    public final long $letterSpacing;
    public final boolean $visible;
    public final boolean $animated;
    public final Function0 $onFinished;
    /**
     * A LevelsPlaceholder, passed last among the captured values, right before the composer.
     */
    public final LevelsPlaceholder $visualState;

    /**
     * Stores each argument as given. The trailing int is not kept.
     */
    public SlotReelContent(Object value, long styleResolver, Function1 onChange, AnimationBehavior enterBehavior, AnimationBehavior moveBehavior, AnimationBehavior exitBehavior, long fontSize, FontFamily fontFamily, FontWeight fontWeight, long color, DigitTiming timing, SnapVisual snapVisual, long snapDelay, boolean fastMode, boolean compact, long letterSpacing, boolean visible, boolean animated, Function0 onFinished, LevelsPlaceholder visualState, int changed) {
        this.$value = value;
        this.$styleResolver = styleResolver;
        this.$onChange = onChange;
        this.$enterBehavior = enterBehavior;
        this.$moveBehavior = moveBehavior;
        this.$exitBehavior = exitBehavior;
        this.$fontSize = fontSize;
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontWeight;
        this.$color = color;
        this.$timing = timing;
        this.$snapVisual = snapVisual;
        this.$snapDelay = snapDelay;
        this.$fastMode = fastMode;
        this.$compact = compact;
        this.$letterSpacing = letterSpacing;
        this.$visible = visible;
        this.$animated = animated;
        this.$onFinished = onFinished;
        this.$visualState = visualState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed constant is normalised through updateChangedFlags, regardless of the caller's
        // flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // The fields follow in declaration order, then the composer, the normalised flags and 0 as
        // the final argument.
        AnimatedAmountCoordinatorKtKt.AnimatedAmountCoordinator(this.$value, this.$styleResolver, this.$onChange, this.$enterBehavior, this.$moveBehavior, this.$exitBehavior, this.$fontSize, this.$fontFamily, this.$fontWeight, this.$color, this.$timing, this.$snapVisual, this.$snapDelay, this.$fastMode, this.$compact, this.$letterSpacing, this.$visible, this.$animated, this.$onFinished, this.$visualState, it, changed, 0);
        return Unit.INSTANCE;
    }
}
