/*
 * Replays a ChipComposables.SelectableChip call. The constructor captures twelve call arguments
 * plus three integer flag words, and invoke forwards them with the Composer it receives, in the
 * order SelectableChip expects. Every field is final, so only the Composer varies between
 * invocations. The flag words are kept apart from the call arguments so invoke can treat each one
 * differently before passing it on.
 */
package com.selrinix.ui.chips;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipsSelectableLambda implements Function2 {
    public final ComposableLambdaImpl $content;
    public final Function0 $onClick;
    public final androidx.compose.foundation.layout.PaddingValues $contentPadding;
    /**
     * $containerColor holds a BorderStroke and $border a FilterChipColors. They are forwarded by
     * position as the fourth and sixth SelectableChip arguments.
     */
    public final BorderStroke $containerColor;
    public final Modifier $modifier;
    public final FilterChipColors $border;
    public final boolean $colors;
    public final boolean $enabled;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal $icon;
    public final Function2 $label;
    public final Function2 $interactionSource;
    public final RoundedCornerShape $shape;
    public final int $$changed;
    public final int $$dirty;
    public final int $$dirty1;

    /**
     * shape comes before colors, and the flag words arrive as changed, dirty1, then dirty. Each is
     * stored by name, so callers must follow this parameter order, which differs from the field
     * declaration order.
     */
    public ChipsSelectableLambda(ComposableLambdaImpl content, Function0 onClick, androidx.compose.foundation.layout.PaddingValues contentPadding, BorderStroke containerColor, Modifier modifier, FilterChipColors border, RoundedCornerShape shape, boolean colors, boolean enabled, androidx.compose.foundation.layout.Arrangement.Horizontal icon, Function2 label, Function2 interactionSource, int changed, int dirty1, int dirty) {
        this.$content = content;
        this.$onClick = onClick;
        this.$contentPadding = contentPadding;
        this.$containerColor = containerColor;
        this.$modifier = modifier;
        this.$border = border;
        this.$shape = shape;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$label = label;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$$dirty = dirty;
    }

    /**
     * Casting obj2 to Integer throws on null or on a non-Integer argument, even though the value
     * is not used.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets its low bit set; the second goes through updateChangedFlags unmodified
        // and the third is passed raw.
        ChipComposables.SelectableChip(this.$content, this.$onClick, this.$contentPadding, this.$containerColor, this.$modifier, this.$border, this.$shape, this.$colors, this.$enabled, this.$icon, this.$label, this.$interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1), this.$$dirty);
        return Unit.INSTANCE;
    }
}
