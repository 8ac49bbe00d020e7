/*
 * Draws a card whose top strip links one highlighted column to the card body below it.
 * CurvedSpaceSegments lays out equal-weight columns separated by 8dp gaps and fills only the
 * selected column. The two gaps beside that column come from CurvedSpaceEdge, which draws a filled
 * square with a quarter circle erased from it. CurvedSpaceCard stacks that strip above a rounded
 * box of the same colour that holds the content.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CurvedSpaceSegments(
    selectedIndex: Int,
    count: Int,
    color: () -> Color,
    modifier: Modifier
) {
    // One column per index, separated by a gap that curves towards the selected column.
    val segments: List<CurvedSpaceSegmentType> = remember(selectedIndex, count) {
        // Rebuilt only when selectedIndex or count changes. For count 3 and selectedIndex 1 the
        // list is COLUMN_SPACE, CURVED_SPACE_LEFT, COLUMN_SPACE_SELECTED, CURVED_SPACE_RIGHT,
        // COLUMN_SPACE. A count of 0 gives an empty list, and an index outside 0 until count gives
        // only plain columns and SPACE gaps.
        buildList {
            for (i in 0 until count) {
                // A gap comes before every column except the first, so count columns get count - 1
                // gaps.
                if (i > 0) {
                    when (i) {
                        // When selectedIndex is 0 there is no gap before the selected column, so
                        // only the right curve appears; for the last index only the left curve
                        // appears.
                        selectedIndex -> {
                            add(CurvedSpaceSegmentType.CURVED_SPACE_LEFT)
                        }

                        selectedIndex + 1 -> {
                            add(CurvedSpaceSegmentType.CURVED_SPACE_RIGHT)
                        }

                        else -> {
                            add(CurvedSpaceSegmentType.SPACE)
                        }
                    }
                }
                if (i == selectedIndex) {
                    add(CurvedSpaceSegmentType.COLUMN_SPACE_SELECTED)
                } else {
                    add(CurvedSpaceSegmentType.COLUMN_SPACE)
                }
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        segments.forEach { type ->
            when (type) {
                CurvedSpaceSegmentType.COLUMN_SPACE -> {
                    Spacer(Modifier.weight(1f))
                }

                CurvedSpaceSegmentType.COLUMN_SPACE_SELECTED -> {
                    Spacer(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(color(), shape = RectangleShape)
                    )
                }

                // Plain gaps are 8dp wide, which matches CurvedSpaceEdge's default radius and
                // therefore its width, so every gap is the same width.
                CurvedSpaceSegmentType.SPACE -> {
                    Spacer(
                        Modifier
                            .width(8.dp)
                    )
                }

                CurvedSpaceSegmentType.CURVED_SPACE_LEFT -> {
                    CurvedSpaceEdge(left = true, color = color)
                }

                CurvedSpaceSegmentType.CURVED_SPACE_RIGHT -> {
                    CurvedSpaceEdge(left = false, color = color)
                }
            }
        }
    }
}

@Composable
fun CurvedSpaceCard(
    selectedIndex: Int,
    count: Int,
    containerColor: () -> Color,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        CurvedSpaceSegments(
            selectedIndex = selectedIndex,
            count = count,
            color = containerColor,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
        )

        // A selected first or last column sits over the box's top-start or top-end corner, so that
        // corner stays square and the strip's fill runs straight into the box. With count 1 and
        // index 0, the first branch matches.
        val shape = when (selectedIndex) {
            0 -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 8.dp,
                bottomEnd = 8.dp,
                bottomStart = 8.dp
            )

            count - 1 -> RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 0.dp,
                bottomEnd = 8.dp,
                bottomStart = 8.dp
            )

            else -> RoundedCornerShape(8.dp)
        }

        Box(Modifier.fillMaxWidth().wrapContentHeight().background(containerColor(), shape)) {
            content()
        }

        Spacer(Modifier.height(8.dp))
    }
}

@Composable
@JvmName("CurvedSpaceEdge") // its Java restart lambda calls it by name (a Color/Dp parameter would mangle the name)
fun CurvedSpaceEdge(
    left: Boolean,
    color: () -> Color,
    radius: Dp = 8.dp,
) {
    // drawCircle works in pixels, so the Dp radius is converted with the current density.
    val radiusPx = with(LocalDensity.current) { radius.toPx() }
    Box(
        modifier = Modifier
            .width(radius)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                // The content must be drawn first so the clear has fill to erase. The circle's
                // radius equals the box width, so in CurvedSpaceCard's 8dp strip it removes a
                // quarter disc covering that whole 8dp square.
                drawContent()
                // Cut out a quarter circle at the top corner away from the selected column.
                drawCircle(
                    color = Color.Black,
                    radius = radiusPx,
                    center = Offset(if (left) 0f else size.width, 0f),
                    blendMode = BlendMode.Clear
                )
            }
    ) {
        Spacer(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(
                    color = color(),
                    shape = RectangleShape
                )
        )
    }
}
