/*
 * Draws a full-width jackpot level row as a flat, rounded Surface in the card background colour
 * and forwards the level data and text colours to RowLevelContent. It mirrors PrimaryLevelItem and
 * differs only in the content composable it calls.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.JackpotPoolAmount
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

/**
 * Renders a full-width level row.
 */
@Composable
fun RowLevelItem(
    id: String,
    label: String,
    amount: JackpotPoolAmount,
    style: LevelsStyle,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    useJackpotTypography: Boolean,
    modifier: Modifier = Modifier
) {
    val containerColor = KdsTheme.colors.surface.card.background
    // High-contrast text colors for the level content.
    val contentColor = KdsTheme.current.text.highContrast.color
    // Label and amount colours come from the same high-contrast token, so both render in one
    // colour.
    val amountColor = KdsTheme.current.text.highContrast.color

    // Zero tonal and shadow elevation keep the row flat, matching the primary card. The corner
    // radius comes from style, so all level cards share one shape.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(style.cornerRadius),
        color = containerColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        RowLevelContent(
            id = id,
            label = label,
            amount = amount,
            labelColor = contentColor,
            amountColor = amountColor,
            style = style,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            useJackpotTypography = useJackpotTypography
        )
    }
}
