/*
 * Shows suggestions in a lazy grid with two fixed columns and adds endless scrolling. A single
 * remembered grid state is shared between the endless-scroll handler and the grid, and the handler
 * is given state.hasNextPage and a callback that sends LoadMore through onEvent. The items
 * themselves are added by suggestionsGridItems, which also receives the full-row span lambda and
 * onEvent.
 */
package social.suggestions.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.scroll.endlessLazyGridHandler
import social.suggestions.presentation.SuggestionsContract

/**
 * Two-column scrollable grid of suggestions that requests the next page when scrolled to the end.
 */
object SuggestionsListComponent {

    @Composable
    fun SuggestionsList(
        state: SuggestionsContract.State,
        onEvent: (SuggestionsContract.Event) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // maxLineSpan is the number of cells in a row, which is 2 with GridCells.Fixed(2), so any
        // item that uses this span fills a whole row. The lambda is remembered without keys, so it
        // is created only once.
        val bindings: LazyGridItemSpanScope.() -> GridItemSpan = remember {
            { GridItemSpan(maxLineSpan) }
        }

        // The handler and the grid below must receive this same state object. Passing the same
        // object is what ties the handler to this grid's scrolling.
        val gridState = rememberLazyGridState()
        // The LoadMore lambda is remembered with onEvent as its key, so the handler gets a new
        // callback only when onEvent changes.
        endlessLazyGridHandler(
            gridState,
            state.hasNextPage,
            0,
            remember(onEvent) {
                { onEvent(SuggestionsContract.Event.LoadMore) }
            },
        )

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .testTag("suggestionSectionList"),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            content = remember<LazyGridScope.() -> Unit>(state, onEvent) {
                {
                    // The enclosing remember is keyed on state and onEvent. A new state therefore
                    // produces a new content lambda, and the grid's items are rebuilt from it.
                    suggestionsGridItems(state, bindings, onEvent)
                }
            },
        )
    }
}
