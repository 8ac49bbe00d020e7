/*
 * Lays out the betslip footer amounts as a full-width column of optional sections. Each section
 * shows only when its field in BetslipAmountsData is non-null, and the order is fixed: flex-bet
 * selection, number of bets, tax, tax-back, offer, and then extra potential-returns text. Flex-bet
 * events go straight to onFlexBetEvent.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.WinningsAmount
import gr.valdelor.sportsbook.betslip.ui.flexbet.FlexBetContent
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionEvent

@Composable
internal fun BetslipAmounts(
    amountsData: BetslipAmountsData,
    onFlexBetEvent: (FlexBetSelectionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and the column then adds its own horizontal inset. The
    // sections inside add only top or bottom padding, so they all share that inset.
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        amountsData.flexBetState?.let { flexBetState ->
            FlexBetContent(
                flexBetState = flexBetState,
                onEvent = onFlexBetEvent,
                modifier = Modifier.padding(
                    top = KdsTheme.spacing.small,
                    bottom = KdsTheme.spacing.medium
                ),
            )
        }

        amountsData.numberOfBetsText?.let { numberOfBetsText ->
            NumberOfBets(
                text = numberOfBetsText,
                modifier = Modifier.padding(vertical = KdsTheme.spacing.medium)
            )
        }

        amountsData.taxData?.let { taxData ->
            TaxFooter(
                taxData = taxData,
                modifier = Modifier.padding(vertical = KdsTheme.spacing.medium)
            )
        }

        // This divider sits inside the let block, so it is drawn above the tax-back row only when
        // taxBackData is present.
        amountsData.taxBackData?.let { taxBackData ->
            HorizontalDivider(color = KdsTheme.colorScheme.divider.primary)
            TaxBackRow(
                data = taxBackData,
                modifier = Modifier.padding(vertical = KdsTheme.spacing.medium)
            )
        }

        // With no flex-bet section, a divider is drawn here. So when flexBetState is null and
        // taxBackData is set, two dividers appear: one above the tax-back row and one below it.
        if (amountsData.flexBetState == null) {
            HorizontalDivider(color = KdsTheme.colorScheme.divider.primary)
        }

        // The offer row gets only top padding, so it sits directly below the preceding divider or
        // section with a medium gap.
        amountsData.offerData?.let {
            OfferRow(
                data = it,
                modifier = Modifier.padding(top = KdsTheme.spacing.medium)
            )
        }

        // The extra text is styled as secondary small body text, set apart from the rows above.
        amountsData.potentialReturnsExtraInfo?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = KdsTheme.spacing.medium),
                color = KdsTheme.colorScheme.text.secondary,
                style = KdsTheme.typography.body.small
            )
        }
    }
}

private val grossWinnings = WinningsAmount(60, "100.00€", 100.00)

private val netWinnings = WinningsAmount(60, "90.00€", 90.00)

/**
 * These sample figures agree with each other: 100.00€ gross minus 10.00€ in tax fees gives 90.00€
 * net.
 */
private val previewTaxData = BetslipTaxData(
    stakeFormatted = "",
    grossWinnings = grossWinnings,
    netWinnings = netWinnings,
    taxFeesFormatted = "10.00€",
    taxToPayFormatted = "",
    taxBackFormatted = ""
)
