/*
 * Draws a small rounded card showing the leg count as count/max, such as 7/10. Once the count
 * reaches or passes the maximum, it switches to the accent container colour with inverse text.
 * Container and text colours come from the same comparison, so they always switch together, and a
 * count above the maximum, such as 12/10, is shown as is.
 */
package gr.valdelor.sportsbook.betslip.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.model.BetslipLegCounter

/**
 * Horizontal padding is fixed, while vertical padding comes from the caller and defaults to the
 * theme's small spacing.
 */
private val HorizontalPadding = 6.dp
private val CornerRadius = 4.dp

@Composable
@JvmName("LegCounterBadge") // its Java restart lambda calls it by name (the Dp parameter would mangle the name)
internal fun LegCounterBadge(
    betslipLegCounter: BetslipLegCounter,
    modifier: Modifier = Modifier,
    verticalPadding: Dp = KdsTheme.spacing.small,
) {
    // With maxCount 10, a count of 10 takes the highlighted branches below and a count of 9 takes
    // the neutral ones.
    val limit = betslipLegCounter.maxCount
    // Highlight the badge once the counter has reached its limit
    val containerColor =
        if (betslipLegCounter.count >= limit) {
            KdsTheme.colors.background.accent.primary.color
        } else {
            KdsTheme.colors.background.neutral.tertiary.color
        }
    val textColor =
        if (betslipLegCounter.count >= limit) {
            KdsTheme.colors.text.neutral.inverse
        } else {
            KdsTheme.colors.text.neutral.primary
        }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRadius),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        Text(
            text = "${betslipLegCounter.count}/${betslipLegCounter.maxCount}",
            modifier = Modifier.padding(horizontal = HorizontalPadding, vertical = verticalPadding),
            color = textColor,
        )
    }
}
