/*
 * Shows a circular up-arrow button in the bottom-end corner once a lazy list is scrolled far down,
 * and returns the list to the top when it is tapped. Two derived states, the estimated scroll
 * distance and the viewport height, feed a snapshotFlow collector. That collector sets a visible
 * flag with hysteresis. The flag drives a 200 ms alpha animation, which fades the whole column and
 * also decides whether the button is composed at all. A tap animates the list back by the
 * estimated distance, then snaps to item 0.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.kdsColors
import com.selrinix.ui.utils.scroll.LocalOnScrollToTop
import kotlinx.coroutines.launch

/**
 * Floating back-to-top overlay for the pre-event list.
 *
 * Visibility logic:
 * - Shows when the user has scrolled deep enough (> 2 viewports down)
 * - Once shown, stays until the user is back within 1.5 viewports
 *
 * @param listState The scroll state of the list.
 */
@Composable
fun PreEventBackToTopOverlay(
    listState: LazyListState,
    palette: ColorPalette,
    modifier: Modifier?,
    bottomPadding: Dp = 0.dp
) {
    // Estimates the absolute scroll position from the first visible index, the average visible
    // item size and the pixel offset within the first visible item.
    val distance by remember(listState) {
        derivedStateOf {
            val items = listState.layoutInfo.visibleItemsInfo
            // The average is computed in Long, and an empty visible list counts as 0, which leaves
            // only the pixel offset. Example: item sizes 100, 200 and 300 average 200, so index 10
            // with offset 50 gives 10 × 200 + 50 = 2050.
            val averageSize = if (items.isEmpty()) 0L else items.sumOf { it.size.toLong() } / items.size
            listState.firstVisibleItemIndex * averageSize + listState.firstVisibleItemScrollOffset
        }
    }
    val viewportHeight by remember(listState) {
        derivedStateOf { listState.layoutInfo.viewportSize.height }
    }

    var visible by remember(listState) { mutableStateOf(false) }

    LaunchedEffect(listState) {
        // Both values are read in one snapshot block, so a change to either one re-runs the
        // visibility check.
        snapshotFlow { distance to viewportHeight }.collect { (offset, viewport) ->
            visible = when {
                // With a 1000 px viewport the button shows above 2000 px and hides only at 1500 px
                // or less. Between those two values it keeps its previous state, so it does not
                // flicker. Integer division rounds down: a 1001 px viewport gives 1501.
                visible -> offset > viewport.toLong() * 3 / 2
                else -> offset > viewport.toLong() * 2
            }
        }
    }

    // Alpha is faded, and the button is only composed while the alpha is above zero, so it
    // cannot be clicked while invisible.
    val visibilityAlpha by animateFloatAsState(
        targetValue = when {
            visible -> 1f
            else -> 0f
        },
        animationSpec = tween(durationMillis = 200)
    )

    val scope = rememberCoroutineScope()
    val onScrollToTop = LocalOnScrollToTop.current
    val density = LocalDensity.current.density

    KdsTheme(palette = palette) {
        // A null modifier falls back to Modifier. The end and bottom padding plus wrapContentSize
        // pin the column to the bottom-end corner, and graphicsLayer applies the fade without
        // recomposing.
        Column(
            modifier = (modifier ?: Modifier)
                .fillMaxSize()
                .padding(end = overlayPadding, bottom = overlayPadding + bottomPadding)
                .wrapContentSize(Alignment.BottomEnd)
                .graphicsLayer {
                    alpha = visibilityAlpha
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // While alpha is still above zero during a fade-out, the button stays composed and can
            // still be tapped.
            if (visibilityAlpha > 0f) BackToTopButton(
                onClick = {
                    onScrollToTop()
                    scope.launch {
                        // The distance is read when the tap runs, not when the button was
                        // composed.
                        val target = distance.toFloat()
                        if (target > 0f) {
                            // Duration grows with the distance to cover, scaled by screen density
                            listState.animateScrollBy(
                                -target,
                                tween(
                                    durationMillis = (target.toInt() * 25f / (density * 160f)).toInt(),
                                    easing = LinearEasing
                                )
                            )
                        }
                        // This runs even when the target is zero. Because the distance is only an
                        // estimate, this step leaves the list exactly at item 0 with offset 0.
                        listState.scrollToItem(0, 0)
                    }
                }
            )
        }
    }
}

/**
 * A 48 dp tagged box centres a circular surface sized by overlayPadding (40 dp), using the
 * floating-button colour and 6 dp shadow.
 */
@Composable
private fun BackToTopButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(buttonSize)
            .testTag("pre_event_lazy_back_to_top"),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            onClick = onClick,
            modifier = Modifier.size(overlayPadding),
            shape = CircleShape,
            color = kdsColors().buttons.floating.background,
            shadowElevation = elevation
        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}

private val buttonSize = 48.dp
private val overlayPadding = 40.dp
private val spacing = 24.dp
private val elevation = 6.dp
