/*
 * Shows a bet's tax details in Compose as an info icon button that opens a tooltip built from a
 * WinningsSummary. TaxbackTooltip opens the tooltip only from the button's click, by launching the
 * suspending show call in a coroutine scope tied to the composition. TaxbackActionButton reads two
 * flags on the summary. If either flag is set, it shows a plain tooltip with a one-line message.
 * Otherwise it shows a rich tooltip with gross, tax and net rows drawn by TaxbackBreakdown through
 * LabelValueRow.
 */
@file:JvmName("TaxbackComponents")

package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import kotlinx.coroutines.launch

@Composable
fun TaxAbsorbedMessage(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on the context, so the app's label is read from the package manager once per context
    // rather than on every recomposition; loadLabel returns a CharSequence, hence the toString.
    val appName = remember(context) {
        context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_present),
            contentDescription = null,
            tint = KdsTheme.colors.icon.accent.primary,
        )
        // The app name is passed as a format argument to the string resource, and the result is
        // parsed as HTML, so markup in the resource is rendered as styled text.
        Text(
            text = AnnotatedString.fromHtml(stringResource(R.string.bets___tax_absorbed_message, appName)),
            color = KdsTheme.colors.text.base.primary,
            style = KdsTheme.typography.body.regular,
        )
    }
}

@Composable
fun TaxAppliedOnStakeMessage(
    text: String, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The given text is inserted as the resource's format argument; unlike the tax-absorbed
        // message, the result is used as plain text with no HTML parsing.
        Text(
            text = stringResource(R.string.betslip___tax_applied_on_stake_message, text),
            color = KdsTheme.colors.text.base.primary,
            style = KdsTheme.typography.body.regular,
        )
    }
}

@Composable
fun LabelValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the label to the start and the value to the end when the row is wider
    // than both.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            color = KdsTheme.colors.text.base.secondary,
            style = KdsTheme.typography.body.regular,
        )
        // Keeps at least 8dp between label and value when their combined width fills the row.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = value,
            color = KdsTheme.colors.text.base.primary,
            style = KdsTheme.typography.body.bold,
        )
    }
}

@Composable
fun TaxbackBreakdown(
    winningsSummary: WinningsSummary,
    modifier: Modifier = Modifier,
) {
    // Rows appear in the order gross, tax, net, each 2dp apart.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        LabelValueRow(
            modifier = modifier.fillMaxWidth(),
            label = stringResource(R.string.betslip___taxback_potential_gross_winnings),
            value = winningsSummary.grossWinningsFormatted
        )

        LabelValueRow(
            modifier = modifier.fillMaxWidth(),
            label = stringResource(R.string.betslip___taxback_tax),
            value = winningsSummary.taxFeesFormatted
        )


        LabelValueRow(
            modifier = modifier.fillMaxWidth(),
            label = stringResource(R.string.betslip___taxback_potential_net_winnings),
            value = winningsSummary.netWinningsFormatted
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxbackTooltip(winningsSummary: WinningsSummary, modifier: Modifier = Modifier) {
    // A persistent tooltip does not dismiss itself after a timeout, so the breakdown stays open
    // until it is dismissed.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()
    // The tooltip is placed below the icon button that anchors it.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below),
        tooltip = {
            TaxbackActionButton(
                header = this,
                winningsSummary = winningsSummary,
            )
        },
        state = tooltipState,
        // The tooltip is only opened through the button's click handler
        enableUserInput = false,
    ) {
        IconButton(
            onClick = {
                scope.launch {
                    // show suspends, so it cannot be called directly from the click lambda and
                    // runs in the remembered scope instead.
                    tooltipState.show()
                }
            },
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_information_circle),
                contentDescription = null,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxbackActionButton(
    header: TooltipScope,
    winningsSummary: WinningsSummary,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    val contentColor = KdsTheme.colors.text.base.primary
    val containerColor = KdsTheme.colors.background.tooltip
    // Either flag selects the short-message path; if both are true, the absorbed message wins
    // because it is checked first inside the plain tooltip.
    val isTaxabble = winningsSummary.isTaxAbsorbed || winningsSummary.isTaxAppliedOnTopOfStake

    // Taxed-by-operator cases show a short message, otherwise the full winnings breakdown
    if (isTaxabble) {
        // PlainTooltip is an extension on TooltipScope, which is why the scope from TooltipBox is
        // passed in as header. caretShape null draws the tooltip without a pointer toward the
        // icon.
        header.PlainTooltip(
            modifier = modifier,
            caretShape = null,
            shape = shape,
            contentColor = contentColor,
            containerColor = containerColor,
            tonalElevation = 1.dp,
            shadowElevation = 4.dp,
        ) {
            if (winningsSummary.isTaxAbsorbed) {
                TaxAbsorbedMessage()
            } else {
                // Reached only when isTaxAppliedOnTopOfStake is true and isTaxAbsorbed is false,
                // so the tax amount is shown as part of the stake message.
                TaxAppliedOnStakeMessage(text = winningsSummary.taxFeesFormatted)
            }
        }
    } else {
        // RichTooltip takes its colors as a single TooltipColors value rather than as separate
        // container and content parameters.
        header.RichTooltip(
            modifier = modifier,
            caretShape = null,
            shape = shape,
            colors = TooltipDefaults.richTooltipColors(
                containerColor = containerColor,
                contentColor = contentColor,
            ),
            tonalElevation = 1.dp,
            shadowElevation = 4.dp,
        ) {
            // No modifier is passed, so the breakdown uses its default, which fills the tooltip's
            // width.
            TaxbackBreakdown(
                winningsSummary = winningsSummary,
            )
        }
    }
}
