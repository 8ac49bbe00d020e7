/*
 * Shows a small floating button that jumps a lazy list to its end, fading and sliding in only
 * while the user is away from the bottom. Unless the caller passes it, visibility is worked out
 * from the list's current layout info each time the button recomposes. A tap launches the scroll
 * in a coroutine scope tied to this composable.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.launch

@Composable
@JvmName("ScrollToBottomButton") // its Java restart lambda calls it by name (the Dp parameter would mangle the name)
fun ScrollToBottomButton(
    listState: LazyListState,
    modifier: Modifier = Modifier,
    threshold: Dp = 256.dp,
    // Visible while the last item is not reached or ends more than the threshold below the viewport.
    visible: Boolean = run {
        // Converts the Dp threshold to pixels so it can be compared with layout offsets; at
        // density 2, 256.dp gives 512 px.
        val thresholdPx = with(LocalDensity.current) { threshold.toPx() }

        // With no visible items, as in an empty list, the button stays hidden.
        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            ?: return@run false

        val totalItemsCount = listState.layoutInfo.totalItemsCount

        // Any item after the last visible one still lies below the viewport, so the button shows.
        if (lastVisibleItem.index < totalItemsCount - 1) return@run true

        val lastItemBottom = lastVisibleItem.offset + lastVisibleItem.size
        val viewportBottom = listState.layoutInfo.viewportEndOffset

        // Example: the last item's bottom at 1500 and the viewport's end at 900 leave 600 px, more
        // than 512, so the button shows.
        lastItemBottom - viewportBottom > thresholdPx
    },
) {
    val coroutineScope = rememberCoroutineScope()

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it / 4 }),
        exit = slideOutVertically(targetOffsetY = { it / 3 }) + fadeOut()
    ) {
        SmallFloatingActionButton(
            onClick = {
                coroutineScope.launch {
                    // Scrolling is clamped at the end of the list, so the huge offset shows a tall
                    // last item right down to its bottom.
                    listState.animateScrollToItem(
                        index = listState.layoutInfo.totalItemsCount - 1,
                        scrollOffset = Int.MAX_VALUE
                    )
                }
            },
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "Scroll to bottom",
            )
        }
    }
}
