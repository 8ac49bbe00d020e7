/*
 * Re-runs the FilterChip composable with the filter, selection flag and selection callback
 * captured at construction, so the runtime can call it again with only a Composer and an int mask.
 */
package social.feed.presentation.components.socialFilters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.config.domain.models.feedConfig.FilterConfigModel;

public final class FilterChipLambda implements Function2 {
    public final FilterConfigModel filter;
    public final boolean selected;
    public final Function1 onFilterSelected;

    public FilterChipLambda(FilterConfigModel filter, boolean selected, Function1 onFilterSelected, int changed) {
        this.filter = filter;
        this.selected = selected;
        this.onFilterSelected = onFilterSelected;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // The mask received in changedObject is ignored; updateChangedFlags(1) passes a mask with
        // only the lowest bit set, the bit that shouldExecute treats as its force flag, so
        // FilterChip runs rather than skips.
        SocialFiltersKt.FilterChip(this.filter, this.selected, this.onFilterSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
