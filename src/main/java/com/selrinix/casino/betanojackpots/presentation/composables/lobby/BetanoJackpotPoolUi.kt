/*
 * Lays out two jackpot pools side by side in a Row and makes both show their amounts at one shared
 * font size. BetanoJackpotPool works out the width each pool may use and formats both amounts. It
 * then asks resolveUniformAmountTextSize for the largest preset at which both amounts fit. The
 * pool style is rebuilt with that single size for amount and currency and handed to each
 * PoolSurfaceContent. The chosen size is remembered and is recomputed only when the amounts,
 * style, presets, width or density change.
 */
@file:JvmName("BetanoJackpotPoolUi")

package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

/**
 * start and end get equal weight in the Row. The same introController set and the same normalized
 * style are passed to both pools.
 */
@Composable
internal fun BetanoJackpotPool(
    start: BetanoJackpotPoolUiModel,
    end: BetanoJackpotPoolUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    poolStyle: BetanoJackpotPoolStyle = LobbyStyleFactory.createLobbyStyle(currentComposer),
    poolSpacing: Float = KdsTheme.semantics.spacing,
) {
    BoxWithConstraints(modifier = modifier) {
        val layoutDirection = LocalLayoutDirection.current
        // The horizontal padding is the sum of what b and c return for the current layout
        // direction. It is taken off each pool's share of the width below.
        val horizontalPoolPadding = poolStyle.contentPadding.b(layoutDirection) +
                poolStyle.contentPadding.c(layoutDirection)
        // Half of what is left after the gap, minus padding. For example, maxWidth 360dp,
        // poolSpacing 8 and padding 24 give (360 - 8) / 2 - 24 = 152dp. Negative results, from a
        // very narrow parent, become 0dp.
        val availablePoolWidth = (((maxWidth.value - poolSpacing) / 2) - horizontalPoolPadding.value)
            .dp
            .coerceAtLeast(0.dp)

        // Formats each pool's amount with slotAmountUiConfig so the fit check measures text
        // strings rather than raw values.
        val allAmounts = listOf(
            start.formatAmount(slotAmountUiConfig),
            end.formatAmount(slotAmountUiConfig),
        )

        val uniformAmountTextSize = resolveUniformAmountTextSize(
            baseTextStyle = poolStyle.amountTextStyle,
            allAmounts = allAmounts,
            scalePresets = poolStyle.amountPresetSizes,
            availableWidth = availablePoolWidth,
            textMeasurer = rememberTextMeasurer(),
            density = LocalDensity.current,
        )

        // Both preset lists are replaced by the one chosen size, so both pools receive the same
        // size for amount and currency. Label style, spacing and padding are kept unchanged.
        val normalizedPoolStyle = BetanoJackpotPoolStyle(
            labelTextStyle = poolStyle.labelTextStyle,
            amountTextStyle = poolStyle.amountTextStyle,
            amountPresetSizes = listOf(uniformAmountTextSize),
            currencyPresetSizes = listOf(uniformAmountTextSize),
            labelToAmountSpacing = poolStyle.labelToAmountSpacing,
            contentPadding = poolStyle.contentPadding,
        )

        // The gap uses poolSpacing as dp, the same value subtracted in the width calculation
        // above.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(poolSpacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PoolSurfaceContent(
                pool = start,
                amountUiConfig = slotAmountUiConfig,
                animatedAmounts = introController,
                enabled = enabled,
                modifier = Modifier.weight(1f).fillMaxWidth(1f),
                poolStyle = normalizedPoolStyle,
            )

            PoolSurfaceContent(
                pool = end,
                amountUiConfig = slotAmountUiConfig,
                animatedAmounts = introController,
                enabled = enabled,
                modifier = Modifier.weight(1f).fillMaxWidth(1f),
                poolStyle = normalizedPoolStyle,
            )
        }
    }
}

/**
 * Returns the largest preset at which every amount fits availableWidth. The remember keys cover
 * the inputs except textMeasurer.
 */
@Composable
private fun resolveUniformAmountTextSize(
    baseTextStyle: TextStyle,
    allAmounts: List<String>,
    scalePresets: List<TextUnit>,
    availableWidth: Dp,
    textMeasurer: TextMeasurer,
    density: Density,
): TextUnit = remember(allAmounts, baseTextStyle, scalePresets, availableWidth, density) {
    val availableWidthPx = with(density) { availableWidth.roundToPx() }
    // Presets are tried from largest to smallest, so the first match is the largest that fits.
    // scalePresets must not be empty, because last() below throws on an empty list.
    val sortedPresets = scalePresets.sortedByDescending { it.value }
    // First preset at which every amount fits on one line; each digit counts as the widest digit.
    val fittingPreset = sortedPresets.firstOrNull { preset ->
        allAmounts.all { amountText ->
            val presetStyle = baseTextStyle.copy(fontSize = preset)
            // The fit does not depend on which digits appear. If the widest digit measures 20px,
            // "1,000" counts as 4 × 20 plus the measured comma.
            val maxDigitWidth = (0..9).maxOf { digit ->
                textMeasurer.measure(digit.toString(), presetStyle, maxLines = 1).size.width
            }
            val amountWidth = amountText.sumOf { char ->
                if (char.isDigit()) {
                    maxDigitWidth
                } else {
                    // Non-digit characters are measured one at a time, so spacing between
                    // neighbouring glyphs is not included.
                    textMeasurer.measure(char.toString(), presetStyle, maxLines = 1).size.width
                }
            }
            // availableWidthPx is in pixels, so 152dp at density 2 becomes 304px.
            amountWidth <= availableWidthPx
        }
    }
    // When no preset fits, the smallest one is used, even though the text is then wider than the
    // space.
    fittingPreset ?: sortedPresets.last()
}

/**
 * When animateDecimals is set, the value from amountFor is divided by minorUnitFactor, which falls
 * back to 1 when below 1. For example, 123456 with factor 100 becomes 1234.56. Otherwise the value
 * is used undivided.
 */
private fun BetanoJackpotPoolUiModel.formatAmount(amountUiConfig: SlotAmountUiConfig): String {
    val minorUnitFactor = if (amountUiConfig.animateDecimals) {
        amountUiConfig.minorUnitFactor.takeIf { it >= 1L } ?: 1L
    } else {
        1L
    }
    val numericValue = amount.amountFor(amountUiConfig.animateDecimals).toDouble() / minorUnitFactor
    val amountText = amountUiConfig.formatNumeric(numericValue)

    // Passes the number text, along with currency, prefix and spacing flags, to the formatAmount
    // overload that takes these named arguments.
    return formatAmount(
        amountText = amountText,
        currency = amount.currency,
        isPrefix = amount.isPrefix,
        hasSpace = amount.hasSpace,
    )
}
