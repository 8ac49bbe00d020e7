/*
 * Click handler for one filter pill: it reports the filter to the selection callback, then
 * increments a click counter and stores the pair (item index, new count) in a last-click state.
 * Because the count grows on every click, the stored pair differs from the previous one even when
 * the same index is clicked twice.
 */
package social.feed.presentation.components.socialFilters;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.config.domain.models.feedConfig.FilterConfigModel;

public final class FilterClickAction implements Function0 {
    public final Function1<FilterConfigModel, Unit> onFilterSelected;
    public final FilterConfigModel filter;
    public final int index;
    /**
     * Shared by every pill of the list, since FilterListItemContent hands the same counter to each
     * action, so the count is global across filters, not per filter.
     */
    public final MutableIntState clickCount;
    public final MutableState<Pair<Integer, Integer>> lastClickedFilter;

    public FilterClickAction(Function1<? super FilterConfigModel, Unit> onFilterSelected, FilterConfigModel filter, int index, MutableIntState clickCount, MutableState<Pair<Integer, Integer>> lastClickedFilter) {
        this.onFilterSelected = (Function1<FilterConfigModel, Unit>) onFilterSelected;
        this.filter = filter;
        this.index = index;
        this.clickCount = clickCount;
        this.lastClickedFilter = lastClickedFilter;
    }

    @Override
    public Object invoke() {
        // The selection is reported first; the counter and last-click state change only after the
        // callback returns, so an exception from it leaves both untouched.
        this.onFilterSelected.invoke(this.filter);
        float spacing = SocialFiltersKt.FilterItemSpacing;
        this.clickCount.e(this.clickCount.v() + 1);
        // Example: with the counter at 4, a click on index 2 sets it to 5 and then stores (2, 5).
        MutableState<Pair<Integer, Integer>> mutableState = this.lastClickedFilter;
        // remembers which filter was clicked together with the running click count
        mutableState.setValue(new Pair<>(this.index, this.clickCount.v()));
        return Unit.INSTANCE;
    }
}
