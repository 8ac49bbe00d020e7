/*
 * Draws the expandable version of an active reward card, whose shape, chevron and bet builder
 * badge animate with the enabled flag. One 0-to-1 animated fraction blends the corner radii
 * between a fully rounded shape and a shape with expandedBottom bottom corners, using
 * interpolateCornerSize. The separate expanded flag only controls the details content.
 * ExpandCollapseIcon runs its own spring animation, which rotates the chevron.
 */
package com.selrinix.ui.rewards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadge
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle
import com.selrinix.ui.rewards.models.ActiveRewardCardIconSize
import com.selrinix.ui.rewards.models.ActiveRewardModel

/**
 * Two flags are used here. enabled drives the shape morph, the chevron and the badge style.
 * expanded is only passed to the details.
 */
@Composable
fun ExpandableActiveRewardCard(
    activeRewardModel: ActiveRewardModel,
    modifier: Modifier,
    enabled: Boolean,
    expanded: Boolean = false,
) {
    // The value moves between 0 and 1 over 200 ms whenever enabled changes. Despite its name, it
    // is used here only to blend the corner sizes.
    val colorTransitionFraction by animateFloatAsState(
        targetValue = if (enabled) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "",
    )
    val startShape = RoundedCornerShape(KdsTheme.cornerRadius.card)
    // The top corners are the same in both shapes, so only the bottom corners actually change
    // during the animation.
    val endShape = RoundedCornerShape(
        KdsTheme.cornerRadius.card,
        KdsTheme.cornerRadius.card,
        KdsTheme.cornerRadius.expandedBottom,
        KdsTheme.cornerRadius.expandedBottom,
    )
    // morph the corners from the collapsed to the expanded shape
    val shape = RoundedCornerShape(
        interpolateCornerSize(startShape.topStart, endShape.topStart, colorTransitionFraction),
        interpolateCornerSize(startShape.topEnd, endShape.topEnd, colorTransitionFraction),
        interpolateCornerSize(startShape.bottomEnd, endShape.bottomEnd, colorTransitionFraction),
        interpolateCornerSize(startShape.bottomStart, endShape.bottomStart, colorTransitionFraction),
    )
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        val colors = listOf(
            activeRewardModel.rewardType.gradientColorRes.resolveColor(
                fallback = rewardTypeColor(activeRewardModel.rewardType)
            ),
            KdsTheme.colors.surface.card.primary.color,
        )
        // clip comes before background so that the gradient follows the animated shape on every
        // frame.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(Brush.horizontalGradient(colors))
                .padding(KdsTheme.spacing.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unlike the collapsed card, the icon here is small and sits inline inside the padded
            // row.
            activeRewardCardIcon(
                rewardType = activeRewardModel.rewardType,
                size = ActiveRewardCardIconSize.SMALL,
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.contentPadding))
            // weight(1f) gives the details all the width left over after the fixed icon, spacers
            // and chevron, which pushes the chevron to the end.
            ActiveRewardCardDetails(
                activeRewardModel = activeRewardModel,
                modifier = Modifier.weight(1f),
                enabled = expanded,
            )
            // The chevron is driven by enabled, not expanded, so it turns in step with the corner
            // morph.
            Spacer(modifier = Modifier.width(KdsTheme.spacing.chevronSpacing))
            // expand collapse icon
            ExpandCollapseIcon(enabled)
            Spacer(modifier = Modifier.width(KdsTheme.spacing.contentPadding))
        }
        if (activeRewardModel.hasBetBuilderBadge) {
            // When enabled, the badge uses the enlarged style and the full text. Otherwise it uses
            // the medium style and the minified text.
            BetBuilderBadge(
                badgeStyle = if (enabled) {
                    BetBuilderBadgeStyle.MediumEnlargedStyle
                } else {
                    BetBuilderBadgeStyle.MediumStyle
                },
                modifier = Modifier.align(Alignment.TopEnd),
                title = if (enabled) {
                    activeRewardModel.betBuilderBadgeText
                } else {
                    activeRewardModel.betBuilderBadgeMinifiedText
                }
            )
        }
    }
}

/**
 * Linearly blends two corner sizes in pixels: the result is start × (1 − fraction) + end ×
 * fraction. For example, start 16 px, end 0 px and fraction 0.25 give 16 × 0.75 + 0 = 12 px. A
 * fraction of 0 returns the start size and 1 returns the end size.
 */
fun interpolateCornerSize(start: CornerSize, end: CornerSize, fraction: Float): CornerSize {
    // Both corners are converted without a real shape size, so the pixel values come only from
    // each corner's own definition and defaultScale().
    val startPx = start.toPx(Size.Unspecified, defaultScale())
    val endPx = end.toPx(Size.Unspecified, defaultScale())
    // CornerSize with a Float builds a fixed pixel size, so the blended shape no longer depends on
    // the density.
    return CornerSize(startPx * (1 - fraction) + (endPx * fraction))
}

@Composable
fun ExpandCollapseIcon(
    expanded: Boolean,
) {
    // The angle is 0° when expanded and 180° otherwise, so the up-pointing chevron points down
    // while collapsed. The spring animates any change between the two.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        animationSpec = spring(),
        label = "rotateExpandIcon",
    )

    // A null contentDescription makes accessibility services treat the chevron as decorative.
    Icon(
        painter = painterResource(R.drawable.ic_chevron_up_new),
        contentDescription = null,
        modifier = Modifier
            .size(KdsTheme.iconSize.chevron)
            .rotate(rotation)
            .testTag("active_reward_expand_collapse_icon"),
        tint = KdsTheme.colors.icon.secondary.color,
    )
}
