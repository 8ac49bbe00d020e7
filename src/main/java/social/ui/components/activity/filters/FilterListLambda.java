/*
 * Replays a FilterList call with the selected and available filter lists, expanded state, change
 * callback and modifier when the recompose scope reruns.
 */
package social.ui.components.activity.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListLambda implements Function2 {
    /**
     * Both lists are stored as received and passed on by reference; this class makes no copy of
     * its own.
     */
    public final List selectedFilters;
    public final List availableFilters;
    public final boolean isExpanded;
    public final Function1 onFilterChanged;
    public final Modifier modifier;
    public final int flags;

    public FilterListLambda(List selectedFilters, List availableFilters, boolean isExpanded, Function1 onFilterChanged, Modifier modifier, int flags) {
        this.selectedFilters = selectedFilters;
        this.availableFilters = availableFilters;
        this.isExpanded = isExpanded;
        this.onFilterChanged = onFilterChanged;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // flags gains the force bit. The trailing default mask 0 means FilterList receives the
        // stored modifier as an explicit argument even if it is null, rather than using its own
        // default.
        FilterListKt.FilterList(this.selectedFilters, this.availableFilters, this.isExpanded, this.onFilterChanged, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
