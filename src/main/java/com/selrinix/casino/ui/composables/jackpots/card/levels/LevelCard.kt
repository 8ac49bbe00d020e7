/*
 * Draws one half-width jackpot level as a rounded Surface in the card background colour. It hands
 * the id, label, amount and display settings unchanged to LevelContentWrapper, which draws the
 * inside. LevelsContent places two of these side by side in each half-stack row.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.JackpotPoolAmount
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

/**
 * Renders a half-width level, two per row.
 */
@Composable
fun LevelCard(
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
    // High-contrast text color.
    val contentColor = KdsTheme.current.text.highContrast.color

    // Setting contentColor on the Surface makes the high-contrast colour the default content
    // colour inside it. The primary and full-row items instead pass their colours to their content
    // explicitly.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(style.cornerRadius),
        color = containerColor,
        contentColor = contentColor
    ) {
        LevelContentWrapper(
            id = id,
            label = label,
            amount = amount,
            style = style,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            useJackpotTypography = useJackpotTypography
        )
    }
}
