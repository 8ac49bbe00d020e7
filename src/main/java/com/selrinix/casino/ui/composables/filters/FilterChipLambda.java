/*
 * Captures every argument of FilterChipKt.FilterChip, including the caller's changed flags, so the
 * chip can be composed again through this Function2 given only a Composer. invoke forwards the
 * stored values in the order the call expects, and it derives the flags from the stored changed
 * value rather than from the Integer it receives.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.filters.FilterList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterChipLambda implements Function2 {
    public final FilterList model;
    public final String label;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final boolean editable;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String subtitle;
    /**
     * The caller's changed flags. invoke ORs in 1, so an even value such as 4 becomes 5 before it
     * is converted.
     */
    public final int changed;

    /**
     * Stores every reference as given without any null check, so a null only surfaces when invoke
     * calls FilterChip.
     */
    public FilterChipLambda(int changed, Modifier modifier, FilterList model, String label, String subtitle,
            Function0 onClick, Function1 onSelect, Function1 onEdit, boolean selected, boolean editable) {
        this.model = model;
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.editable = editable;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the stored changed flags before updateChangedFlags converts them; the flags
        // passed to invoke are only type-checked.
        FilterChipKt.FilterChip(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, model, label, subtitle, onClick, onSelect, onEdit,
                this.selected, editable);
        return Unit.INSTANCE;
    }
}
