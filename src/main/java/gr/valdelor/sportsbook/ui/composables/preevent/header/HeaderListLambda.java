/*
 * Restart lambda for MarketFilterRow. It keeps every argument of the original call and, when
 * invoked with a composer, repeats that call with the captured values.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderListLambda implements Function2 { 
    public final MainFiltersUiModel mainFilters;
    public final Function1 onFilterClicked;
    public final Modifier modifier;
    public final LazyListState listState;
    public final long color;
    public final boolean enabled;
    /**
     * Changed mask from the original call; invoke ORs in bit 0 so that the rerun is forced.
     */
    public final int changed;
    /**
     * Defaults mask, passed on unchanged so the rerun uses the same defaulted parameters as the
     * first call.
     */
    public final int defaults;

    public HeaderListLambda(MainFiltersUiModel mainFilters, Function1 onFilterClicked, Modifier modifier, LazyListState listState, long color, boolean enabled, int changed, int defaults) {
        this.mainFilters = mainFilters;
        this.onFilterClicked = onFilterClicked;
        this.modifier = modifier;
        this.listState = listState;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; the second argument is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BetBuilderHeaderComponents.MarketFilterRow(this.mainFilters, this.onFilterClicked, this.modifier, this.listState, this.color, this.enabled, (Composer) obj, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
