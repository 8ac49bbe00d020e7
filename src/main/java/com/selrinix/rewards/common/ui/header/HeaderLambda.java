/*
 * Restart callback for HeaderWithExtraContentKt.ExtraContentSkeleton. It stores the modifier,
 * start and end spacing, shape and both flag words, and replays them when the runtime invokes it
 * with a Composer.
 */
package com.selrinix.rewards.common.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The spacing values are plain floats and reach ExtraContentSkeleton in the same order they
     * were stored.
     */
    public final float startSpacing;
    public final float endSpacing;
    public final Shape shape;
    public final int changedFlags;
    public final int defaultFlags;

    public HeaderLambda(Modifier modifier, float startSpacing, float endSpacing, Shape shape, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The runtime's Integer argument is unboxed and dropped. changedFlags gain their lowest
        // bit before updateChangedFlags, while defaultFlags are forwarded unchanged.
        HeaderWithExtraContentKt.ExtraContentSkeleton(this.modifier, this.startSpacing, this.endSpacing, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
