/*
 * Chooses the spotlight layout by device size. Tablets get the horizontally scrolling lazy row.
 * Other devices get the card list drawn over a vertical gradient built from two theme colours,
 * with top inner padding. The same cards, callbacks and flags pass through to whichever branch is
 * taken.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.ui.utils.DeviceSizeUtils

/**
 * This is a wrapper to determine with what style of composable we should show the spotlight campaign
 */
@Composable
fun SpotlightSection(
    spotLightCards: List<SpotlightCard>,
    onGameClick: (CasinoPixelPlusGameUiModel) -> Unit,
    onDisplayMoreInfo: (CasinoPixelPlusGameUiModel) -> Unit,
    modifier: Modifier = Modifier,
    showWhenEmpty: Boolean,
    enabledRemoteMedia: Boolean
) {

    if (DeviceSizeUtils.isTablet(currentComposer)) {
        // Only the non-tablet branch applies the caller's modifier and the gradient background, so
        // the row here lays itself out on its own.
        SpotlightLazyRow(
            spotLightCards,
            onGameClick,
            onDisplayMoreInfo,
            showWhenEmpty,
            enabledRemoteMedia
        )
    } else {
        val gradientStart = KdsTheme.colorScheme.backgroundGradientStart.color
        val gradientEnd = KdsTheme.colorScheme.backgroundGradientEnd.color
        // Keyed on both colours, so the brush is rebuilt only when a theme colour changes rather
        // than on every recomposition.
        val backgroundBrush = remember(gradientStart, gradientEnd) {
            Brush.verticalGradient(
                colors = listOf(
                    gradientStart,
                    gradientEnd,
                )
            )
        }
        // Background is applied before padding, so the gradient also fills the padded strip at the
        // top.
        SpotlightCards(
            spotLightCards,
            onGameClick,
            onDisplayMoreInfo,
            modifier.background(brush = backgroundBrush).padding(top = KdsTheme.spacing.innerPadding),
            showWhenEmpty,
            enabledRemoteMedia
        )
    }
}
