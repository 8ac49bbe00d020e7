/*
 * Suspends while animating the list back to its first item with zero offset.
 */
package gr.valdelor.sportsbook.blog.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToStart(listState: LazyListState) = listState.animateScrollToItem(0, 0)
