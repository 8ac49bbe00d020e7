/*
 * Calls JackpotText again with a plain String and the captured style, size bounds, presets and
 * soft-wrap flag when its recompose scope restarts. It matches the annotated-text variant except
 * for the text type and where the changed flags come from.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JackpotTextContentLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final long maxSize;
    public final long minSize;
    public final long stepSize;
    public final List presets;
    public final boolean softWrap;

    /**
     * The last parameter, changed, is accepted but not kept in any field.
     */
    public JackpotTextContentLambda(String text, Modifier modifier, TextStyle style, long maxSize, long minSize, long stepSize, List presets, boolean softWrap, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.stepSize = stepSize;
        this.presets = presets;
        this.softWrap = softWrap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant, so every restart passes the same bitmask whatever
        // value was given to the constructor.
        int updated = RecomposeScopeImplKt.updateChangedFlags(100666369);
        JackpotTextKt.JackpotText(this.text, this.modifier, this.style, this.maxSize, this.minSize, this.stepSize, this.presets, this.softWrap, composer, updated);
        return Unit.INSTANCE;
    }
}
