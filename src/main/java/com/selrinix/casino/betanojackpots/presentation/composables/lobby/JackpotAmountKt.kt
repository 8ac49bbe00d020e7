/*
 * Renders a jackpot pool's amount as either a static or an animated display. PoolAmountText reads
 * the animation settings from SlotAmountUiConfig. Without them, it hands the amount straight to
 * LevelsAmount. With them, it builds a currency formatter around the config's numeric format and
 * passes the amount, the animation behaviours and the pool's intro state to
 * AnimatedCurrencyAmount. formatAmount joins a formatted number with its currency and is the last
 * step of that formatter.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.model.JackpotPoolAmount
import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsAmount
import com.selrinix.casino.ui.composables.jackpots.card.levels.AnimatedCurrencyAmount
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

@Composable
internal fun PoolAmountText(
    poolId: BetanoJackpotPoolId,
    amount: JackpotPoolAmount,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    showIntro: Boolean,
    amountTextStyle: TextStyle,
    amountPresetSizes: List<TextUnit>,
    currencyPresetSizes: List<TextUnit>,
    modifier: Modifier = Modifier,
    spacing: Float = KdsTheme.semantics.spacing,
    showDecimalsOverride: Boolean = false,
    compactOverride: Boolean = false,
) {
    val animation = slotAmountUiConfig.animation
    // A null animation selects the static path, and then poolId, introController and showIntro are
    // not used at all.
    if (animation == null) {
        LevelsAmount(
            amount = amount,
            amountTextStyle = amountTextStyle,
            amountPresetSizes = amountPresetSizes,
            currencyPresetSizes = currencyPresetSizes,
            spacing = spacing,
            modifier = modifier,
            showDecimalsOverride = showDecimalsOverride,
            compactOverride = compactOverride,
        )
    } else {
        val formatNumeric = slotAmountUiConfig.formatNumeric
        val currency = amount.currency
        val isPrefix = amount.isPrefix
        val hasSpace = amount.hasSpace
        // Keyed on the four format inputs, so the same lambda instance is reused across
        // recompositions and a new one is built only when the numeric format, currency, its
        // position or the spacing changes.
        val formatter: (Double) -> String = remember(
            formatNumeric,
            currency,
            isPrefix,
            hasSpace,
        ) {
            { value: Double -> formatAmount(formatNumeric(value), currency, isPrefix, hasSpace) }
        }
        AnimatedCurrencyAmount(
            amountId = poolId,
            amount = amount.amountFor(slotAmountUiConfig.showDecimals),
            formatter = formatter,
            introBehavior = animation.introBehavior,
            increaseBehavior = animation.increaseBehavior,
            decreaseBehavior = animation.decreaseBehavior,
            label = "",
            showLabel = false,
            highlighted = false,
            amountTextStyle = amountTextStyle.copy(lineHeight = TextUnit.Unspecified),
            amountPresetSizes = amountPresetSizes,
            currencyPresetSizes = currencyPresetSizes,
            modifier = modifier,
            showDecimalsOverride = showDecimalsOverride,
            compactOverride = compactOverride,
            digitTiming = animation.digitTiming,
            snapVisual = animation.snapVisual,
            snapDirectFlipMs = animation.snapDirectFlipMs,
            animateDecimals = true,
            showDecimals = slotAmountUiConfig.showDecimals,
            minorUnitFactor = slotAmountUiConfig.minorUnitFactor,
            animateOnAppear = introController.isUnseen(poolId),
            poolVisible = showIntro,
            initialAmountProvider = remember(introController, poolId) {
                { introController.initialAmountFor(poolId) }
            },
            initialAmountValueProvider = animation.initialAmountValueProvider,
        )
    }
}

fun formatAmount(formattedNumber: String, currency: String, isPrefix: Boolean, hasSpace: Boolean): String {
    // An empty currency returns the number unchanged with no separator. For example, ("1,000",
    // "USD", true, true) gives "USD 1,000", and with isPrefix and hasSpace both false it gives
    // "1,000USD".
    if (currency.isEmpty()) return formattedNumber
    val separator = if (hasSpace) " " else ""
    return if (isPrefix) "$currency$separator$formattedNumber" else "$formattedNumber$separator$currency"
}
