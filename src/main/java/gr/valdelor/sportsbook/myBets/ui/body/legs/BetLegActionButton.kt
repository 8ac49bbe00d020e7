/*
 * Draws a counter for a bet leg: no counter draws nothing, a negative value draws a pulsing
 * skeleton and a value of zero or more draws a badge. The badge slides its number up or down
 * depending on whether the value rose or fell since the previous composition. It then feeds that
 * same direction to a thin progress bar below the number. The bar animates its fill toward the
 * outcome's percentage, with a bouncy spring and a highlight colour only while the count is not
 * falling. The skeleton uses the same column and row layout and the same bar size as the badge.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulse
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetProgress

/**
 * Width of the skeleton block that stands in for the counter text.
 */
val skeletonPrimarySize = 19.dp
/**
 * Shared by the real progress bar and its skeleton placeholder.
 */
val progressBarWidth = 34.dp
val progressBarHeight = 3.dp

@Composable
internal fun BetCounterContent(
    betCounterProvider: () -> BetCounters?,
    modifier: Modifier = Modifier
) {
    // The provider is invoked here, and a null result ends composition of this item with nothing
    // drawn.
    val betCounter = betCounterProvider() ?: return
    BetCounterItem(betCounter, modifier)
}

@Composable
private fun BetCounterItem(
    betCounter: BetCounters,
    modifier: Modifier,
) {
    // A null group means no icon is drawn and no tint is applied.
    val counterGroup = betCounter.counterType

    // Negative values mean the count is not yet known, so -1 shows the skeleton while 0 already
    // shows a badge reading "0".
    if (betCounter.counterValue < 0) {
        BetCounterIconOrSkeleton(
            icon = counterGroup?.icon,
            applyTint = counterGroup?.applyTint ?: false,
            modifier = modifier
        )
    } else {
        BetCounterBadge(betCounter, modifier)
    }
}


@Composable
private fun BetCounterBadge(
    betCounter: BetCounters,
    modifier: Modifier
) {
    val counterValue = betCounter.counterValue
    val textStyle = KdsTheme.typography.label.small
    // Converts the label font size to dp so the row is exactly one text line tall, for example
    // 12sp becomes 12dp at a font scale of 1.
    val rowHeight = with(LocalDensity.current) { textStyle.fontSize.toDp() }
    // Value shown in the previous composition; used to tell whether the counter went up
    val previousCounterValue = remember { mutableIntStateOf(counterValue) }
    val counterGroup = betCounter.counterType
    val outcome = betCounter.outcome
    // Equal counts as a rise, so the first composition animates as progress. For example 3 to 5
    // gives true and 5 to 3 gives false.
    val shouldAnimateProgress = counterValue >= previousCounterValue.intValue
    // Must run after the comparison above, or every change would compare the value with itself and
    // read as a rise.
    previousCounterValue.intValue = counterValue

    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.height(rowHeight),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The test tag carries the group name, so each counter type can be told apart.
            if (counterGroup?.icon != null) {
                val eventCardTextColor = KdsTheme.colorScheme.content.primary.main
                Image(
                    imageVector = ImageVector.vectorResource(counterGroup.icon),
                    contentDescription = null,
                    modifier = Modifier.testTag("bet_counter_icon_${counterGroup.name}"),
                    colorFilter = if (counterGroup.applyTint) ColorFilter.tint(eventCardTextColor) else null
                )
            }

            AnimatedContent(
                targetState = counterValue,
                modifier = Modifier.testTag("bet_counter"),
                transitionSpec = {
                    if (shouldAnimateProgress) {
                        // On a rise, the new number enters from one height below and the old one
                        // leaves upward.
                        slideInVertically { height -> height } togetherWith slideOutVertically { height -> -height }
                    } else {
                        // On a fall the motion is reversed: the new number drops in from above and
                        // the old one exits downward.
                        slideInVertically { height -> -height } togetherWith slideOutVertically { height -> height }
                    }
                }
            ) { targetValue ->
                Text(
                    text = "$targetValue",
                    style = textStyle,
                )
            }
        }

        // Passes the rise or fall direction so the bar bounces and highlights only when the count
        // did not drop.
        BetCounterProgressBar(Modifier.testTag("bet_counter_progress_bar"), outcome, shouldAnimateProgress)
    }
}

@Composable
internal fun BetCounterIconOrSkeleton(
    icon: Int?,
    applyTint: Boolean,
    modifier: Modifier
) {
    val textStyle = KdsTheme.typography.label.small
    val rowHeight = with(LocalDensity.current) { textStyle.fontSize.toDp() }
    // Both skeleton boxes read this one animated colour through lambdas, so they pulse in step.
    val skeletonColor = animatePulse(
        KdsTheme.colorScheme.background.skeleton.start,
        KdsTheme.colorScheme.background.skeleton.end
    )

    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.height(rowHeight),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                val eventCardTextColor = KdsTheme.colorScheme.content.primary.main
                Image(
                    imageVector = ImageVector.vectorResource(id = icon),
                    contentDescription = null,
                    colorFilter = if (applyTint) ColorFilter.tint(eventCardTextColor) else null
                )
            }
            SkeletonBox(
                width = skeletonPrimarySize,
                height = rowHeight,
                shape = RoundedCornerShape(KdsTheme.radius.medium),
                color = { skeletonColor.value }
            )
        }
        // Placeholder with the same size as the real progress bar.
        SkeletonBox(
            width = progressBarWidth,
            height = progressBarHeight,
            shape = RoundedCornerShape(KdsTheme.radius.small),
            color = { skeletonColor.value }
        )
    }
}

@Composable
internal fun BetCounterProgressBar(
    modifier: Modifier,
    betCounterOutcome: BetProgress,
    animatedProgress: Boolean
) {
    // A high-bounce, low-stiffness spring is used on rises; drops settle with the default spring.
    val animationSpec = if (animatedProgress) {
        spring<Float>(dampingRatio = Spring.DampingRatioHighBouncy, stiffness = Spring.StiffnessLow)
    } else {
        spring<Float>()
    }

    // Animates from the last shown value toward percentage(), which is used as a fraction of the
    // bar width, so 0.5 fills 17dp of the 34dp track.
    val progress by animateFloatAsState(
        targetValue = betCounterOutcome.percentage(),
        animationSpec = animationSpec,
        label = "WidthAnimation"
    )
    // The outcome supplies a packed colour value that is reinterpreted as a ULong and wrapped
    // directly as a Color.
    val color = Color(betCounterOutcome.color(currentComposer).toULong())
    val highlightColor = KdsTheme.colorScheme.content.primary.main
    val cornerRadius = KdsTheme.radius.small

    Box(
        modifier = modifier
            .size(progressBarWidth, progressBarHeight)
            .background(KdsTheme.colorScheme.surface.secondary, RoundedCornerShape(cornerRadius))
    ) {
        // Drawing happens in drawBehind, so each animation frame reads progress in the draw phase
        // rather than recomposing.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    // The bar is highlighted while it is still climbing toward the target. Once
                    // progress reaches or overshoots the target it takes the outcome colour. It
                    // can return to the highlight if the bouncy spring dips back below the target
                    // while settling.
                    val fillColor = if (animatedProgress && progress < betCounterOutcome.percentage()) {
                        highlightColor
                    } else {
                        color
                    }
                    // Fills from the left edge over the surface.secondary track, with the same
                    // small corner radius as the track.
                    drawRoundRect(
                        color = fillColor,
                        size = Size(size.width * progress, size.height),
                        cornerRadius = CornerRadius(cornerRadius.toPx())
                    )
                }
        )
    }
}
