/*
 * Animates a lazy list so the item at an index lines up with the viewport's start, center or end.
 * It rebuilds offsets from a caller-supplied map of item sizes plus fixed spacing and padding,
 * clamps the target to the scrollable range, estimates the current offset the same way and springs
 * by the difference. It must run in a coroutine.
 */
package social.ui.components.common.snap

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.abs

suspend fun scrollToSnapPosition(
    state: LazyListState,
    index: Int,
    snapPosition: SnapPosition,
    sizes: Map<Int, Int>,
    itemCount: Int,
    spacing: Int,
    contentPadding: Int,
) {
    if (itemCount <= 0) return

    val safeIndex = index.coerceIn(0, itemCount - 1)
    // An unmeasured target item aborts the call; other missing sizes count as 0.
    val currentItemLayoutSize = sizes[safeIndex] ?: return

    val viewportSize = state.layoutInfo.viewportEndOffset - state.layoutInfo.viewportStartOffset
    if (viewportSize <= 0) return

    // Total content length, e.g. three 100-px items, spacing 10, padding 16: 32 + 300 + 20 = 352.
    val runtimeConstraintVia2D = (contentPadding * 2) + (0 until itemCount).sumOf { sizes[it] ?: 0 } + (maxOf(
        0,
        itemCount - 1,
    ) * spacing)

    val rawMaxScroll = runtimeConstraintVia2D - viewportSize
    // Content shorter than the viewport makes 0 the only reachable offset.
    val maxScrollOffset = if (rawMaxScroll < 0) 0 else rawMaxScroll

    val startPadding = contentPadding
    val precedingItemsScrollContribution = (0 until safeIndex).sumOf { sizes[it] ?: 0 }
    val gapsScrollContribution = safeIndex * spacing
    // For index 2 in the example above: 16 + 200 + 20 = 236.
    val targetAbsolutePosition = startPadding + precedingItemsScrollContribution + gapsScrollContribution

    // With a 300-px viewport, Center gives 236 + 50 - 150 = 136 and End gives 236 + 100 - 300 =
    // 36.
    val rawTargetScroll = when (snapPosition) {
        is SnapPosition.Start -> targetAbsolutePosition.toFloat()
        is SnapPosition.Center -> targetAbsolutePosition + (currentItemLayoutSize / 2f) - (viewportSize / 2f)
        // SnapPosition.End, the only other position
        else -> targetAbsolutePosition + currentItemLayoutSize - viewportSize.toFloat()
    }

    val safeTargetScroll = rawTargetScroll.coerceIn(0f, maxScrollOffset.toFloat())

    // The list's scroll position: the sizes and gaps before the first visible item plus its offset;
    // the list counts it from the start padding, for the first item and the later ones alike.
    val currentScrollOffset = if (state.firstVisibleItemIndex == 0) {
        state.firstVisibleItemScrollOffset.toFloat()
    } else {
        val precedingSizes = (0 until state.firstVisibleItemIndex).sumOf { sizes[it] ?: 0 }
        val precedingGaps = state.firstVisibleItemIndex * spacing
        (precedingSizes + precedingGaps).toFloat() + state.firstVisibleItemScrollOffset
    }

    val deltaScroll = safeTargetScroll - currentScrollOffset

    // Differences of 1 px or less are skipped so an aligned list doesn't animate.
    if (abs(deltaScroll) > 1.0f) {
        state.animateScrollBy(
            value = deltaScroll,
            animationSpec = spring(),
        )
    }
}
