/*
 * Lays out the lobby shortcuts strip: an optional filter button, then a horizontally scrolling row
 * of chips, over a vertical gradient background. The top padding animates between two values
 * depending on showPrompt. Chip and filter clicks are passed straight back through the callbacks.
 */
package com.selrinix.casino.ui.composables.lobbyshortcuts

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.casino.ui.uimodels.LobbyShortcutsBarUiModel

internal object LobbyShortcutsBar {

    @Composable
    fun shortcutsBar(
        bar: LobbyShortcutsBarUiModel,
        onChipClick: (LobbyShortcutChipUiModel) -> Unit,
        onFilterButtonClick: () -> Unit,
        modifier: Modifier = Modifier,
        showPrompt: Boolean,
    ) {
        // With no filter button and no chips the bar composes nothing, so neither the gradient nor
        // the minimum height takes up space.
        if (!bar.showFiltersButton && bar.chips.isEmpty()) {
            return
        }
        // When showPrompt flips, the top padding animates from its current value to
        // promptTopPadding, or back to barVerticalPadding, instead of jumping.
        val topPadding = animateDpAsState(
            targetValue = if (showPrompt) LobbyShortcutsDimens.promptTopPadding else LobbyShortcutsDimens.barVerticalPadding,
            label = "lobbyShortcutsTopPadding"
        )

        val gradientStart = KdsTheme.getColorScheme().backgrounds().surface.secondary.elevated
        val gradientMiddle = KdsTheme.getColorScheme().backgrounds().overlay.medium
        val gradientEnd = KdsTheme.getColorScheme().backgrounds().surface.primary.base
        // The brush is rebuilt only when one of the three theme colours changes. It runs from the
        // secondary surface at the top, through the medium overlay at 40% of the height, to the
        // primary surface at the bottom.
        val backgroundBrush = remember(gradientStart, gradientMiddle, gradientEnd) {
            Brush.verticalGradient(
                0f to gradientStart,
                0.4f to gradientMiddle,
                1f to gradientEnd
            )
        }
        val horizontalMargin = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin)
        // The background is applied before the padding, so the gradient also covers the padded
        // area. There is no end padding, so the chip row reaches the right edge and relies on its
        // own content padding for the gap after the last chip.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = LobbyShortcutsDimens.barMinHeight)
                .background(brush = backgroundBrush)
                .testTag("lobby_promo_section")
                .padding(
                    start = horizontalMargin,
                    top = topPadding.value,
                    bottom = LobbyShortcutsDimens.barVerticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (bar.showFiltersButton) {
                LobbyFilterButton.filterButton(
                    onClick = onFilterButtonClick,
                    enabled = bar.isFiltersButtonEnabled,
                )
                // This spacer exists only together with the filter button, so when the button is
                // hidden the chips start right at the margin.
                Spacer(modifier = Modifier.width(LobbyShortcutsDimens.filterButtonSpacing))
            }
            LazyRow(
                contentPadding = PaddingValues(
                    end = LobbyShortcutsDimens.chipsEndPadding,
                ),
                horizontalArrangement = Arrangement.spacedBy(LobbyShortcutsDimens.chipSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each chip's click passes back that chip's model. No key is given, so chips are
                // identified by their position in the list.
                items(bar.chips) { chip ->
                    LobbyShortcutComponents.chipButton(
                        chip = chip,
                        onClick = { onChipClick(chip) },
                    )
                }
            }
        }
    }
}
