/*
 * Draws the featured jackpot level as a flat, rounded Surface in the card background colour. It
 * passes the level data and both text colours to PrimaryLevelContent, which lays out the inside.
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
 * Renders the primary (featured) level, shown as the first row of the levels list.
 */
@Composable
fun PrimaryLevelItem(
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
    // The amount colour is read from the same high-contrast token as the label colour, so label
    // and amount get the same colour.
    val amountColor = KdsTheme.current.text.highContrast.color

    // Both elevations are zero, so the Surface draws no shadow or tonal tint. Content colours are
    // passed to the child rather than through the Surface's contentColor.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(style.cornerRadius),
        color = containerColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        PrimaryLevelContent(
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
