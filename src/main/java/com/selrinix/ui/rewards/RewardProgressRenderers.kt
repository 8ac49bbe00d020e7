/*
 * Draws a horizontal reward progress bar whose look depends on which RewardProgress subtype is
 * passed in. ProgressByType is the entry point. It sends the caller's color, clip shape (the brush
 * parameter) and modifier to one of four renderers, chosen by subtype. The tinted, filled and
 * outlined renderers share one technique. Each clips a bar to the shape and paints it in the solid
 * color. It then overdraws the bar from the left edge with a gradient from the state's
 * brushColors(), as wide as the bar width times the progress percentage. The segmented renderer
 * lays out a row of weighted boxes instead.
 */
@file:JvmName("RewardProgressRenderers")

package com.selrinix.ui.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.f7
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.rewards.models.RewardProgress
import com.selrinix.ui.rewards.models.RewardProgress.RewardProgressEmpty
import com.selrinix.ui.rewards.models.RewardProgress.RewardProgressUnknown
import com.selrinix.ui.rewards.models.RewardProgress.SingleRewardProgress
import com.selrinix.ui.rewards.models.RewardProgress.SingleRewardProgressWithMilestones

/**
 * progressState must be non-null whatever the type. Three branches apply !! at the call, and
 * FilledProgress applies it inside, so a null throws NullPointerException in every case.
 */
@Composable
internal fun ProgressByType(
    type: RewardProgress,
    modifier: Modifier,
    progressState: ActiveRewardProgressState?,
    color: Color = KdsTheme.colorScheme.banner.primary.base,
    brush: Shape = RewardsDefaults.cardShape,
) {
    when (type) {
        is SingleRewardProgress -> TintedProgress(progressState!!, type, color, brush, modifier)
        is RewardProgressEmpty -> FilledProgress(type, color, brush, modifier, progressState)
        is SingleRewardProgressWithMilestones -> OutlinedProgress(progressState!!, type, color, brush, modifier)
        is RewardProgressUnknown -> SegmentedProgress(progressState!!, type, color, brush, modifier)
    }
}

@Composable
internal fun TintedProgress(
    progressState: ActiveRewardProgressState,
    progress: SingleRewardProgress,
    color: Color,
    brush: Shape,
    matchParentSizeModifier: Modifier,
) {
    // The colors are read once during composition, and the drawBehind lambda below captures them.
    val brushColors = progressState.brushColors()
    // The caller's modifier comes first in the chain. This chain then forces full width, 2.dp
    // vertical padding and the bar height.
    Box(
        modifier =
            matchParentSizeModifier
                .fillMaxWidth(1f)
                .padding(vertical = 2.dp)
                .height(f7.a)
                .clip(brush)
                .background(color, RectangleShape)
                .drawBehind {
                    // background has already painted the whole clipped bar in color, and this rect
                    // covers its left part with the gradient. For example, a percentage of 0.4 on
                    // a 300px bar covers 120px and leaves 180px of solid color. Because clip comes
                    // earlier in the chain, the rect is cut to the shape.
                    drawRect(
                        brush = Brush.horizontalGradient(brushColors),
                        size = size.copy(width = size.width * progress.progress.percentage),
                    )
                },
    )
}

@Composable
internal fun FilledProgress(
    progress: RewardProgressEmpty,
    color: Color,
    brush: Shape,
    modifier: Modifier,
    progressState: ActiveRewardProgressState?,
) {
    val brushColors = progressState!!.brushColors()
    // The outer box uses a fresh Modifier rather than the caller's. It fixes a 16.dp-high
    // full-width area and centers the bar vertically in it, while the caller's modifier goes to
    // the inner bar.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(1f).height(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxWidth(1f)
                    .height(f7.a)
                    .clip(brush)
                    .background(color, RectangleShape)
                    .drawBehind {
                        // This is the same fill as TintedProgress: the gradient spans the bar
                        // width scaled by progress.progress.percentage.
                        drawRect(
                            brush = Brush.horizontalGradient(brushColors),
                            size = size.copy(width = size.width * progress.progress.percentage),
                        )
                    },
        )
    }
}

@Composable
internal fun OutlinedProgress(
    progressState: ActiveRewardProgressState,
    progress: SingleRewardProgressWithMilestones,
    color: Color,
    brush: Shape,
    modifier: Modifier,
) {
    val brushColors = progressState.brushColors()
    // Unlike FilledProgress, the outer box sets no height, so it wraps the inner bar.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(1f),
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxWidth(1f)
                    .height(f7.a)
                    .clip(brush)
                    .background(color, RectangleShape)
                    .drawBehind {
                        drawRect(
                            brush = Brush.horizontalGradient(brushColors),
                            size = size.copy(width = size.width * progress.progress.percentage),
                        )
                    },
        )
    }
}

@Composable
internal fun SegmentedProgress(
    progressState: ActiveRewardProgressState,
    progress: RewardProgressUnknown,
    color: Color,
    brush: Shape,
    modifier: Modifier,
) {
    // Children are spaced by KdsTheme.spacing.small, and no height is set here, so the row takes
    // the height of its segments.
    Row(
        modifier = Modifier.fillMaxWidth(1f).padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
    ) {
        (0 until 0).forEach { index ->
            // The first segment is painted with the state's gradient, the others with the solid color.
            val segmentBackground =
                if (index <= 0) {
                    Modifier.background(Brush.horizontalGradient(progressState.brushColors()))
                } else {
                    Modifier.background(color, RectangleShape)
                }
            // weight(1f) on each segment splits the row's width equally once spacing is taken out.
            // The caller's modifier is applied to every segment, not to the row.
            Box(
                modifier =
                    modifier
                        .weight(1f)
                        .height(f7.a)
                        .clip(brush)
                        .then(segmentBackground),
            )
        }
    }
}
