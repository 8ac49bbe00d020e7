/*
 * Captures every argument of one ChipComposables.Chip call so the call can be replayed later with
 * a new Composer. The constructor stores the values unchanged in final fields. invoke passes them
 * back in the same order, followed by the supplied Composer and two integer flag words. Because no
 * field can change, every invocation forwards the same captured values.
 */
package com.selrinix.ui.chips;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipsContentLambda implements Function2 {
    public final Function2 $content;
    public final long $containerColor;
    public final androidx.compose.foundation.layout.PaddingValues $contentPadding;
    public final Modifier $modifier;
    public final Shape $icon$delegate;
    public final boolean $enabled;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal $label;
    public final Function2 $icon;
    /**
     * This flag word is forwarded with bit 0 set and then passed through updateChangedFlags.
     * $$dirty1 below is forwarded without any change.
     */
    public final int $$changed;
    public final int $$dirty1;

    public ChipsContentLambda(Function2 content, long containerColor, androidx.compose.foundation.layout.PaddingValues contentPadding, Modifier modifier, Shape icon$delegate, boolean enabled, androidx.compose.foundation.layout.Arrangement.Horizontal alignment, Function2 icon, int changed, int dirty1) {
        this.$content = content;
        this.$containerColor = containerColor;
        this.$contentPadding = contentPadding;
        this.$modifier = modifier;
        this.$icon$delegate = icon$delegate;
        this.$enabled = enabled;
        this.$label = alignment;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
    }

    /**
     * The second argument must be an Integer even though its value is discarded. The cast throws
     * ClassCastException for any other type and NullPointerException for null.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChipComposables.Chip(this.$content, this.$containerColor, this.$contentPadding, this.$modifier, this.$icon$delegate, this.$enabled, this.$label, this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty1);
        return Unit.INSTANCE;
    }
}
