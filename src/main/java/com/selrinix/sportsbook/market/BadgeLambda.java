package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.p1;
import androidx.compose.ui.text.d1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts MarketTextContent with the same arguments when its scope is recomposed; bit 0 of
 * changed is forced on.
 */
public final class BadgeLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final p1 shape;
    public final float horizontalPadding;
    public final long textColor;
    public final d1 textStyle;
    public final androidx.compose.ui.unit.g width;
    public final int changed;

    public BadgeLambda(String text, Modifier modifier, p1 shape, float horizontalPadding, long textColor, d1 textStyle,
            androidx.compose.ui.unit.g width, int changed) {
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
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MarketTextKt.MarketTextContent(text, modifier, shape, horizontalPadding, textColor, textStyle, width, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
