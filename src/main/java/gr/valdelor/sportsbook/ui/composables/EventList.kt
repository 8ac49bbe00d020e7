/*
 * Renders the bet-builder events in a LazyColumn that fills the available height. It wires the
 * list state to endless-scroll loading and hands the row layout to a LazyEventListContent built
 * from the same inputs.
 */
package gr.valdelor.sportsbook.ui.composables

import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent

@Composable
fun EventList(
    events: ArrayList<BetBuilderPlusEvent>,
    showLoadMore: Boolean,
    onLoadMore: () -> Unit,
    footerFactory: (Context) -> View,
    modifier: Modifier,
    lazyListState: LazyListState,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
) {
    // Runs on every recomposition with the current showLoadMore flag and onLoadMore callback,
    // before the column is emitted.
    lazyListState.endlessLazyListHandler(showLoadMore, onLoadMore)
    val fillModifier = modifier.fillMaxHeight()
    // Remembered, so the LazyEventListContent is rebuilt only when one of these five keys changes;
    // otherwise LazyColumn gets the same content object as before.
    val content: LazyListScope.() -> Unit = remember(header, footer, events, showLoadMore, footerFactory) {
        LazyEventListContent(
            header = header,
            footer = footer,
            events = events,
            showLoadMore = showLoadMore,
            footerFactory = footerFactory
        )
    }
    LazyColumn(
        modifier = fillModifier,
        state = lazyListState,
        content = content
    )
}
