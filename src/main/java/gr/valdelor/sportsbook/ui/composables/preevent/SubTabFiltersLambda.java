/*
 * Stores the filter model, its three callbacks, the modifier and two int masks needed to call
 * SubTabFiltersViewKt.SubTabFilters again, and replays that call whenever it is invoked with a
 * Composer.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubTabFiltersLambda implements Function2 {
    public final SubTabFilterModel filter;
    public final Function1 onFilterSelected;
    public final Function1 onTabSelected;
    public final Function0 onClear;
    public final Modifier modifier;
    public final int changed;
    public final int changedFlags;

    public SubTabFiltersLambda(SubTabFilterModel filter, Function1 onFilterSelected, Function1 onTabSelected, Function0 onClear, Modifier modifier, int changed, int changedFlags) {
        this.filter = filter;
        this.onFilterSelected = onFilterSelected;
        this.onTabSelected = onTabSelected;
        this.onClear = onClear;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object ignored) {
        Composer composerObj = (Composer) value;
        ((Integer) ignored).getClass();
        // OR-ing 1 makes the result independent of whether the stored bit was set: a stored
        // changed of 6 becomes 7, and 7 also stays 7. changedFlags reaches SubTabFilters
        // untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SubTabFiltersViewKt.SubTabFilters(filter, onFilterSelected, onTabSelected, onClear, modifier, composerObj, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
