/*
 * Captures every argument of a JackpotAnnotatedText call so the composable can run again with the
 * same annotated string, style, size bounds, presets and wrapping when its scope restarts. invoke
 * takes the Composer from its first argument, ignores the passed int, and forwards the stored
 * values in their original order.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    /**
     * Size bounds are kept as raw long values and passed through without being read here.
     */
    public final long maxSize;
    public final long minSize;
    public final long stepSize;
    public final List presets;
    public final boolean softWrap;
    public final int changed;

    public AnnotatedTextLambda(AnnotatedString text, Modifier modifier, TextStyle style, long maxSize, long minSize, long stepSize, List presets, boolean softWrap, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.stepSize = stepSize;
        this.presets = presets;
        this.softWrap = softWrap;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the restarted call to execute rather than skip.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        JackpotTextKt.JackpotAnnotatedText(this.text, this.modifier, this.style, this.maxSize, this.minSize, this.stepSize, this.presets, this.softWrap, composer, updated);
        return Unit.INSTANCE;
    }
}
