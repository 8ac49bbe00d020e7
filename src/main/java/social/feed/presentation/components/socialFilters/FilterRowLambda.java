/*
 * Holds the arguments of one FilterRow call so it can be repeated with a fresh Composer. Unlike
 * the chip and section variants, it keeps the caller's change mask and passes it on with the
 * lowest bit added.
 */
package social.feed.presentation.components.socialFilters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.config.domain.models.feedConfig.FilterConfigModel;

public final class FilterRowLambda implements Function2 {
    public final List filters;
    public final FilterConfigModel selectedFilter;
    public final Function3 isSelected;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onFilterSelected;
    /**
     * Change mask from the original call, reused on every repeat.
     */
    public final int changed;

    public FilterRowLambda(List filters, FilterConfigModel selectedFilter, Function3 isSelected, Function2 leadingContent, Function2 trailingContent, Function1 onFilterSelected, int changed) {
        this.filters = filters;
        this.selectedFilter = selectedFilter;
        this.isSelected = isSelected;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onFilterSelected = onFilterSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // OR-ing 1 sets the lowest bit, the one shouldExecute takes as its force flag, while
        // keeping the other bits of the stored mask; example: a stored mask of 0x12 becomes 0x13
        // before updateChangedFlags.
        SocialFiltersKt.FilterRow(this.filters, this.selectedFilter, this.isSelected, this.leadingContent, this.trailingContent, this.onFilterSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
