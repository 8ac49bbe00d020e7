/*
 * Restart lambda that re-calls MarketTitleKt2.MarketTitle with the captured text, modifier,
 * alignment, line limit, overflow mode, color, style and label. It takes the Composer from its
 * first argument, recomputes the changed flags and passes the defaults mask through unchanged.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketStyledTextContent implements Function2 {
    /**
     * Parameters are stored as given; changed and defaults are the flag words from the original
     * call and must match what MarketTitle expects.
     */
    public MarketStyledTextContent(String text, Modifier modifier, androidx.compose.ui.text.style.TextAlign alignment, int maxLines,
            int overflow, Color color, TextStyle style, String label, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.color = color;
        this.style = style;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed is recomputed with its low bit set; defaults stays as captured, so
        // parameters that were defaulted originally stay defaulted on restart.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MarketTitleKt2.MarketTitle(text, modifier, this.alignment, maxLines, overflow, color, style, label, composer,
                updatedChanged, defaults);
        return Unit.INSTANCE;
    }

    public final String text;
    public final Modifier modifier;
    public final androidx.compose.ui.text.style.TextAlign alignment;
    public final int maxLines;
    public final int overflow;
    public final Color color;
    public final TextStyle style;
    public final String label;
    public final int changed;
    public final int defaults;
}
