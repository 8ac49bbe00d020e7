/*
 * Provides shared Compose building blocks for marketplace items: a fixed-height, start-aligned
 * box, a two-line title, a horizontal gradient brush, an ends-in timer and a footer. Footer
 * chooses price or status content from the ItemFooter variant and wraps it in that box, so both
 * sit at the theme's line height. Colors and sizes are read from KdsTheme during composition.
 */
@file:JvmName("MarketplaceComponents")

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.timer.TimerLabels
import com.selrinix.rewards.common.ui.timer.TimerOptions
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.rewards.common.ui.timer.timerContent
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ItemFooter
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTimerUiModel
import com.selrinix.ui.utils.UiText

@Composable
internal fun Box(modifier: Modifier, content: @Composable () -> Unit) {
    // The call is fully qualified because this file's own Box shadows the foundation one, and an
    // unqualified call would recurse into itself.
    androidx.compose.foundation.layout.Box(
        modifier = modifier.height(KdsTheme.textSemantics.lineHeight),
        contentAlignment = Alignment.CenterStart
    ) { content() }
}

@Composable
internal fun Title(title: UiText.DynamicText, style: TextStyle, modifier: Modifier) {
    // Titles longer than two lines are cut off with an ellipsis at the end of the second line.
    Text(
        modifier = modifier,
        text = title.resolveComposable(),
        color = KdsTheme.colorScheme.text.neutral.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = style
    )
}

@Composable
public fun gradientBrush(): Brush {
    val xpGradientColors = listOf(
        KdsTheme.colorScheme.gradients().primary.colors.start, KdsTheme.colorScheme.gradients().primary.colors.middle,
        KdsTheme.colorScheme.gradients().primary.colors.end, KdsTheme.colorScheme.surfaces().elevated.base,
    )
    // Each stop pairs with the color at the same index, so the primary gradient fills the first
    // two thirds and the last third fades to the elevated surface color; an extra color without a
    // matching stop would index past this list.
    val gradientColorStop = listOf(0.0f, 0.33f, 0.66f, 1.0f)
    return Brush.horizontalGradient(
        colorStops = *xpGradientColors.mapIndexed { index, color ->
            gradientColorStop[index] to color
        }.toTypedArray()
    )
}

@Composable
public fun Timer(
    timer: MarketplaceTimerUiModel,
    size: TimerSize,
    modifier: Modifier
) {
    // hard-coded timer value
    TimerType.ENDS_IN.timerContent(
        endsAt = 32340000L,
        modifier = modifier,
        options = TimerOptions(size),
        labels = TimerLabels(timer.endsInLabel.resolveComposable())
    )
}

@Composable
internal fun Footer(footer: ItemFooter, priceTextStyle: TextStyle, modifier: Modifier = Modifier, label: String?) {
    // The label is passed through unchanged to whichever footer variant is drawn.
    when (footer) {
        is ItemFooter.Price -> Box(modifier) {
            FooterPrice(footer, priceTextStyle, label)
        }
        is ItemFooter.Status -> Box(modifier) {
            FooterStatus(footer, label)
        }
        ItemFooter.None -> {} // do nothing
    }
}
