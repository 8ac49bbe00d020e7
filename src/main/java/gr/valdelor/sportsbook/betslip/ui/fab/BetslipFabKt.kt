/*
 * Draws the floating betslip button: a gradient bubble showing the odds, with an optional state
 * badge pinned to its top-right corner. BetslipFab picks a minimum width from two dimension
 * resources. A custom Layout then measures GradientBubble first and places the FabStateContent
 * badge in the extra space it adds above and to the right. GradientBubble stacks an animated combo
 * title, a halo keyed to growth in the selection count, and BetslipCardContent, which shows an
 * icon, a loader or the odds. FabStateContent sends the Inactive state to a plain count circle and
 * every other state to the shield-backed flexbet badge.
 */
@file:JvmName("BetslipFabKt")

package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betslip.model.BetslipState2
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel

/**
 * Shared sizes; largeSpacing sets both the flexbet box height and the shield icon height.
 */
val largeSpacing = 24.dp
val flexbetIconWidth = 20.dp
val cardContentMinWidth = 32.dp
val betslipIconBoxSize = 44.dp
val loaderSize = 16.dp
val loaderStrokeWidth = 2.dp

@Composable
fun BetslipFab(
    collapsedBetslipUiModel: BetslipFabUiModel.FlexBadgeFabUiModel,
    isBetslipMirrored: Boolean,
    modifier: Modifier,
    onAnimationComplete: () -> Unit = {},
) {
    // Only the ExtendedBetslipFabUiModel subtype counts as expanded; this changes only the minimum
    // row width below.
    val isExpanded = collapsedBetslipUiModel is BetslipFabUiModel.ExtendedBetslipFabUiModel

    val hasStartPlaybackPaddingSetInContainer = dimensionResource(id = R.dimen.betslip_bubble_extended_with_padding)
    val hasStartPlaybackPaddingSetHorizontally = dimensionResource(id = R.dimen.betslip_bubble_with_padding)
    // When expanded, the minimum width grows past the container dimension by 0.527 of the gap
    // between the two resources; e.g. 100dp and 60dp give 40 × 0.527 + 100 = 121.08dp. Collapsed,
    // the plain padded dimension is used as is.
    val horizontalPaddingForStartPlaybackSet = if (isExpanded) {
        (hasStartPlaybackPaddingSetInContainer - hasStartPlaybackPaddingSetHorizontally) * 0.527f +
            hasStartPlaybackPaddingSetInContainer
    } else {
        hasStartPlaybackPaddingSetHorizontally
    }

    val verticalPadding = KdsTheme.dimens.spacingMedium
    val horizontalPadding = KdsTheme.dimens.xs

    // The arrangement only matters when the row is wider than its single Layout child: mirrored
    // betslips hug the start edge, others the end edge.
    Row(
        modifier = modifier
            .widthIn(min = horizontalPaddingForStartPlaybackSet)
            .testTag("betslip_fab"),
        horizontalArrangement = if (isBetslipMirrored) {
            Arrangement.Start
        } else {
            Arrangement.End
        },
    ) {
        // The bubble is measured first; the optional state badge sits in the extra padding space around it
        val measurePolicy = remember(verticalPadding, horizontalPadding) {
            // Every child is read from measurables, so the bubble must stay the first child. The
            // badge, when present, is second.
            MeasurePolicy { measurables, constraints ->
                val badgeConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // minHeight is dropped so the bubble keeps its own height, while parent width
                // limits still apply. The badge also gets zero minimum width so it can shrink to
                // its content.
                val bubblePlaceable = measurables[0].measure(constraints.copy(minHeight = 0))
                val badgePlaceable = measurables.getOrNull(1)?.measure(badgeConstraints)

                val verticalPaddingPx = verticalPadding.roundToPx()
                val horizontalPaddingPx = horizontalPadding.roundToPx()

                // The layout adds both paddings to the bubble size; e.g. a 200×60 bubble with 8px
                // horizontal and 12px vertical padding gives 208×72.
                layout(bubblePlaceable.width + horizontalPaddingPx, bubblePlaceable.height + verticalPaddingPx) {
                    // The bubble is pushed down by the vertical padding, leaving a strip above it
                    // for the badge.
                    bubblePlaceable.place(0, verticalPaddingPx)
                    // The badge's right edge meets the layout's right edge at the top; in the
                    // example, a 24px badge lands at x = 208 − 24 = 184, y = 0. place is not
                    // mirrored for right-to-left layouts.
                    badgePlaceable?.place(bubblePlaceable.width + horizontalPaddingPx - badgePlaceable.width, 0)
                }
            }
        }
        Layout(
            content = {
                GradientBubble(collapsedBetslipUiModel = collapsedBetslipUiModel)
                if (collapsedBetslipUiModel !is BetslipFabUiModel.EmptyBetslipFabUiModel) {
                    FabStateContent(
                        numberOfSelections = collapsedBetslipUiModel.legCount,
                        betslipState = collapsedBetslipUiModel.flexBetBadgeState,
                        onAnimationComplete = onAnimationComplete,
                    )
                }
            },
            measurePolicy = measurePolicy
        )
    }
}

