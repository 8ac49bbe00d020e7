/*
 * Stores every argument of a TopEventsContent call so the Compose runtime can replay it when the
 * restart scope is invalidated. invoke passes back the list and pager selection states, the item
 * list, the loading and error flags, the empty state, the header event and four callbacks. It also
 * passes two change-flag words. The fields are forwarded by position, so their order must match
 * TopEventsContent's parameters.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.list.ListWithSelection;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsMoreState;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes TopEventsContent with updated changed flags. */
public final class TopEventsContentComposable implements Function2<Composer, Integer, Unit> {
    public final ListWithSelection listState;
    public final ListWithSelection pagerState;
    public final List items;
    public final TopEventsMoreState uiModel;
    public final boolean isLoading;
    public final boolean isError;
    public final UiText theme;
    public final TopEventsUiState.EmptyState callbacks;
    public final TopEventsUiEvent header;
    public final Function1 onEventClick;
    public final Function1 onMarketClick;
    public final Function1 onFavoriteToggle;
    public final Function1 onRetry;
    public final Modifier modifier;
    /**
     * First changed-flags word; invoke ORs 1 into it before updateChangedFlags so the restarted
     * content is forced to recompose.
     */
    public final int changed;
    /**
     * Second changed-flags word. It goes through updateChangedFlags without OR-ing 1, because the
     * force bit is set only in the first word.
     */
    public final int changedFlags;

    public TopEventsContentComposable(ListWithSelection listState, ListWithSelection pagerState, List items, TopEventsMoreState uiModel, boolean isLoading, boolean isError, UiText theme, TopEventsUiState.EmptyState callbacks, TopEventsUiEvent header, Function1 onEventClick, Function1 onMarketClick, Function1 onFavoriteToggle, Function1 onRetry, Modifier modifier, int changed, int changedFlags) { this.listState = listState; this.pagerState = pagerState; this.items = items; this.uiModel = uiModel; this.isLoading = isLoading; this.isError = isError; this.theme = theme; this.callbacks = callbacks; this.header = header; this.onEventClick = onEventClick; this.onMarketClick = onMarketClick; this.onFavoriteToggle = onFavoriteToggle; this.onRetry = onRetry; this.modifier = modifier; this.changed = changed; this.changedFlags = changedFlags; }

    @Override
    public Unit invoke(Composer composer, Integer arg) {
        // Fourteen parameters are tracked, more than one changed word can hold, which is why two
        // words are stored and forwarded.
        TopEventsComposables.TopEventsContent(listState, pagerState, items, uiModel, isLoading, isError, theme, callbacks, header, onEventClick, onMarketClick, onFavoriteToggle, onRetry, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
