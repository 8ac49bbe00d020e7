/*
 * Keeps every argument of one EventListComposables.eventList call: the item list, the loading
 * state, the click, tab, refresh and filter callbacks, the header, item, empty and footer content,
 * the modifier and the list state. Invoking it with a Composer replays that call with the same
 * values, so the list can be drawn again from this object alone. No callback or content lambda
 * runs here; each one is handed to eventList unchanged.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyScreenRenderer implements Function2 {
    public final List items;
    public final boolean isLoading;
    public final Function1 onItemClick;
    public final Function2 headerContent;
    public final Function1 onTabSelected;
    public final Function2 itemContent;
    public final Function0 onRefresh;
    public final Function1 onFilter;
    public final Modifier modifier;
    /**
     * The scroll state is held by reference, so every redraw through this object uses the same
     * LazyListState instance.
     */
    public final LazyListState listState;
    public final Function2 emptyContent;
    public final Function2 footerContent;
    public final int changedFlags;

    public LazyScreenRenderer(
            List items,
            boolean isLoading,
            Function1 onItemClick,
            Function2 headerContent,
            Function1 onTabSelected,
            Function2 itemContent,
            Function0 onRefresh,
            Function1 onFilter,
            Modifier modifier,
            LazyListState listState,
            Function2 emptyContent,
            Function2 footerContent,
            int changedFlags) {
        this.items = items;
        this.isLoading = isLoading;
        this.onItemClick = onItemClick;
        this.headerContent = headerContent;
        this.onTabSelected = onTabSelected;
        this.itemContent = itemContent;
        this.onRefresh = onRefresh;
        this.onFilter = onFilter;
        this.modifier = modifier;
        this.listState = listState;
        this.emptyContent = emptyContent;
        this.footerContent = footerContent;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        List items = this.items;
        boolean isLoading = this.isLoading;
        Function1 onItemClick = this.onItemClick;
        Function2 headerContent = this.headerContent;
        Function1 onTabSelected = this.onTabSelected;
        Function2 itemContent = this.itemContent;
        Function0 onRefresh = this.onRefresh;
        Function1 onFilter = this.onFilter;
        Modifier modifier = this.modifier;
        LazyListState listState = this.listState;
        Function2 emptyContent = this.emptyContent;
        Function2 footerContent = this.footerContent;
        // changedFlags gets bit 0 forced on before updateChangedFlags (for example, 0 becomes 1).
        // This flag word is the only argument not taken straight from a field.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The twelve stored values go in constructor order, followed by the composer and the flag
        // word.
        EventListComposables.eventList(items, isLoading, onItemClick, headerContent, onTabSelected, itemContent, onRefresh, onFilter, modifier, listState, emptyContent, footerContent, (Composer) composerObject, i);
        return Unit.INSTANCE;
    }
}
