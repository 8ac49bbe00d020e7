/*
 * Builds a LazyListScope extension that emits an upcoming-start-time list when invoked: a header
 * from the title and subtitle slots, one PlayerMarketRow per item, an optional skeleton, then a
 * footer, in that order.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public fun upcomingStartTimeContent(
    titleContent: @Composable () -> Unit,
    subtitleContent: @Composable () -> Unit,
    items: List<PlayerMarketRowData>,
    showSkeleton: Boolean,
    onItemSelected: Function1<PlayerMarketRowData, Unit>,
    onItemAction: Function1<PlayerMarketRowData, Unit>,
    rowContent: Function2<PlayerMarketRowData, ButtonData, Unit>,
    headerRowContent: Function2<PlayerMarketRowData, String, Unit>,
    modifier: Modifier,
    footerContent: Function1<Any?, Unit>
): Function1<LazyListScope, Unit> {
    return { lazyListScope ->
        lazyListScope.upcomingStartTimeHeader(titleContent, subtitleContent)
        // Rows are keyed by item.id, so ids must be unique across items: Compose throws on
        // duplicate keys and uses them to keep row state when the list changes.
        lazyListScope.items(
            items = items,
            key = { item -> item.id }
        ) { item ->
            PlayerMarketRow(
                item = item,
                onItemSelected = onItemSelected,
                onItemAction = onItemAction,
                rowContent = rowContent,
                headerRowContent = headerRowContent,
                modifier = modifier
            )
        }
        // The skeleton goes after the loaded rows, so loading extends the list below them.
        if (showSkeleton) {
            lazyListScope.item(key = "upcoming_start_time_skeleton") {
                UpcomingStartTimeSkeleton()
            }
        }
        lazyListScope.item(key = "upcoming_start_time_footer") {
            UpcomingStartTimeFooter(footerContent)
        }
    }
}
