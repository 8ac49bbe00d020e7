/*
 * Repeats a FilterSection call with the filters, selected filter, selection predicate, leading and
 * trailing slots, selection callback and modifier captured at construction, so the section can run
 * again with only a Composer.
 */
package social.feed.presentation.components.socialFilters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.config.domain.models.feedConfig.FilterConfigModel;

public final class FilterSectionLambda implements Function2 {
    public final List filters;
    public final FilterConfigModel selectedFilter;
    public final Function3 isSelected;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onFilterSelected;
    public final Modifier modifier;

    public FilterSectionLambda(List filters, FilterConfigModel selectedFilter, Function3 isSelected, Function2 leadingContent, Function2 trailingContent, Function1 onFilterSelected, Modifier modifier, int changed) {
        this.filters = filters;
        this.selectedFilter = selectedFilter;
        this.isSelected = isSelected;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onFilterSelected = onFilterSelected;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // 1572865 is odd, so the force bit is set whatever mask the first call had; the remaining
        // bits are fixed as well, and changedObject is never read, so every repeat passes the same
        // mask.
        SocialFiltersKt.FilterSection(this.filters, this.selectedFilter, this.isSelected, this.leadingContent, this.trailingContent, this.onFilterSelected, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
