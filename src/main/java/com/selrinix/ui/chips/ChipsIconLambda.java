/*
 * Holds the arguments for a ChipComposables.ElevatedChip call and replays that call on invoke with
 * the Composer it is given. Nine values are kept in final fields and forwarded in constructor
 * order, followed by the Composer. The flag word is a fixed constant passed through
 * updateChangedFlags, so it is the same on every invocation whatever the instance was built with.
 */
package com.selrinix.ui.chips;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipsIconLambda implements Function2 {
    /**
     * The label content is held as a ComposableLambdaImpl rather than a plain Function2, and it
     * goes in as the first ElevatedChip argument.
     */
    public final ComposableLambdaImpl $label;
    public final long $containerColor;
    public final androidx.compose.foundation.layout.PaddingValues $contentPadding;
    public final Modifier $modifier;
    /**
     * $shape is a float and $border a RoundedCornerShape. They are forwarded in the fifth and
     * sixth positions exactly as stored.
     */
    public final float $shape;
    public final RoundedCornerShape $border;
    public final boolean $colors;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal $selected;
    public final Function2 $trailingIcon;

    public ChipsIconLambda(ComposableLambdaImpl label, long containerColor, androidx.compose.foundation.layout.PaddingValues contentPadding, Modifier modifier, float shape, RoundedCornerShape border, boolean colors, androidx.compose.foundation.layout.Arrangement.Horizontal selected, Function2 trailingIcon, int changed) {
        this.$label = label;
        this.$containerColor = containerColor;
        this.$contentPadding = contentPadding;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$border = border;
        this.$colors = colors;
        this.$selected = selected;
        this.$trailingIcon = trailingIcon;
    }

    /**
     * Casting obj2 to Integer throws on null or on a non-Integer argument, although the resulting
     * value is never used.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChipComposables.ElevatedChip(this.$label, this.$containerColor, this.$contentPadding, this.$modifier, this.$shape, this.$border, this.$colors, this.$selected, this.$trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(100663303));
        return Unit.INSTANCE;
    }
}
