/*
 * Ignores each emitted value and instead reports the pager's current page through the callback,
 * then clears focus so nothing stays focused after a page change.
 */
package social.ui.components.common.tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector

internal class TabIndexCollector<T>(
    private val onSelectedTabIndexChanged: (Int) -> Unit,
    private val pagerState: PagerState,
    private val focusManager: FocusManager,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSelectedTabIndexChanged(pagerState.currentPage)

        focusManager.clearFocus()
    }
}