@Composable
private fun FabStateContent(
    numberOfSelections: Int,
    betslipState: BetslipState2,
    onAnimationComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Inactive state gets the plain count; Error and every other non-Inactive state get
    // the flexbet badge.
    when (betslipState) {
        BetslipState2.Inactive -> {
            DefaultFabContent(
                numberOfSelections = numberOfSelections,
                modifier = modifier
            )
        }

        else -> {
            FlexbetSection(
                numberOfSelections = numberOfSelections,
                betslipState = betslipState,
                modifier = modifier,
                onAnimationComplete = onAnimationComplete
            )
        }
    }
}

@Composable
private fun FlexbetSection(
    numberOfSelections: Int,
    betslipState: BetslipState2,
    modifier: Modifier = Modifier,
    onAnimationComplete: () -> Unit,
) {
    // Wraps the badge content in the shield icon box.
    IconWithContent(
        modifier = modifier
    ) {
        FlexBetBadgeStyle(
            betslipState = betslipState,
            numberOfSelections = numberOfSelections,
            onAnimationComplete = onAnimationComplete
        )
    }
}

@Composable
private fun IconWithContent(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Box stacks its children, so content() draws centred on top of the shield. The fixed 24dp
    // height holds for any content.
    Box(
        modifier = modifier.height(largeSpacing),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_fab_flexbet_shield),
            contentDescription = null,
            modifier = Modifier.size(width = flexbetIconWidth, height = largeSpacing),
            tint = KdsTheme.colors.fab.badge.primary
        )
        content()
    }
}

/**
 * Shows the selection count as text inside a round badge.
 */
@Composable
private fun DefaultFabContent(
    numberOfSelections: Int,
    modifier: Modifier = Modifier,
) {
    SurfaceContainer(
        modifier = modifier
    ) {
        Text(text = numberOfSelections.toString())
    }
}

@Composable
private fun SurfaceContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Lays the content out inside a square so the circular background stays round
    val measurePolicy = remember {
        // Only the first child is measured and placed, so the content lambda should emit exactly
        // one element.
        MeasurePolicy { measurables, constraints ->
            val placeable = measurables.first().measure(constraints)
            // Using the larger side makes a square; e.g. a 20×14 text gives a 20×20 box with the
            // text at (0, 3), so CircleShape draws a circle, not an oval.
            val side = maxOf(placeable.width, placeable.height)
            layout(side, side) {
                placeable.place((side - placeable.width) / 2, (side - placeable.height) / 2)
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier.background(KdsTheme.colors.fab.badge.primary, CircleShape),
        measurePolicy = measurePolicy
    )
}

@Composable
private fun BetslipCardContent(
    quote: String,
    isLoading: Boolean,
    isInactive: Boolean,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, so fillMaxHeight on the
    // watermark matches the content. Offscreen compositing keeps the DstOut blend inside this
    // layer, so the watermark punches through only the card's own background, not what is behind
    // the FAB.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .background(
                color = KdsTheme.colors.fab.card.secondary,
                shape = RoundedCornerShape(
                    topEnd = KdsTheme.radii.radiusMedium,
                    bottomEnd = KdsTheme.radii.radiusMedium
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DstOut erases the card background wherever the watermark is opaque; FillBounds stretches
        // it to the row height.
        Image(
            painter = painterResource(id = R.drawable.betslip_left_watermark),
            modifier = Modifier
                .fillMaxHeight()
                .graphicsLayer { blendMode = BlendMode.DstOut },
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )
        // The minimum width keeps the slot from collapsing when the quote or loader is narrow.
        Box(
            modifier = Modifier.defaultMinSize(minWidth = cardContentMinWidth),
            contentAlignment = Alignment.Center
        ) {
            // Inactive here means an empty betslip, not BetslipState2.Inactive.
            if (isInactive) {
                Box(
                    modifier = Modifier
                        .padding(end = KdsTheme.dimens.spacingMedium)
                        .size(betslipIconBoxSize),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_betslip),
                        contentDescription = null,
                        tint = KdsTheme.colors.text.fab.primary
                    )
                }
            } else {
                // Crossfades between the spinner and the quote whenever isLoading flips; the quote
                // is hidden while loading.
                AnimatedContent(
                    targetState = isLoading,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                ) { loading ->
                    if (loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(loaderSize),
                            strokeWidth = loaderStrokeWidth
                        )
                    } else {
                        Text(text = quote)
                    }
                }
            }
        }
    }
}

