/*
 * Restart callback for the LabelText composable. The constructor captures every argument of one
 * LabelText call, plus its dirty flags and defaults mask. When the scope is invalidated, invoke
 * replays that exact call with the composer the runtime hands it. Because the class implements the
 * raw two-argument Kotlin function type, both arguments arrive as Object and are cast.
 */
package com.selrinix.ui.label;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelStyledLambda implements Function2 {
    public final Modifier $contentPadding;
    public final long $contentSize;
    public final long $gap;
    public final TextStyle $labelText;
    public final PaddingValues $modifier;
    public final Shape $pillShape;
    public final UiText $text;
    public final int $$dirty;
    public final int $$default;

    public LabelStyledLambda(UiText text, Modifier contentPadding, long contentSize, long gap, TextStyle labelText, PaddingValues modifier, Shape pillShape, int dirty, int defaults) {
        this.$text = text;
        this.$contentPadding = contentPadding;
        this.$contentSize = contentSize;
        this.$gap = gap;
        this.$labelText = labelText;
        this.$modifier = modifier;
        this.$pillShape = pillShape;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming changed integer is only cast and dereferenced, which throws on null or on a
        // non-Integer; its value is ignored in favour of the stored flags.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // OR-ing in bit 0 forces the replayed body to run even when every parameter reports
        // unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        LabelText.LabelText(this.$text, this.$contentPadding, this.$contentSize, this.$gap, this.$labelText, this.$modifier, this.$pillShape, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
