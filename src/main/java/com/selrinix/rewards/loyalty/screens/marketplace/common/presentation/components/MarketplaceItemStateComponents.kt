/*
 * Supplies the pieces for drawing a marketplace item in its different states: a plain
 * card-coloured background, a lock icon overlay, and a mapping from state to colour filter. The
 * pieces share no state and a caller may combine them in any order.
 */
@file:JvmName("MarketplaceItemStateComponents")

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ColorMatrixColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.painterResource as kdsPainterResource
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemState

@Composable
internal fun ItemBackground(
    modifier: Modifier = Modifier,
) {
    // The box has no content, so its size comes only from the passed modifier and the incoming
    // constraints.
    Box(
        modifier = modifier.background(
            color = KdsTheme.colorScheme.background.surface.card.background,
            shape = RectangleShape,
        ),
    )
}

@Composable
internal fun LockedOverlay(
    itemWidth: Dp,
    modifier: Modifier = Modifier,
    testTag: String? = null,
) {
    // size sets width and height to the same value, so the icon is square: an itemWidth of 120.dp
    // gives a 120.dp by 120.dp icon.
    val overlayBaseModifier = modifier
        .size(itemWidth)

    // A null content description marks the icon as decorative, so it has no spoken label.
    Icon(
        painter = kdsPainterResource(R.drawable.ic_locked),
        contentDescription = null,
        // The test tag is only attached when one is given
        modifier = if (testTag != null) overlayBaseModifier.then(Modifier.testTag(testTag)) else overlayBaseModifier,
        tint = KdsTheme.colorScheme.icon.tertiary,
    )
}

internal fun MarketplaceItemState.toColorFilter(): ColorMatrixColorFilter? {
    return when (this) {
        // Out of stock items are drawn fully desaturated
        MarketplaceItemState.OUT_OF_STOCK -> ColorMatrixColorFilter(ColorMatrix().apply { setToSaturation(0f) })
        // These states are named one by one rather than covered by else. The when expression must
        // stay exhaustive, so any new state has to be handled here before the code compiles.
        MarketplaceItemState.NONE, MarketplaceItemState.LIMIT_REACHED, MarketplaceItemState.LOCKED -> null
    }
}
