/*
 * One restart lambda serves two composables, chosen by variant: 0 replays SkeletonBox with a
 * width, height, shape and action, and any other value replays SessionOverStats with four strings.
 * The four loosely typed fields hold either set, so their real types depend on the variant. invoke
 * casts them back and recomputes the changed flags from the captured word.
 */
package com.selrinix.ui.skeleton;

import common.login.sessionovercontent.SessionOverComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Typed Comparable because they hold Dp values for variant 0 and Strings otherwise, and both
     * types implement Comparable.
     */
    public final Comparable widthValue;
    public final Comparable heightValue;
    public final Object shapeOrText;
    public final Object actionOrText;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant comes last in the constructor but is stored first; a field whose type does not match
     * the variant fails with ClassCastException in invoke.
     */
    public SkeletonLambda(Modifier modifier, Comparable widthValue, Comparable heightValue, Object shapeOrText, Object actionOrText, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.shapeOrText = shapeOrText;
        this.actionOrText = actionOrText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // Any variant other than 0 takes the default branch, e.g. 1 and -1 both call
        // SessionOverStats.
        switch (this.variant) {
            case 0: {
                Dp width = (Dp) this.widthValue;
                Dp height = (Dp) this.heightValue;
                Shape shape = (Shape) this.shapeOrText;
                Function0 action = (Function0) this.actionOrText;
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();
                // Sets bit 1 of the captured changed word before updateChangedFlags, as the other
                // branch does; the incoming changed value is only null-checked through getClass.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SkeletonBoxKt.SkeletonBox(modifier, width, height, shape, action, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }

            default: {
                String first = (String) this.widthValue;
                String second = (String) this.heightValue;
                String third = (String) this.shapeOrText;
                String fourth = (String) this.actionOrText;
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SessionOverComposables.SessionOverStats(modifier, first, second, third, fourth, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
