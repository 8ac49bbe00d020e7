/*
 * Repeats a FeedFilters call with eight captured arguments: the filter list, selection predicate,
 * leading and trailing slots, selection callback, modifier, selected filter and a content lambda.
 * Like the section variant, it ignores the incoming mask and uses a fixed one.
 */
package social.feed.presentation.components.socialFilters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.config.domain.models.feedConfig.FilterConfigModel;

public final class SocialFiltersContentLambda implements Function2 {
    public final List filters;
    public final Function3 isSelected;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onFilterSelected;
    public final Modifier modifier;
    public final FilterConfigModel selectedFilter;
    /**
     * Composable content handed unchanged to FeedFilters as the last argument before the composer.
     */
    public final ComposableLambdaImpl content;

    public SocialFiltersContentLambda(List filters, Function3 isSelected, Function2 leadingContent, Function2 trailingContent, Function1 onFilterSelected, Modifier modifier, FilterConfigModel selectedFilter, ComposableLambdaImpl content, int changed) {
        this.filters = filters;
        this.isSelected = isSelected;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onFilterSelected = onFilterSelected;
        this.modifier = modifier;
        this.selectedFilter = selectedFilter;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // 12779521 is odd, so the force bit is set and FeedFilters is made to run instead of skip;
        // the same fixed mask is used on every repeat, whatever changedObject holds.
        FeedFiltersKt.FeedFilters(this.filters, this.isSelected, this.leadingContent, this.trailingContent, this.onFilterSelected, this.modifier, this.selectedFilter, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(12779521));
        return Unit.INSTANCE;
    }
}
