/*
 * Draws a fixed-height header as a Box with a solid or scroll-driven gradient background, a
 * centered title and icon actions at the start and end. CommonHeader calls scrollOffset during
 * composition for two things: the gradient's fade progress and whether the title is shown. When
 * the title is hidden, the fallback titleText is shown in its place, and both texts go through
 * AnimatedHeaderText, which centers them in the Box. Each action goes through ActionButton, which
 * shows a pulsing circular skeleton instead of the icon button while the action is loading.
 */
package com.selrinix.ui.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsTypography
import com.raltefen.kds.utils.painterResource
import com.raltefen.kds.utils.resolveColor
import com.raltefen.kds.utils.stringResource
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.isNotEmpty
import com.selrinix.ui.utils.animatePulseDefault
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

val HorizontalPadding = 16.dp
val VerticalPadding = 8.dp

/**
 * Header with an optional leading action, a centered title and up to two trailing actions.
 *
 * @param title The header title.
 * @param background The [HeaderBackground] drawn behind the header.
 * @param modifier The [Modifier] for the root [Box].
 * @param titleText Text shown while the title is hidden.
 * @param scrollOffset Provides the current scroll offset in pixels.
 * @param collapseRange Scroll distance over which a gradient background fades.
 * @param minHeight Scroll distance from which a scroll-dependent title is shown.
 * @param leadingAction Action shown at the start of the header.
 * @param trailingAction Action shown at the end of the header.
 * @param secondaryTrailingAction Action shown before [trailingAction].
 */
@Composable
internal fun CommonHeader(
    title: CommonHeaderTitle,
    background: HeaderBackground,
    modifier: Modifier,
    titleText: UiText,
    scrollOffset: () -> Float,
    collapseRange: Dp,
    minHeight: Dp,
    leadingAction: CommonHeaderAction?,
    trailingAction: CommonHeaderAction?,
    secondaryTrailingAction: CommonHeaderAction?,
    onLeadingClick: () -> Unit,
    onTrailingClick: () -> Unit,
    onSecondaryTrailingClick: () -> Unit,
    paddingStart: Float,
    paddingEnd: Float,
) {
    val headerHeight = dimensionResource(R.dimen.header_height)

    // Both background branches build on this base, so the full width, fixed height and header test
    // tag apply whatever background is chosen.
    val headerModifier = modifier
        .fillMaxWidth()
        .height(headerHeight)
        .testTag(BaseCommonHeaderTestIds.HEADER.value)

    val backgroundModifier = when (background) {
        is HeaderBackground.Solid -> {
            // The configured opacity replaces any alpha that the resolved color already carries.
            val color = resolveColor(background.color.color).copy(alpha = background.color.opacity)
            // A duration of zero or below draws the color directly. A positive duration animates
            // each change of color over that many milliseconds.
            if (background.animateChangeDuration > 0) {
                val animatedColor by animateColorAsState(
                    targetValue = color,
                    animationSpec = tween(background.animateChangeDuration),
                    label = "bgColorAnimation",
                )
                headerModifier.drawBehind { drawRect(animatedColor) }
            } else {
                headerModifier.drawBehind { drawRect(color) }
            }
        }

        is HeaderBackground.VerticalGradient -> {
            // Scroll pixels are divided by collapseRange in pixels and clamped to 0..1. For
            // example, 100dp at density 2 is 200px, so an offset of 150px gives 0.75, and any
            // offset beyond 200px gives 1.
            val progress = (scrollOffset() / with(LocalDensity.current) { collapseRange.toPx() }).coerceIn(0f, 1f)
            // The top color fades in during the first half of the range, the bottom color during the second half
            val topAlpha = if (progress >= 0.5f) 1f else 1f - (0.5f - progress) * 2
            // The comparison is strict, so at exactly 0.5 the bottom alpha is still 0. Progress
            // 0.75 gives 0.5 and progress 1 gives 1.
            val bottomAlpha = if (progress > 0.5f) (progress - 0.5f) * 2 else 0f
            // The computed alphas become the opacities used in the brush, so in this branch the
            // opacities set on the incoming background are ignored.
            val fadedBackground = HeaderBackground.VerticalGradient(
                CommonHeaderColor(background.topColor.color, topAlpha),
                CommonHeaderColor(background.bottomColor.color, bottomAlpha),
            )
            val brush = Brush.verticalGradient(
                colors = listOf(
                    resolveColor(fadedBackground.topColor.color).copy(alpha = fadedBackground.topColor.opacity),
                    resolveColor(fadedBackground.bottomColor.color).copy(alpha = fadedBackground.bottomColor.opacity)
                )
            )
            headerModifier.drawBehind { drawRect(brush) }
        }
    }

    Box(
        modifier = backgroundModifier,
    ) {
        // The offset is converted to dp so it can be compared with minHeight in the same unit.
        val scrollOffsetDp = with(LocalDensity.current) { scrollOffset().toDp() }
        val titleUiText = title.uiText
        // A negative minHeight is clamped to 0, so a scroll-bound title is then shown from offset
        // 0. With minHeight 56dp, an offset of 60dp shows the title and 40dp hides it. A title
        // that is not scroll-bound shows whenever it is enabled.
        val showTitle = title.enabled && (scrollOffsetDp >= minHeight.coerceAtLeast(0.dp) || !title.visibilityBasedOnScroll)
        // The fallback text becomes visible only while the title is hidden and only if it has
        // content, so at most one of the two texts is targeted as visible.
        val showTitleText = !showTitle && titleText.isNotEmpty()

        // These transitions slide from below, opposite to the default slide from above used by the
        // title, so the two texts move in opposite directions when they swap.
        AnimatedHeaderText(
            visible = showTitleText,
            text = titleText.resolveComposable(),
            modifier = Modifier,
            enterTransition = slideInVertically { it } + fadeIn(),
            exitTransition = slideOutVertically { it } + fadeOut(),
        )

        // The title text is picked in this order: uiText if set, then a non-empty text, then the
        // string from textRes.
        val headerTitle = if (titleUiText != null) {
            titleUiText.resolveComposable()
        } else {
            val text = title.text
            if (text.isEmpty()) stringResource(title.textRes) else text
        }
        AnimatedHeaderText(
            visible = showTitle,
            text = headerTitle,
            modifier = Modifier.testTag(BaseCommonHeaderTestIds.TITLE.value),
        )

        // The action is pinned to the start edge, and paddingStart is read as dp.
        leadingAction?.let {
            ActionButton(
                action = it,
                onClick = onLeadingClick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = paddingStart.dp)
                    .testTag(BaseCommonHeaderTestIds.LEADING_ACTION.value)
            )
        }

        // The secondary action comes first in the Row, so the primary trailing action sits at the
        // end edge with paddingEnd applied in dp.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = paddingEnd.dp)
        ) {
            secondaryTrailingAction?.let {
                ActionButton(
                    action = it,
                    onClick = onSecondaryTrailingClick,
                    modifier = Modifier.testTag(BaseCommonHeaderTestIds.SECONDARY_TRAILING_ACTION.value)
                )
            }

            trailingAction?.let {
                ActionButton(
                    action = it,
                    onClick = onTrailingClick,
                    modifier = Modifier.testTag(BaseCommonHeaderTestIds.TRAILING_ACTION.value)
                )
            }
        }
    }
}

