/*
 * Scrolls a lazy list back to its first item at offset zero.
 */
package gr.valdelor.sportsbook.homepage

import androidx.compose.foundation.lazy.LazyListState

suspend fun resetListScroll(listState: LazyListState)
{
    listState.scrollToItem(0, 0)
}
