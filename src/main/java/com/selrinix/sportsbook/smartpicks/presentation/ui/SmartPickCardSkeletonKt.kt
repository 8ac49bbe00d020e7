/*
 * Draws placeholder loading cards for smart picks out of SkeletonBox shapes that all share one
 * pulsing color. SmartPickCardColumn and SmartPickCardRow each start a single pulse animation and
 * pass a lambda that reads its value down to two SmartPickCard instances. Each card hands that
 * lambda to every one of its boxes, including those inside SkeletonContent. Because a lambda is
 * passed rather than a Color, the current value is read only when a box invokes it, not when the
 * card is composed.
 */
@file:JvmName("SmartPickCardSkeletonKt")

package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulseDefault

/**
 * Lays out two equal bars with two circles between them; with four children the row has three
 * xSmall gaps.
 */
@Composable
private fun SkeletonContent(
    color: () -> Color,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both bars carry weight(1f), so after the circles and gaps are measured they split the
        // leftover width evenly.
        SkeletonBox(
            modifier = Modifier
                .weight(1f)
                .height(SmartPickDimens.SmartPickSpacing.verticalPadding.dp),
            shape = SmartPickDimens.cornerShape,
            color = color,
        )
        // Size gives each circle equal width and height, taken from the horizontalPadding number
        // read as dp.
        repeat(2) {
            SkeletonBox(
                modifier = Modifier.size(SmartPickDimens.SmartPickSpacing.horizontalPadding.dp),
                shape = CircleShape,
                color = color
            )
        }
        SkeletonBox(
            modifier = Modifier
                .weight(1f)
                .height(SmartPickDimens.SmartPickSpacing.verticalPadding.dp),
            shape = SmartPickDimens.cornerShape,
            color = color
        )
    }
}

/**
 * Stacks, top to bottom, a centered 160dp title bar, the optional SkeletonContent row, three text
 * lines, an indented 104dp line and a full-width footer.
 */
@Composable
fun SmartPickCard(
    color: () -> Color,
    modifier: Modifier = Modifier,
    isAnimated: Boolean = true
) {
    // Clip comes before background so the fill follows the card shape, and padding comes after
    // background so the fill covers the whole card while the boxes are inset by xLarge.
    Column(
        modifier = modifier
            .heightIn(min = SmartPickDimens.Card.minHeight)
            .clip(SmartPickDimens.Card.shape)
            .background(KdsTheme.getColorScheme().backgroundColor)
            .padding(KdsTheme.getSemanticsLocal().xLarge)
    ) {
        SkeletonBox(
            modifier = Modifier
                .padding(bottom = KdsTheme.getSemanticsLocal().xxSmall)
                .width(160.dp)
                .align(Alignment.CenterHorizontally)
                .height(SmartPickDimens.SmartPickSpacing.verticalPadding.dp),
            shape = SmartPickDimens.cornerShape,
            color = color
        )
        // When isAnimated is false the middle row is left out entirely, so the card is shorter,
        // though heightIn still enforces the minimum height.
        if (isAnimated) {
            SkeletonContent(
                color = color,
                modifier = Modifier
                    .padding(vertical = KdsTheme.getSemanticsLocal().small)
                    .fillMaxWidth()
            )
        }
        Column(
            modifier = Modifier.padding(vertical = KdsTheme.getSemanticsLocal().medium),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().small),
            horizontalAlignment = Alignment.Start
        ) {
            // Two full-width lines followed by a 155dp line.
            repeat(2) {
                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(SmartPickDimens.lineHeight),
                    shape = SmartPickDimens.cornerShape,
                    color = color
                )
            }
            SkeletonBox(
                modifier = Modifier
                    .width(155.dp)
                    .height(SmartPickDimens.lineHeight),
                shape = SmartPickDimens.cornerShape,
                color = color
            )
        }
        // The start padding of xxLarge shifts this 104dp line right of the text block's left edge.
        SkeletonBox(
            modifier = Modifier
                .padding(
                    start = KdsTheme.getSemanticsLocal().xxLarge,
                    top = KdsTheme.getSemanticsLocal().small,
                    bottom = KdsTheme.getSemanticsLocal().small
                )
                .width(104.dp)
                .height(SmartPickDimens.lineHeight),
            shape = SmartPickDimens.cornerShape,
            color = color
        )
        SkeletonBox(
            modifier = Modifier
                .padding(top = KdsTheme.getSemanticsLocal().xSmall)
                .fillMaxWidth()
                .height(SmartPickDimens.footerHeight),
            shape = SmartPickDimens.cornerShape,
            color = color
        )
    }
}

/**
 * Stacks two skeleton cards vertically, each filling the available width.
 */
@Composable
fun SmartPickCardColumn(
    modifier: Modifier = Modifier,
    isAnimated: Boolean = true,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(
        KdsTheme.getSemanticsLocal().medium
    ),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
    // One transition per column, so both cards read the same value and pulse in step.
    val infiniteTransition = animatePulseDefault()
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        repeat(2) {
            // Keyed on the transition object, so the lambda is rebuilt only if animatePulseDefault
            // returns a different object.
            val textColor = remember(infiniteTransition) {
                {
                    infiniteTransition.value
                }
            }
            // The bottom padding of large is added on top of the column's spacing between cards.
            SmartPickCard(
                modifier = Modifier
                    .padding(bottom = KdsTheme.getSemanticsLocal().large)
                    .fillMaxWidth(),
                color = textColor,
                isAnimated = isAnimated
            )
        }
    }
}

/**
 * Places two fixed-width cards side by side in a row that can scroll horizontally.
 */
@Composable
fun SmartPickCardRow(
    modifier: Modifier = Modifier,
    isAnimated: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        KdsTheme.getSemanticsLocal().medium
    ),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    val infiniteTransition = animatePulseDefault()
    // Scrolling is appended after the caller's modifier, so the caller's size limits set the
    // viewport. With two 332dp cards plus spacing, the content scrolls once the viewport is
    // narrower than that.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        repeat(2) {
            // As in the column, this lambda reads the shared transition value only when invoked.
            val textColor = remember(infiniteTransition) {
                {
                    infiniteTransition.value
                }
            }
            // A fixed 332dp width is used instead of fillMaxWidth, because a horizontally
            // scrolling row gives its children unbounded width.
            SmartPickCard(
                modifier = Modifier
                    .padding(bottom = KdsTheme.getSemanticsLocal().large)
                    .width(332.dp),
                color = textColor,
                isAnimated = isAnimated
            )
        }
    }
}
