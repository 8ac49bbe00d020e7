@file:JvmName("SkeletonComponents")

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * Skeleton loading state for the marketplace filter buttons.
 *
 * Shows a row of placeholder filter chips.
 *
 * @param color Background color for the skeleton elements
 * @param modifier Modifier to be applied to the skeleton row
 */
@Composable
internal fun FilterRowSkeleton(color: () -> Color, modifier: Modifier = Modifier) {
    // Clipping comes before the start padding, so chips that overflow the fixed-height full-width
    // row are cut at the row bounds instead of spilling out.
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .height(KdsTheme.textSemantics.rowHeight)
            .clipToBounds()
            .padding(start = KdsTheme.spacingSemantics.startPadding)
            .testTag("marketplace_filter_row_skeleton")
    ) {
        // One chip is drawn per entry in the widths list, so changing that list changes how many
        // placeholder chips appear.
        widths.forEach { width ->
            SkeletonBox(
                width = width,
                height = KdsTheme.textSemantics.chipHeight,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                color = color
            )
        }
    }
}

/**
 * Skeleton row with a bar and an optional trailing shape.
 *
 * @param color Background color for the skeleton elements
 * @param modifier Modifier to be applied to the skeleton row
 * @param shape The type of shape to display in the skeleton
 */
@Composable
internal fun ShapedSkeleton(color: () -> Color, modifier: Modifier, shape: QuickDepositData? = null) {
   // SpaceBetween pushes the bar to the start and any trailing shape to the end; with no shape
   // only the bar remains at the start.
   Row(
       horizontalArrangement = Arrangement.SpaceBetween,
       verticalAlignment = Alignment.CenterVertically,
       modifier = modifier
           .fillMaxWidth()
           .height(KdsTheme.textSemantics.lineHeight)
   ) {
       SkeletonBox(
           width = defaultWidth,
           height = KdsTheme.textSemantics.lineHeight,
           shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
           color = color
       )
       when (shape) {
           // Despite its name, this case draws a circle whose width equals the line height.
           QuickDepositData.Rectangle -> SkeletonBox(
               width = KdsTheme.textSemantics.lineHeight,
               height = KdsTheme.textSemantics.lineHeight,
               shape = CircleShape,
               color = color
           )
           // This case draws a rounded rectangle, wider than it is tall.
           QuickDepositData.CheckBoxViewHolder -> SkeletonBox(
               width = iconWidth,
               height = KdsTheme.textSemantics.lineHeight,
               shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
               color = color
           )
           // Null is the default, giving a row with only the bar.
           null -> { /* Do not show anything*/ }
       }
   }
}

@Composable
internal fun SkeletonLine(color: () -> Color, modifier: Modifier) {
    // No width is given here, so the width comes only from the caller's modifier.
    SkeletonBox(
        modifier = modifier,
        height = MarketCards2.cardHeight.dp,
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius),
        color = color
    )
}

private val widths = listOf(94.dp, 80.dp, 61.dp, 74.dp, 74.dp)
private val defaultWidth = 163.dp
private val iconWidth = 53.dp
