/*
 * Scrolls to each emitted index but skips positions the scroll state already holds. An index that
 * echoes the scroll's own change therefore ends the two-way loop.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollStateSync( private val scrollState: ScrollState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != scrollState.value) {
            scrollState.scrollTo(value)
        }
    }
}
