/*
 * Holds the arguments of FiltersKt.FilterItem and replays that call when Compose invokes it with a
 * Composer, turning the captured changed value into the flags argument. The call receives count
 * and the flags first, then the Composer, the Modifier, both callbacks and the two booleans.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterDropdownLambda implements Function2 {
    public final int count;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onClear;
    public final Modifier modifier;
    /**
     * The caller's changed flags; a stored 0, for instance, is passed to updateChangedFlags as 1.
     */
    public final int changed;

    public FilterDropdownLambda(int count, int changed, Modifier modifier, Function0 onClick, Function0 onClear,
            boolean selected, boolean enabled) {
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onClear = onClear;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored changed value before updateChangedFlags; the flags passed to invoke are only
        // type-checked for Integer.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FiltersKt.FilterItem(count, flags, composer, modifier, onClick, onClear, selected, this.enabled);
        return Unit.INSTANCE;
    }
}
