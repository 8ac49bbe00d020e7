/*
 * Renders a bottom sheet whose content column slides vertically between two anchors while a banner
 * composable stays drawn above it. The measured heights of the banner and the content column set
 * the anchor positions, and an AnchoredDraggableState drives the sheet between them. The sheet is
 * shifted down by that state's current offset. The caller's sheetState is the target the sheet
 * animates to, and each settled value is reported back through onSheetStateChange, so a caller
 * that stores the reported value and passes it back keeps both sides in step.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt

/**
 * Draws a strip 24dp tall: an 8dp spacer, a 4dp bar and a 12dp spacer. It spans the full width, so
 * a modifier passed in, such as a drag modifier, covers the whole strip and not only the bar.
 */
@Composable
fun DragHandle(
        modifier: Modifier
) {
    Column(
            modifier = modifier
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        Box(
                modifier = Modifier
                        .size(width = 32.dp, height = 4.dp)
                        .background(
                                Color(0xFF75777F), // оттенок серого
                                shape = RoundedCornerShape(50)
                        )
        )

        Spacer(modifier = Modifier.height(12.dp)) // под хэндлом
    }
}

@Composable
fun BannerBottomSheet(
        modifier: Modifier = Modifier,
        sheetState: BannerSheetValue,
        onSheetStateChange: ((BannerSheetValue) -> Unit)?,
        backgroundColor: Color = MaterialTheme.colorScheme.q,
        showDragHandle: Boolean = true,
        banner: @Composable () -> Unit,
        content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Both heights start at zero and are set by onSizeChanged after the first layout; until then
    // the collapsed anchor sits at only the bottom padding in pixels.
    var bannerHeight by remember { mutableIntStateOf(0) }
    var contentHeight by remember { mutableIntStateOf(0) }
    val bottomPadding = 24.dp
    val bottomPaddingPx = with(density) { bottomPadding.toPx() }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // The Column applies its padding before onSizeChanged in its modifier chain, so contentHeight
    // excludes the 24dp bottom padding and it is added back here. Example: content 600px, padding
    // 48px at density 2 and banner 200px give a collapsed anchor of 600 + 48 - 200 = 448px.
    val collapsedOffset = contentHeight + bottomPaddingPx

    // свёрнутый лист уходит вниз на высоту контента, баннер остаётся видимым
    val anchors = DraggableAnchors {
        BannerSheetValue.Expanded at 0f
        BannerSheetValue.Collapsed at collapsedOffset - bannerHeight
    }
    // remember keeps the first state, which is built with the anchors of the first composition, so
    // later sizes reach it only through updateAnchors below. Releasing a drag past half the
    // distance between anchors, or flinging faster than 100dp per second, settles the sheet on the
    // next anchor.
    val anchoredState = remember {
        AnchoredDraggableState(
                initialValue = BannerSheetValue.Collapsed,
                anchors = anchors,
                positionalThreshold = { distance -> distance * 0.5f },
                velocityThreshold = { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = tween(durationMillis = 300),
                decayAnimationSpec = decayAnimationSpec
        )
    }

    // пересчёт якорей после изменения размеров баннера или контента
    LaunchedEffect(bannerHeight, contentHeight) {
        val newAnchors = DraggableAnchors {
            BannerSheetValue.Expanded at 0f
            BannerSheetValue.Collapsed at contentHeight + bottomPaddingPx - bannerHeight
        }
        // Passing sheetState as the target keeps the sheet at the caller's requested state when
        // the anchors move, rather than at an outdated pixel position.
        anchoredState.updateAnchors(newAnchors, sheetState)
    }

    // Runs on first composition and again whenever the caller changes sheetState, animating with
    // the 300ms tween.
    LaunchedEffect(sheetState) {
        anchoredState.animateTo(sheetState)
    }

    // Also fires on first composition, so the callback receives the initial Collapsed value even
    // if no drag happens.
    LaunchedEffect(anchoredState.currentValue) {
        onSheetStateChange?.invoke(anchoredState.currentValue)
    }

    Box(modifier = modifier) {
        // The offset lambda reads the state's offset during layout, so dragging moves the sheet
        // without recomposing its content; at Expanded the offset is 0 and the sheet sits at the
        // top of the outer Box.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .offset { IntOffset(0, anchoredState.requireOffset().roundToInt()) }
        ) {
            Column(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = bottomPadding)
                            .background(backgroundColor)
                            .drawBehind {
                                // тонкая линия по верхнему краю
                                drawLine(
                                        color = Color.LightGray,
                                        start = Offset.Zero,
                                        end = Offset(size.width, 0f)
                                )
                            }
                            .onSizeChanged { contentHeight = it.height },
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With the handle shown, only the handle strip starts drags; with it hidden, the
                // whole content area is draggable. The two drag modifiers are never applied
                // together.
                Box(
                        modifier = if (!showDragHandle) {
                            Modifier.anchoredDraggable(anchoredState, Orientation.Vertical)
                        } else {
                            Modifier
                        }
                ) {
                    content()
                }

                // The handle comes after the content, so it appears at the bottom of the column.
                if (showDragHandle) {
                    DragHandle(Modifier.anchoredDraggable(anchoredState, Orientation.Vertical))
                }
            }
        }

        // This Box is declared after the sheet and given zIndex 1, so the banner draws over the
        // sheet wherever they overlap; its measured height feeds the collapsed anchor.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { bannerHeight = it.height }
                        .zIndex(1f)
        ) {
            banner()
        }
    }
}
