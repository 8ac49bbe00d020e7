/*
 * Replays a MarketText call for Compose. It stores the call's UiText, layout and style arguments,
 * its change flags and its defaults mask. On invoke it casts the first argument to the Composer
 * and calls MarketText again, ignoring the second argument.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    public final UiText text;
    public final Modifier modifier;
    public final Shape shape;
    public final float horizontalPadding;
    public final long textColor;
    public final TextStyle textStyle;
    public final androidx.compose.ui.unit.Dp width;
    public final int changed;
    /**
     * Mask of parameters left at their defaults, handed back unchanged so the replay applies the
     * same defaults.
     */
    public final int defaults;

    public IndicatorLambda(UiText text, Modifier modifier, Shape shape, float horizontalPadding, long textColor,
            TextStyle textStyle, androidx.compose.ui.unit.Dp width, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting bit 0 before updateChangedFlags makes the replayed call run instead of skipping.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MarketTextKt.MarketText(text, modifier, shape, horizontalPadding, textColor, textStyle, width, composer,
                updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
