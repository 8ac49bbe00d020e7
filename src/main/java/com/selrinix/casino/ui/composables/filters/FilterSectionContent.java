/*
 * Holds every argument of FilterPanelKtKt.FilterSection and replays them when called with a
 * Composer and flags. It always passes the stored changed value, with bit 0 set, through
 * updateChangedFlags instead of the incoming flags.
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

public final class FilterSectionContent implements Function2 {
    public final FilterList filters;
    public final String title;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final String subtitle;
    public final int changed;

    public FilterSectionContent(int changed, Modifier modifier, FilterList filterList, String title, String subtitle, Function0 onClick, Function1 onChange, Function1 onSelect, boolean isExpanded, boolean isEnabled) {
        this.filters = filterList;
        this.title = title;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // The arguments follow the section's own order: flags, composer, modifier, filters, title,
        // subtitle, then the three callbacks and the two booleans.
        FilterPanelKtKt.FilterSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.filters, this.title, this.subtitle, this.onClick, this.onChange, this.onSelect, this.isExpanded, this.isEnabled);
        return Unit.INSTANCE;
    }
}
