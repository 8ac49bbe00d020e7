/*
 * Restart lambda that re-calls MarketTextKt2.MarketText with the captured text, modifier, line and
 * overflow settings, color and style. It uses the Composer from its first argument.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketTextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int maxLines;
    public final int overflow;
    public final Color color;
    public final TextStyle style;
    public final int changed;
    public final int defaults;

    public MarketTextContent(String text, Modifier modifier, int maxLines, int overflow, Color color, TextStyle style, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.color = color;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast and ignored; the flags come from the stored changed
        // value with its low bit set.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // defaults is passed through untouched, so the restarted call treats the same parameters
        // as defaulted as the first call did.
        MarketTextKt2.MarketText(text, modifier, overflow, maxLines, color, style, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
