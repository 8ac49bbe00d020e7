/*
 * Stores every argument of one MarketTextContent call so Compose can replay it. invoke casts its
 * first argument to the Composer, ignores the second, and calls MarketTextContent again with the
 * stored values and adjusted flags.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Shape shape;
    public final float horizontalPadding;
    public final long textColor;
    public final TextStyle textStyle;
    public final androidx.compose.ui.unit.Dp width;
    /**
     * Change flags of the original call, reused on replay instead of being recomputed.
     */
    public final int changed;

    public BadgeLambda(String text, Modifier modifier, Shape shape, float horizontalPadding, long textColor, TextStyle textStyle,
            androidx.compose.ui.unit.Dp width, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set before updateChangedFlags adjusts the flags, so the replayed call runs its
        // body instead of skipping it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MarketTextKt.MarketTextContent(text, modifier, shape, horizontalPadding, textColor, textStyle, width, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
