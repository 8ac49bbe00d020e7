/*
 * Keeps the section list, the loading and expanded states, the callbacks and the Modifier given to
 * FiltersKt.FilterList, and calls that composable again with them each time invoke runs. The
 * Composer comes from the invoke argument and the flags come from the stored changed value; the
 * Integer argument only has to be a non-null Integer.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.filters.FilterSectionList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListLambda implements Function2 {
    public final FilterSectionList sectionList;
    public final boolean loading;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function2 content;
    public final Function1 onDeselect;
    public final Function1 onChange;
    public final Modifier modifier;
    /**
     * Never altered after construction, so every invoke derives the same flags from it.
     */
    public final int changed;

    public FilterListLambda(FilterSectionList sectionList, boolean loading, boolean expanded, Function1 onSelect,
            Function2 content, Function1 onDeselect, Function1 onChange, Modifier modifier, int changed) {
        this.sectionList = sectionList;
        this.loading = loading;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.content = content;
        this.onDeselect = onDeselect;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored changed value, e.g. a stored 6 becomes 7, before updateChangedFlags
        // converts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FiltersKt.FilterList(sectionList, loading, expanded, onSelect, content, onDeselect, onChange, modifier, composer,
                flags);
        return Unit.INSTANCE;
    }
}
