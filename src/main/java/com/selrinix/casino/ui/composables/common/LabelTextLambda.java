/*
 * Restart lambda for two composables with the same signature. Kind 0 re-invokes LabelText and kind
 * 1 re-invokes ProgressBar, each with the stored size, color, trackColor, modifier, changed and
 * defaults.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextLambda implements Function2 {
    /**
     * Set only by the constructors, which differ solely in parameter order. Modifier and size
     * first gives 1; color and trackColor first gives 0.
     */
    public final int kind;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final long trackColor;
    public final int changed;
    public final int defaults;

    public LabelTextLambda(Modifier modifier, float size, long color, long trackColor, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Both branches set the low bit of the stored changed value, so the restarted call
                // runs rather than skips.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LabelTextKt.LabelText(this.size, flags, this.defaults, this.color, this.trackColor, composer,
                        this.modifier);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Same flag handling as kind 0. Only the target composable differs, and it takes
                // the arguments in the same order.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                social.ui.components.common.indicators.ProgressBarKt.ProgressBar(this.size, flags2, this.defaults,
                        this.color, this.trackColor, composer2, this.modifier);
                return Unit.INSTANCE;
        }
    }

    public LabelTextLambda(long color, long trackColor, Modifier modifier, float size, int changed, int defaults) {
        this.kind = 0;
        this.color = color;
        this.trackColor = trackColor;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }
}
