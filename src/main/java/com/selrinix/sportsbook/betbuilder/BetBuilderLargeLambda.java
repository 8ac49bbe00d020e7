/*
 * Restart callback that re-runs BetBuilderSelectionKt.SelectionCard with all fifteen arguments and
 * three flag words captured at construction, so Compose can recompose the card by itself. The
 * constructor only stores values; invoke forwards them in constructor order.
 */
package com.selrinix.sportsbook.betbuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.selection.model.SelectionUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetBuilderLargeLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final SelectionUiData selection;
    public final Modifier modifier;
    public final String title;
    public final Function3 headerSlot;
    public final Function3 bodySlot;
    public final Function3 footerSlot;
    public final Function3 trailingSlot;
    public final boolean selected;
    public final float fraction;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean highlighted;
    public final Function0 onClick;
    public final Function1 onSelect;
    /**
     * Compose packs per-parameter change bits into ints; fifteen parameters overflow one int, so
     * changed covers the earlier parameters and changed1 the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bit mask of parameters the caller left at their defaults, passed through unchanged.
     */
    public final int defaults;

    public BetBuilderLargeLambda(ComposableLambdaImpl content, SelectionUiData selection, Modifier modifier, String title,
            Function3 headerSlot, Function3 bodySlot, Function3 footerSlot, Function3 trailingSlot, boolean selected,
            float fraction, boolean enabled, boolean expanded, boolean highlighted, Function0 onClick, Function1 onSelect,
            int changed, int changed1, int defaults) {
        this.content = content;
        this.selection = selection;
        this.modifier = modifier;
        this.title = title;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.trailingSlot = trailingSlot;
        this.selected = selected;
        this.fraction = fraction;
        this.enabled = enabled;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the first argument; the second, an Integer, is only null-checked.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0, which forces SelectionCard to run instead of skipping;
        // that bit belongs to the first word alone.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments go in constructor order, with the composer between onSelect and the flag
        // words.
        BetBuilderSelectionKt.SelectionCard(this.content, this.selection, this.modifier, this.title, this.headerSlot,
                this.bodySlot, this.footerSlot, this.trailingSlot, this.selected, this.fraction, this.enabled,
                this.expanded, this.highlighted, this.onClick, this.onSelect, composer, updatedChanged, updatedChanged1,
                this.defaults);
        return Unit.INSTANCE;
    }
}
