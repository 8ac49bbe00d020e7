/*
 * Renders one betslip tax row from BetslipTaxData: a secondary-coloured title with the winnings
 * summary icon on the left, then, pushed to the far end, an optional highlighted absorbed-tax text
 * followed by the tax-to-pay text. The row keeps no state of its own and reads only taxData and
 * the theme.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.ui.body.WinningsTaxSummaryIcon

@Composable
internal fun TaxFooter(taxData: BetslipTaxData, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = KdsTheme.semantics.space100).testTag("betslip_tax_title"),
            text = taxData.title,
            style = KdsTheme.typography.textM,
            color = KdsTheme.colorScheme.text.secondary
        )

        WinningsTaxSummaryIcon(taxData.winningsSummary)
        // Weight 1f takes all leftover width, so the amounts stay at the end of the row however
        // short the title is.
        Spacer(modifier = Modifier.weight(1f))

        // When taxAbsorbed is null, nothing is drawn here and the tax-to-pay text stands alone.
        taxData.taxAbsorbed?.let { taxAbsorbedText ->
            val color = KdsTheme.tokens.highlight.background
            Text(
                modifier = Modifier
                    .padding(horizontal = KdsTheme.semantics.space100)
                    .drawBehind {
                        // drawBehind comes after padding, so the highlight fills only the text's
                        // bounds and not the horizontal padding.
                        drawRect(color = color)
                    },
                text = taxAbsorbedText,
                style = KdsTheme.typography.textL,
                color = KdsTheme.colorScheme.text.primary
            )
        }
        // Alpha changes only how visible the text is, so it keeps its layout space even at 0 and
        // the row does not shift.
        Text(
            modifier = Modifier
                .padding(start = KdsTheme.semantics.space100)
                .alpha(taxData.taxToPayAlpha),
            text = taxData.taxToPayText,
            style = KdsTheme.typography.textL,
            color = KdsTheme.colorScheme.text.primary
        )
    }
}
