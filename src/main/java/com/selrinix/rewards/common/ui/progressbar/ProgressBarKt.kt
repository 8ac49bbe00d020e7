/*
 * Draws a horizontal milestone progress bar from point thresholds. ProgressBar layers a fill strip
 * under a Milestones row in one Box. Milestones reads the available width and places one marker
 * per threshold, in proportion to the last threshold. It compares each threshold with the current
 * points to choose a checkmark or a track mark, and both marks share one square size.
 */
package com.selrinix.rewards.common.ui.progressbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.StatusIcon

@Composable
fun ProgressBar(
    segmentCount: Int,
    pointsRequiredPerMilestone: List<Int>,
    currentPoints: Int,
    currentIndex: Int,
    modifier: Modifier = Modifier,
    color: Color = KdsTheme.colorScheme.foreground.progress.fill,
    shape: Shape?,
    spacing: Dp = ProgressBarSpacing.Spacing,
    height: Dp = ProgressBarSpacing.InnerSpacing,
) {
    // The fill is drawn first, so the markers paint over it.
    Box(modifier = modifier) {
        ProgressBarFill(
            spacing,
            height,
            segmentCount,
            0,
            color,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            shape
        )
        Milestones(
            currentPoints = currentPoints,
            currentIndex = currentIndex,
            pointsRequiredPerMilestone = pointsRequiredPerMilestone,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun Milestones(
    currentPoints: Int,
    currentIndex: Int,
    pointsRequiredPerMilestone: List<Int>,
    modifier: Modifier,
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        // The last entry sets the full-width scale. An empty list draws no markers, and an earlier
        // entry larger than the last would be placed past the right edge.
        val maxPoints = pointsRequiredPerMilestone.lastOrNull() ?: return@BoxWithConstraints
        // Measured in pixels. With thresholds [100, 300, 600] on 600 px, the 300 marker lands at
        // 300 px, which is converted to dp and then moved 4dp left.
        val totalWidth = constraints.maxWidth.toFloat()

        pointsRequiredPerMilestone.forEachIndexed { index, points ->
            // Position along the bar in proportion to the last milestone's points, shifted back by 4dp
            val segmentWidth = with(LocalDensity.current) {
                (points.toFloat() / maxPoints * totalWidth).toDp()
            } - 4.dp

            Box(
                modifier = Modifier.offset(x = segmentWidth),
            ) {
                // With thresholds [100, 300, 600], 150 points and currentIndex 1: 100 is reached
                // and gets a checkmark. 300 is compared with the entry at index 0 (100), is
                // larger, and gets a highlighted track. 600 is last and unreached, so no branch
                // matches and its Box stays empty.
                when {
                    points <= currentPoints -> {
                        ProgressCheckmark()
                    }

                    index < pointsRequiredPerMilestone.lastIndex -> {
                        // An index outside the list, such as currentIndex 0, gives null. The
                        // comparison treats null as 0, so any unreached, non-last threshold above
                        // 0 is highlighted.
                        val nextPoints = pointsRequiredPerMilestone.getOrNull(currentIndex - 1)

                        if (points > (nextPoints ?: 0)) {
                            ProgressTrack(color = KdsTheme.colorScheme.foreground.progress.trackHighlight)
                        } else {
                            ProgressTrack()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ProgressTrack(
    color: Color = KdsTheme.colorScheme.foreground.progress.track,
) {
    Box(
        modifier = Modifier.size(ProgressBarDefaults.DefaultHeight.dp),
        contentAlignment = Alignment.Center
    ) {
        Spacer(
            modifier = Modifier
                .width(ProgressBarDefaults.TrackWidth)
                .offset(y = ProgressBarDefaults.TrackOffset)
                .background(color)
        )
    }
}

@Composable
fun ProgressCheckmark() {
    val iconTint = KdsTheme.colorScheme.foreground.icon.primary
    val checkmarkContainerColor = KdsTheme.colorScheme.background.status.positive
    // Uses the same square as ProgressTrack, showing the check drawable in the primary icon tint
    // on the positive status background.
    StatusIcon(
        iconTint,
        checkmarkContainerColor,
        R.drawable.ic_check,
        modifier = Modifier
            .size(ProgressBarDefaults.DefaultHeight.dp)
    )
}
