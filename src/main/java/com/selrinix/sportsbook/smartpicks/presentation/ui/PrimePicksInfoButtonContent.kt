/*
 * Draws a compact info button: a box held to a minimum width and height, filled with the given
 * color in a rounded rectangle, with a tinted icon centered inside. The caller's modifier is
 * applied first, so any placement or click handling it carries wraps the test tag, size floor and
 * background added here.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
internal fun PrimePicksInfoButtonContent(
    anchorModifier: Modifier,
    backgroundColor: Color,
    iconTint: Color,
) {
    // Corner radius is resolved to pixels up front because the shape builder has no density access.
    val cornerRadiusPx = with(LocalDensity.current) { SmartPicksDimens.infoButtonCornerRadius.toPx() }
    // Modifier order matters: the background comes after the size floor, so the fill and rounded
    // shape cover the full enforced area. The shape uses the same pixel radius on all four
    // corners, so a 40×24 px box with an 8 px radius gets 8 px arcs at each corner.
    Box(
        modifier = anchorModifier
            .testTag("prime_picks_carousel_card_info_tooltip_button")
            .defaultMinSize(minWidth = SmartPicksDimens.infoButtonMinWidth, minHeight = SmartPicksDimens.infoButtonMinHeight)
            .background(
                color = backgroundColor,
                shape = GenericShape { size, _ ->
                    addRoundRect(RoundRect(rect = size.toRect(), cornerRadius = CornerRadius(cornerRadiusPx)))
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no content description, so screen readers get no label from the icon
        // itself. Its size follows the theme's text icon size rather than the button's size.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_strokelarge),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.getTextSemantics().iconSize),
            tint = iconTint,
        )
    }
}
