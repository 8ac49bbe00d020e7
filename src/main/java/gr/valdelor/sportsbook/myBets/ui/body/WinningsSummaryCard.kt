/*
 * Shows the tax part of a bet's winnings: a row with a fees label and optional taxback tooltip on
 * the left and the tax amounts on the right, plus an optional taxable-bonus footnote. The two
 * Boolean parameters decide whether the optional parts appear. All texts and amounts come from the
 * WinningsSummary model and its feesText and formatPercent helpers.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.betting_common.presentation.model.formatPercent
import com.selrinix.sportsbook.betting_common.presentation.model.feesText
import com.selrinix.sportsbook.modifier.strikethrough

@Composable
fun WinningsSummary(
    winningsSummary: WinningsSummary,
    showTaxableBonus: Boolean,
    modifier: Modifier = Modifier,
    showTaxbackTooltip: Boolean,
) {
    // feesText takes an Android Context, so the current one is read from composition here.
    val context = LocalContext.current
    val feesText = winningsSummary.feesText(context)
    val isTaxAbsorbed = winningsSummary.isTaxAbsorbed
    Column(
        modifier = modifier.background(KdsTheme.colors.background.subtle)
    ) {
        // SpaceBetween pushes the label group to the start and the amounts to the end; the test
        // tag lets UI tests find this row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("bet_card_tax_info"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = feesText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.primary),
                )
                // The tooltip needs the caller flag and one of two tax cases. Either tax is
                // absorbed, or tax is added on top of the stake and fees are not refunded. For
                // example, with the flag true, absorbed false, on-top true and refunded true, it
                // stays hidden.
                if (
                    showTaxbackTooltip &&
                    (isTaxAbsorbed || (winningsSummary.isTaxAppliedOnTopOfStake && !winningsSummary.areFeesRefunded))
                ) {
                    TaxbackTooltip(
                        winningsSummary = winningsSummary,
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            ) {
                // When tax is absorbed, the original fee amount is shown struck through in front
                // of the amount actually payable.
                if (isTaxAbsorbed) {
                    Text(
                        text = winningsSummary.taxFeesFormatted,
                        modifier = Modifier.strikethrough(KdsTheme.colors.border.divider.strong),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.primary),
                    )
                }
                // The payable amount is always shown in bold, with or without the struck-through
                // amount before it.
                Text(
                    text = winningsSummary.taxToPayFormatted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.body.bold.copy(color = KdsTheme.colors.text.neutral.emphasis),
                )
            }
        }
        // The footnote nests two resources: the bonus message is formatted with the summary's
        // percent, then wrapped by the asterisk-prefix string. A 2dp spacer sits above it, and the
        // text is cut to one line.
        if (showTaxableBonus) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(
                    R.string.generic___prefix_asterisk,
                    stringResource(
                        R.string.betslip___taxable_bonus_info_message,
                        winningsSummary.formatPercent()
                    )
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.caption.regular.copy(color = KdsTheme.colors.text.neutral.primary),
            )
        }
    }
}
