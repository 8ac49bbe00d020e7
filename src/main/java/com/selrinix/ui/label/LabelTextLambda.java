/*
 * Restart callback for LabelField. It holds the text, modifier, style, colour, line limit,
 * soft-wrap flag, overflow value and two integer masks from one call, and invoke re-issues that
 * call on the supplied composer.
 */
package com.selrinix.ui.label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextLambda implements Function2 {
    public final long $color$inlined;
    public final int $defaultsMask;

    public final int $maxLines$inlined;
    public final Modifier $modifier;
    public final int $overflow$inlined;
    public final int $pixelMask;
    public final boolean $softWrap$inlined;
    public final TextStyle $style;
    public final String $text$inlined;

    public LabelTextLambda(String text, Modifier modifier, TextStyle style, long color, int maxLines, boolean softWrap, int overflow, int pixelMask, int defaultsMask) {
        this.$text$inlined = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$color$inlined = color;
        this.$maxLines$inlined = maxLines;
        this.$softWrap$inlined = softWrap;
        this.$overflow$inlined = overflow;
        this.$pixelMask = pixelMask;
        this.$defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer argument is checked only for type and null; the stored masks drive the
        // replay.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The field named $defaultsMask, not $pixelMask, supplies the changed flags, with bit 0
        // forced on so the restarted body cannot skip; $pixelMask is forwarded unchanged as the
        // argument just before the composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$defaultsMask | 1);
        LabelField.LabelField(this.$text$inlined, this.$modifier, this.$style, this.$color$inlined, this.$maxLines$inlined, this.$softWrap$inlined, this.$overflow$inlined, this.$pixelMask, composer, changed);
        return Unit.INSTANCE;
    }
}
