/*
 * Draws one jackpot level as a rounded card: the surface takes its fill from the theme's card
 * colour and its corner radius from the style, with tonal and shadow elevation both zero. The
 * modifier goes to the surface, and the rest of the arguments pass straight to LevelCardContent
 * along with two text colours read from the theme.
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

@Composable
fun LevelCard(
    id: String,
    label: String,
    amount: JackpotPoolAmount,
    style: LevelsStyle,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean,
    modifier: Modifier,
) {
    val containerColor = KdsTheme.colorScheme.surface.card.base.fill
    val labelColor = KdsTheme.colorScheme.text.highlight.main
    // Label and value read the same theme colour, so changing one of these lines is how to tint
    // them separately.
    val valueColor = KdsTheme.colorScheme.text.highlight.main
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(style.cornerRadius),
        color = containerColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        LevelCardContent(
            labelColor = labelColor,
            valueColor = valueColor,
            amount = amount,
            style = style,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            label = label,
            id = id,
            enabled = enabled,
        )
    }
}
