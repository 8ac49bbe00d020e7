/*
 * Draws a vertical column of dots, one per page group of an AutoVerticalPagerState, with a thumb
 * that slides between them. Snapshot flows turn the group of the first visible list item into a
 * float position. That position picks the one enlarged dot and drives an Animatable, whose value
 * sets both the thumb's offset and its stretch. While the list scrolls, or when looping is off,
 * the thumb jumps to the new group; otherwise it animates there.
 */
package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
@JvmName("AutoVerticalPagerIndicator")
fun AutoVerticalPagerIndicator(
    state: AutoVerticalPagerState,
    modifier: Modifier,
    spacing: Dp = 8.dp,
    inactiveSize: DpSize = DpSize(4.dp, 4.dp),
    activeSize: DpSize = DpSize(4.dp, 16.dp),
    inactiveColor: Color = Color.White.copy(alpha = 0.6f),
    activeColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(8.dp),
    containerColor: Color = activeColor,
    autoScroll: Boolean = true,
    looping: Boolean = true
) {
    // Nothing is drawn until the state has a measured viewport and built groups, and nothing is
    // drawn when there is only one group.
    if (!state.isReady || state.groupCount <= 1) return

    // Шаг между сегментами в пикселях
    val stepPx = with(LocalDensity.current) { (inactiveSize.height + spacing).toPx() }

    val isScrollingFlow = remember(state.listState) {
        snapshotFlow { state.listState.isScrollInProgress }.distinctUntilChanged()
    }
    val isScrolling by isScrollingFlow.collectAsState(initial = false)
    val positionFlow = remember(state) {
        snapshotFlow {
            // A page index outside pageToGroup counts as group 0, so the emitted value is always a
            // whole group index.
            state.pageToGroup.getOrElse(state.listState.firstVisibleItemIndex) { 0 }.toFloat()
        }.distinctUntilChanged()
    }
    val position by positionFlow.collectAsState(initial = 0f)

    // Жёсткий активный сегмент: ровно один, по индексу
    val activeIndex = remember(isScrolling, position, state.groupCount) {
        // Position is already whole, so rounding only guards, and clamping keeps the index valid
        // when groupCount shrinks.
        position.roundToInt().coerceIn(0, state.groupCount - 1)
    }

    val animatable = remember { Animatable(0f) }

    LaunchedEffect(state.groupCount) {
        // When the group count changes, the thumb jumps to the current position instead of sliding
        // across a rebuilt column.
        animatable.snapTo(position)
    }

    LaunchedEffect(isScrolling, position, looping) {
        if (isScrolling || !looping) {
            animatable.snapTo(position)
        } else {
            animatable.animateTo(position)
        }
    }

    // 0..1 глубина пересечения границы — инвертированная парабола
    val frac = animatable.value - floor(animatable.value)
    // Position is whole, so frac is non-zero only mid-animation, and this parabola peaks halfway
    // between dots: frac 0.5 gives 1, and frac 0.25 gives 0.75.
    val intensity = (4f * frac * (1f - frac)).coerceIn(0f, 1f)
    // With the default heights of 4dp and 16dp, an intensity of 0.75 gives 12 * 0.75 + 4 = 13dp.
    val thumbHeight = (activeSize.height - inactiveSize.height) * intensity + inactiveSize.height
    val thumbWidth = activeSize.width
    // Each group step is one inactive height plus spacing, so with the defaults a value of 2
    // places the thumb 2 * 12dp = 24dp down.
    val thumbOffsetPx = animatable.value * stepPx

    Box(modifier = modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
            repeat(state.groupCount) { i ->
                val isActive = i == activeIndex
                val dotSize = if (isActive) activeSize else inactiveSize
                val base = if (isActive) activeColor else inactiveColor
                Box(
                    Modifier
                        .size(dotSize.width, dotSize.height)
                        .clip(shape)
                        .background(base)
                )
            }
        }
        // Бегунок, растягивающийся при переходе между сегментами
        if (autoScroll) {
            // The thumb is laid out after the column, so it is drawn on top of the dots.
            Box(
                Modifier
                    .graphicsLayer { translationY = thumbOffsetPx }
                    .size(thumbWidth, thumbHeight)
                    .clip(shape)
                    .background(containerColor)
            )
        }
    }
}
