/*
 * Restart lambda for BottomSheetSurface. It keeps every argument of one call, and when Compose
 * invokes it with a composer it calls BottomSheetSurface again with the same modifier, size,
 * shape, colours, elevation and defaults mask.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetBoxLambda implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Defaults mask of the original call, passed back unchanged so the same parameters are
     * defaulted on the rerun.
     */
    public final int defaultBits;
    public final float elevation;
    public final float height;
    public final Shape shape;
    public final float width;
    /**
     * Changed bits of the original call; they are refreshed in invoke before reuse.
     */
    public final int changedBits;
    public final Modifier modifier;

    public BottomSheetBoxLambda(Modifier modifier, float width, float height, Shape shape, long backgroundColor, long contentColor, float elevation, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Modifier modifier = this.modifier;
        float width = this.width;
        float height = this.height;
        Shape shape = this.shape;
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        float elevation = this.elevation;
        // ORing in 1 sets the force bit, so BottomSheetSurface runs its body instead of skipping.
        // For example, stored bits 6 become 7 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = this.defaultBits;
        BottomSheetSurfaceKt.BottomSheetSurface(modifier, width, height, shape, backgroundColor, contentColor, elevation, (Composer) composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