@Composable
private fun ActionButton(
    action: CommonHeaderAction,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While loading, the skeleton replaces the IconButton, so onClick cannot be triggered.
    if (action.isLoading) {
        // The pulse value is passed as a lambda, so it is read wherever SkeletonBox invokes it
        // rather than here.
        val skeletonColor = animatePulseDefault()
        SkeletonBox(
            modifier = modifier,
            width = 40.dp,
            height = 40.dp,
            shape = CircleShape,
            color = { skeletonColor.value }
        )
    } else {
        IconButton(
            onClick = onClick,
            modifier = modifier.size(40.dp)
        ) {
            Icon(
                painter = painterResource(action.iconRes),
                contentDescription = null,
            )
        }
    }
}

/**
 * Uses BoxScope so the text can be aligned to the Box center. The default transitions slide the
 * text in from above and out upward.
 */
@Composable
private fun BoxScope.AnimatedHeaderText(
    visible: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = kdsTypography.title.medium,
    color: Color = kdsColors.text.neutral.primary,
    enterTransition: EnterTransition = slideInVertically { -it } + fadeIn(),
    exitTransition: ExitTransition = slideOutVertically { -it } + fadeOut()
) {
    // The text area gets exactly half of the header width, centered, which leaves the outer
    // quarters for the action buttons.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .fillMaxWidth(0.5f)
            .align(Alignment.Center),
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The color argument overrides whatever color textStyle carries.
        Text(
            text = text,
            style = textStyle.copy(color = color),
        )
    }
}