/**
 * Two centred lines, title above quote, sharing one colour and style; only the title carries a
 * test tag.
 */
@Composable
internal fun ComboTitle(
    title: String,
    quote: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("betslip_combo_title"),
            color = KdsTheme.colors.text.fab.secondary,
            style = KdsTheme.typography.sub.mediumRegular
        )

        Text(
            text = quote,
            color = KdsTheme.colors.text.fab.secondary,
            style = KdsTheme.typography.sub.mediumRegular
        )
    }
}

@Composable
private fun GradientBubble(
    collapsedBetslipUiModel: BetslipFabUiModel.FlexBadgeFabUiModel,
    modifier: Modifier = Modifier,
) {
    // The infinite offsets resolve to the drawn size, so the gradient runs from the top-right
    // corner to the bottom-left. It is solid start colour before 4.6% and solid end colour after
    // 56%.
    val gradient = Brush.linearGradient(
        0.046f to KdsTheme.colors.fab.gradientStart.primary,
        0.56f to KdsTheme.colors.fab.gradientEnd.primary,
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )

    Row(
        modifier = modifier
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .background(
                brush = gradient,
                shape = RoundedCornerShape(
                    topEnd = KdsTheme.radii.radiusMedium,
                    bottomEnd = KdsTheme.radii.radiusMedium
                )
            )
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Under the offscreen layer, DstIn keeps the already drawn gradient background only where
        // this watermark is opaque.
        Image(
            painter = painterResource(id = R.drawable.betslip_left_watermark_outside),
            modifier = Modifier
                .graphicsLayer { blendMode = BlendMode.DstIn }
                .fillMaxHeight(),
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )

        val title = collapsedBetslipUiModel.betBuilderText
        // The title grows from its end edge while sliding in from a full width's offset to the
        // right, both on a bouncy medium-stiffness spring.
        val titleEnterTransition = expandHorizontally(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioHighBouncy,
                stiffness = Spring.StiffnessMedium
            ),
            expandFrom = Alignment.End
        ) + slideInHorizontally(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioHighBouncy,
                stiffness = Spring.StiffnessMedium
            ),
            initialOffsetX = { it }
        )

        // No exit transition is passed, so the default exit runs when betBuilderText becomes null.
        AnimatedVisibility(
            visible = title != null,
            enter = titleEnterTransition
        ) {
            // AnimatedVisibility keeps this content composed during its exit, when title may
            // already be null; orEmpty avoids a null string then.
            ComboTitle(
                title = title.orEmpty(),
                quote = collapsedBetslipUiModel.oddsFormatted,
                modifier = Modifier
            )
        }

        Box(
            modifier = Modifier
                .padding(
                    top = KdsTheme.dimens.spacingSmall,
                    end = KdsTheme.dimens.spacingSmall,
                    bottom = KdsTheme.dimens.spacingSmall
                ),
            contentAlignment = Alignment.Center
        ) {
            val numberOfSelections = collapsedBetslipUiModel.legCount
            // changed holds the count seen on the last composition, so the first composition never
            // counts as growth.
            val changed = remember { mutableIntStateOf(numberOfSelections) }
            // bump stays null until the first increase, then counts up: 2→3 selections sets 0, a
            // later 3→5 sets 1. A drop such as 5→4 leaves it unchanged.
            val bump = remember { mutableStateOf<Int?>(null) }
            // The halo replays each time the selection count grows
            val animateToEnd = numberOfSelections > changed.intValue
            // This is updated during composition, so the next composition compares against the
            // count just shown.
            changed.intValue = numberOfSelections
            if (animateToEnd) bump.value = (bump.value ?: -1) + 1
            // Only bump.value is passed as the key, so HaloEffect sees a new key solely when the
            // count grows.
            HaloEffect(
                animationKey = bump.value,
                animationConfig = HaloAnimationConfig(1.0f, 1.5f, 0.8f, 200, 500),
                shape = RoundedCornerShape(
                    topEnd = KdsTheme.radii.radiusMedium,
                    bottomEnd = KdsTheme.radii.radiusMedium
                ),
                iconConfig = HaloIconConfig(
                    R.drawable.betslip_left_watermark,
                    KdsTheme.colors.fab.card.secondary
                )
            )

            val betslipState = collapsedBetslipUiModel.flexBetBadgeState
            // For an Error state the smart cast exposes invalidOddsFormat, which replaces the
            // formatted odds.
            BetslipCardContent(
                quote = if (betslipState !is BetslipState2.Error) {
                    collapsedBetslipUiModel.oddsFormatted
                } else {
                    betslipState.invalidOddsFormat
                },
                isLoading = collapsedBetslipUiModel.isLoading,
                isInactive = collapsedBetslipUiModel is BetslipFabUiModel.EmptyBetslipFabUiModel
            )
        }
    }
}
