/*
 * Jumps the list to the selected item with an offset of minus half the width. For example, a width
 * of 301 gives an offset of -150.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun scrollIndicatorToItem(
    listState: LazyListState,
    selectedIndex: Int,
    width: MutableIntState,
) = listState.scrollToItem(selectedIndex, -width.intValue / 2)
