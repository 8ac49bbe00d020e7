/*
 * Sizes the bottom padding of a LazyColumn so that the item at index resetKey can be scrolled up
 * to the top of the list. BoxWithConstraints supplies the available height. A Dp state, reset
 * whenever resetKey changes, is handed to PromptsLazyContent, which writes into it the measured
 * height of that item plus the arrangement spacing. The padding is the list height minus that
 * value. Each time the item reports a new size, the padding is recomputed in place and the content
 * lambda is not rebuilt.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun BoxWithConstraintsContent(
    resetKey: Int?,
    contentPadding: PaddingValues,
    listState: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    items: List<String?>,
    itemsBuilder: ((String?) -> Any)?,
    itemContent: @Composable (item: String?, itemIndex: Int) -> Unit,
) = BoxWithConstraints {
    // Keyed on resetKey, so a new key starts again from 0.dp. Until the target item is measured,
    // the extra padding equals the full list height.
    val animationVisibleState = remember(resetKey) {
        mutableStateOf(0.dp)
    }
    // value to be used to calculate offset required to scroll to the desired item
    val listHeight = maxHeight

    // extra bottom padding so the list can scroll far enough, never negative
    val offsetHeight = (listHeight - animationVisibleState.value).coerceAtLeast(0.dp)
    val density = LocalDensity.current
    // The key is the state holder, not its value. Size updates therefore only change the padding
    // and reuse the same PromptsLazyContent instance.
    val content = remember(
        items,
        itemsBuilder,
        resetKey,
        animationVisibleState,
        listState,
        verticalArrangement,
        density,
        itemContent
    ) {
        PromptsLazyContent(
            items = items,
            keySelector = itemsBuilder,
            initialIndex = resetKey,
            visibleState = animationVisibleState,
            listState = listState,
            verticalArrangement = verticalArrangement,
            density = density,
            itemContent = itemContent
        )
    }
    // The caller's padding is taken apart side by side so that only its bottom grows by
    // offsetHeight. The start and end values are resolved for the current layout direction and
    // passed back as start and end.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            start = contentPadding.calculateStartPadding(layoutDirection = LocalLayoutDirection.current),
            top = contentPadding.calculateTopPadding(),
            end = contentPadding.calculateEndPadding(layoutDirection = LocalLayoutDirection.current),
            bottom = contentPadding.calculateBottomPadding() + offsetHeight
        ),
        verticalArrangement = verticalArrangement,
        content = content,
    )
}
