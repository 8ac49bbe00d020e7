/*
 * Builds LazyList content as a function object, so callers can pass one remembered instance as a
 * LazyColumn content lambda. It emits one Box per item around itemContent. Only the item whose
 * index equals initialIndex gets a size listener, which writes its height plus the arrangement
 * spacing into visibleState.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class PromptsLazyContent(
    val items: List<String?>,
    val keySelector: ((String?) -> Any)?,
    val initialIndex: Int?,
    val visibleState: MutableState<Dp>,
    val listState: LazyListState,
    val verticalArrangement: Arrangement.Vertical,
    val density: Density,
    val itemContent: @Composable (item: String?, itemIndex: Int) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(
            items = items,
            key = keySelector?.let { selector -> { _: Int, item: String? -> selector(item) } },
        ) { itemIndex, item ->
            Box(
                modifier = if (itemIndex == initialIndex) {
                    // store the height of the target item, including the spacing after it
                    Modifier.onSizeChanged { size ->
                        visibleState.value = with(density) { size.height.toDp() } + verticalArrangement.spacing
                    }
                } else {
                    Modifier
                }
            ) {
                itemContent(item, itemIndex)
            }
        }
    }
}
