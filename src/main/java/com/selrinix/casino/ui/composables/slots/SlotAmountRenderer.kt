/*
 * Lays out a formatted amount as one row where each digit becomes an AnimatedSlotDigit and every
 * other character is plain Text. SlotAmountText measures the tallest digit glyph once per text
 * style, staggers start delays so that digits further left start later, and combines the
 * configured snap visual with the per-call enable flags into the two mode switches given to each
 * digit. After each applied composition it calls onConsumeSnapFlags.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual

/**
 * Renders the digits text with optional animations depending on the params passed
 */
internal object SlotAmountRenderer {
    /**
     * flipCount is passed unchanged to every digit as its slot, and animateWidth only decides
     * whether the row animates its size when the amount's width changes.
     */
    @Composable
    @JvmName("SlotAmountText")
    fun SlotAmountText(
        amount: String,
        flipCount: Int,
        color: Color,
        fontFamily: FontFamily?,
        fontWeight: FontWeight?,
        fontSize: TextUnit,
        timing: DigitTiming,
        animateWidth: Boolean,
        animateDigits: Boolean,
        snapVisual: SnapVisual,
        suppressSnapEnabled: Boolean,
        directFlipEnabled: Boolean,
        snapDirectFlipMs: Long,
        onConsumeSnapFlags: () -> Unit
    ) {
        // SideEffect runs after a composition is applied, so the callback fires after this pass
        // has already read suppressSnapEnabled and directFlipEnabled.
        SideEffect { onConsumeSnapFlags() }
        val textMeasurer = rememberTextMeasurer()
        val digitTextStyle = remember(fontWeight, fontFamily, fontSize) {
            TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
        }
        // Every digit box gets the height of the tallest glyph 0..9, so the rolling digits get
        // their full travel distance and the row height stays fixed.
        val maxDigitHeightPx = remember(digitTextStyle) {
            (0..9).maxOf { digit ->
                textMeasurer.measure(digit.toString(), digitTextStyle, maxLines = 1).size.height
            }
        }
        val widthModifier = if (animateWidth) Modifier.animateContentSize() else Modifier
        val totalDigits = amount.count { it.isDigit() }
        var digitIndex = totalDigits - 1
        // The leftmost digit gets the largest delay, and the delay drops by startDelayIncrementMs
        // per digit: for "1,234" with 340 ms the delays are 1020, 680, 340 and 0. coerceAtLeast
        // keeps an amount with no digits at 0.
        var accum = digitIndex.coerceAtLeast(0) * timing.startDelayIncrementMs
        // Each mode needs both the configured snapVisual and its own per-call flag, so at most one
        // of the two can be true.
        val effectiveSuppress = snapVisual == SnapVisual.SUPPRESS && suppressSnapEnabled
        val effectiveDirectFlip = snapVisual == SnapVisual.DIRECT_FLIP && directFlipEnabled
        Row(modifier = widthModifier, verticalAlignment = Alignment.CenterVertically) {
            amount.forEach { ch ->
                if (ch.isDigit()) {
                    val digitValue = ch.digitToInt()
                    AnimatedSlotDigit(
                        digit = digitValue,
                        slot = flipCount,
                        startDelayMs = accum,
                        textColor = color,
                        fontFamily = fontFamily,
                        fontWeight = fontWeight,
                        fontSize = fontSize,
                        timing = timing,
                        heightPx = maxDigitHeightPx,
                        animate = animateDigits,
                        useBlastMode = effectiveSuppress,
                        startFromZero = effectiveDirectFlip,
                        stepPauseMs = snapDirectFlipMs
                    )
                    // Only digits lower the delay, so separators such as ',' or '.' take no step
                    // in the stagger.
                    accum -= timing.startDelayIncrementMs
                } else {
                    Text(
                        text = ch.toString(),
                        color = color,
                        fontSize = fontSize,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily
                    )
                }
            }
        }
    }
}
