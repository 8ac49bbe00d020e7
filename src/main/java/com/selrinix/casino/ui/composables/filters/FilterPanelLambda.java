/*
 * Holds every argument for FiltersKt.FilterSheet and replays that call on invoke: the count and
 * loading flags, the section list, the close, apply and reset actions, the header content and the
 * selection and change callbacks. Two flag values reach the call, one built from the constant 1
 * and one from the stored defaults, and both pass through updateChangedFlags. The Composer comes
 * from the invoke argument, while the Integer argument is only type-checked.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.filters.FilterSectionList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterPanelLambda implements Function2 {
    public final int count;
    public final boolean loading;
    public final boolean expanded;
    public final FilterSectionList sectionList;
    public final Function0 onClose;
    public final Function0 onApply;
    public final Function0 onReset;
    public final Function2 header;
    public final Function1 onSelect;
    public final Function1 onDeselect;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 onChange;
    public final Modifier modifier;
    /**
     * The constructor's changed argument has no field, so defaults and count are the only int
     * values kept.
     */
    public final int defaults;

    /**
     * Stores each argument in its same-named field, and none of the callbacks or the header
     * content is invoked here.
     */
    public FilterPanelLambda(int count, boolean loading, boolean expanded, FilterSectionList sectionList,
            Function0 onClose, Function0 onApply, Function0 onReset, Function2 header, Function1 onSelect,
            Function1 onDeselect, boolean showHeader, boolean showFooter, Function1 onChange, Modifier modifier,
            int changed, int defaults) {
        this.count = count;
        this.loading = loading;
        this.expanded = expanded;
        this.sectionList = sectionList;
        this.onClose = onClose;
        this.onApply = onApply;
        this.onReset = onReset;
        this.header = header;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onChange = onChange;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags are always derived from a fixed 1, while defaults is passed through
        // updateChangedFlags unchanged in meaning for each call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // No bit is forced on here; a stored defaults of 0, for example, goes to
        // updateChangedFlags as 0, while the changed flags above start from 1.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        FiltersKt.FilterSheet(count, loading, expanded, sectionList, onClose, onApply, onReset, header, this.onSelect,
                onDeselect, showHeader, showFooter, onChange, modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
