/*
 * Captures every argument of SpotlightComposablesKt.SpotlightCard and makes that call again when
 * invoked with a Composer. The captured arguments are the padding scope, model, item list, item
 * and header content, modifier, highlighted index and active flag. The second invoke argument is
 * cast to Integer only as a type check, and its value is otherwise ignored.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SpotlightBannerContent implements Function2 {

    public final androidx.compose.foundation.layout.BoxWithConstraintsScope padding;
    public final SpotlightCard model;
    public final List items;
    public final Function3 itemContent;
    public final Function3 headerContent;
    public final Modifier modifier;
    /**
     * A nullable highlighted position, passed straight through; null is forwarded as is.
     */
    public final Integer highlightedIndex;
    public final boolean isActive;
    /**
     * The changed mask from the original call. Invoke ORs it with 1 before updateChangedFlags, so
     * 4 becomes 5.
     */
    public final int changed;
    /**
     * Forwarded untouched as the last SpotlightCard argument; it is not ORed like the changed
     * mask.
     */
    public final int defaults;

    public SpotlightBannerContent(final androidx.compose.foundation.layout.BoxWithConstraintsScope padding, final SpotlightCard model, final List items, final Function3 itemContent, final Function3 headerContent, final Modifier modifier, final Integer highlightedIndex, final boolean isActive, final int changed, final int defaults) {
        this.padding = padding;
        this.model = model;
        this.items = items;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.modifier = modifier;
        this.highlightedIndex = highlightedIndex;
        this.isActive = isActive;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        final Composer composerImpl = (Composer) o;
        ((Integer)flags).getClass();
        SpotlightComposablesKt.SpotlightCard(this.padding, this.model, this.items, this.itemContent, this.headerContent, this.modifier, this.highlightedIndex, this.isActive, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
