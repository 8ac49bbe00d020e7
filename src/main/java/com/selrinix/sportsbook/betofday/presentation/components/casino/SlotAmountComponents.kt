/*
 * Renders a casino slot jackpot figure under an optional one-line caption, as either a static or
 * an animated amount. With no animation settings in the config, the amount goes to LevelsAmount.
 * Otherwise it is converted with amountFor and passed to AnimatedCurrencyAmount along with the
 * animation's timing, snap and initial-value settings. The SeenIdSet is shared state: it is read
 * to decide whether this id's intro runs and written to once the intro has played.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.selrinix.casino.model.JackpotPoolAmount
import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsAmount
import com.selrinix.casino.ui.composables.jackpots.card.levels.AnimatedCurrencyAmount
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.raltefen.kds.KdsTheme
import androidx.compose.ui.unit.dp

@Composable
fun renderSlotAmount(
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    modifier: Modifier,
    playIntro: Boolean,
    id: String?,
    label: String?,
    amount: JackpotPoolAmount?,
) {
    Column(
        modifier = modifier,
    ) {
        // A null, empty or whitespace-only label drops both the caption and its 2dp gap, so the
        // amount sits at the top of the column.
        label?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = KdsTheme.getColorScheme().text.neutral.primary,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = KdsTheme.getTypography().caption.regular,
            )
            Spacer(modifier = Modifier.height(2.dp))
        }
        // With a null amount, nothing but the optional caption is drawn.
        if (amount != null) {
            val anim = slotAmountUiConfig.animation
            if (anim == null) {
                // Without an animation config the amount is shown statically
                LevelsAmount(
                    amount = amount,
                    textStyle = KdsTheme.getTypography().display.regular.copy(
                        color = KdsTheme.getColorScheme().text.neutral.primary,
                    ),
                    amountFontSizes = listOf(KdsTheme.getTypography().display.regular.fontSize),
                    currencyFontSizes = listOf(KdsTheme.getTypography().display.regular.fontSize),
                    amountOverlayScale = 4f,
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                // animateDecimals is used here to derive the target amount and is passed again to
                // the animator below, so both uses read the same flag.
                val currentAmount = amount.amountFor(slotAmountUiConfig.animateDecimals)
                // The intro is enabled only when the controller reports this id as unseen; a null
                // id is passed unchanged to both isUnseen and markSeen.
                val shouldIntro = introController.isUnseen(id)
                // playRevealBurst follows the caller's playIntro flag, apart from the seen check.
                // onIntroPlayed records the id, so later compositions using the same controller
                // read it as seen.
                AnimatedCurrencyAmount(
                    id = id,
                    targetAmount = currentAmount,
                    formatNumeric = slotAmountUiConfig.formatNumeric,
                    digitTiming = anim.digitTiming,
                    increaseBehavior = anim.increaseBehavior,
                    decreaseBehavior = anim.decreaseBehavior,
                    currency = amount.currency,
                    currencyIsPrefix = amount.isPrefix,
                    currencyHasSpace = amount.hasSpace,
                    textStyle = KdsTheme.getTypography().display.regular.copy(
                        color = KdsTheme.getColorScheme().text.neutral.primary,
                    ),
                    amountFontSizes = listOf(KdsTheme.getTypography().display.regular.fontSize),
                    currencyFontSizes = listOf(KdsTheme.getTypography().display.regular.fontSize),
                    amountOverlayScale = 4f,
                    currencyOverlayScale = 3f,
                    modifier = Modifier.fillMaxWidth(),
                    setSaturatedOnSpin = false,
                    showCurrencyLoop = false,
                    snapConfig = anim.snapConfig,
                    snapVisualEveryFrame = anim.snapVisual,
                    snapDuration = anim.snapDuration,
                    animateEnabled = true,
                    animateDecimals = slotAmountUiConfig.animateDecimals,
                    minorUnitFactor = slotAmountUiConfig.minorUnitFactor,
                    introEnabled = shouldIntro,
                    playRevealBurst = playIntro,
                    onIntroPlayed = { introController.markSeen(id) },
                    initialAmountValueProvider = anim.initialAmountValueProvider,
                )
            }
        }
    }
}
