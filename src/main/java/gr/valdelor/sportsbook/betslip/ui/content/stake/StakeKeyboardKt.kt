/*
 * Lays out the quick-stake area of the bet slip. A row holds the stake input beside optional
 * fixed-amount and max quick-stake buttons, followed by an optional profit line and the numeric
 * keyboard. Button taps become keyboard events sent through onKeyboardEvent, which is also passed
 * to the keyboard. Stake and keyboard visibility are read lazily through providers rather than
 * passed as values.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

import gr.valdelor.sportsbook.betslip.ui.content.BetSlipProfit
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipStakeKeyboardEvent

@Composable
fun QuickStakeKeyboard(
    currency: String?,
    profit: Double?,
    isLoading: Boolean,
    stakeProvider: () -> BetslipBetStake?,
    keyboardData: BetslipKeyboardData,
    onKeyboardEvent: (BetslipStakeKeyboardEvent) -> Unit,
    keyboardVisibilityProvider: () -> Boolean,
    onStakeClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isClearable: Boolean = true,
    currencySuffix: String? = null
) {
    Column(
        modifier = modifier
    ) {
        // With the row height at IntrinsicSize.Min, fillMaxHeight on each child gives the input
        // and the buttons one shared height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.dimens.spacingS)
        ) {

            // The input has weight 2.5 against 1 for each button. For example, with three quick
            // stakes plus max it gets 2.5 of 6.5 parts of the row width, less spacing. It is
            // enabled only while not loading, and its focus flag follows isClearable.
            StakeInput(
                stakeProvider = stakeProvider,
                keyboardVisibleProvider = keyboardVisibilityProvider,
                onClick = onStakeClicked,
                true,
                modifier = Modifier.weight(2.5f).fillMaxHeight(1f),
                enabled = !isLoading,
                hasFocus = isClearable
            )

            if (keyboardData.isQuickStakeAvailable) {
                // Each button shows its amount prefixed with "+". It carries a 1-based test tag
                // and sends a fixed quick-stake event built from its item. A button is enabled
                // only when not loading, isClearable is true and the provider currently returns a
                // stake, so a null stake disables all of them.
                keyboardData.quickStakeNumpadList.forEachIndexed { index, item ->
                    StakeButton(
                        text = "+${item.amount}",
                        onClick = {
                            onKeyboardEvent.invoke(
                                BetslipStakeKeyboardEvent.CreateFixedQuickstakeEvent.fromValue(item)
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(1f)
                            .testTag("betslip_quickstake_tile_${index + 1}"),
                        backgroundColorOn = KdsTheme.colors.background.accent.strong.color,
                        borderColor = KdsTheme.colors.border.highlight.color,
                        contentPadding = PaddingValues(
                            horizontal = KdsTheme.dimens.spacingXs,
                            vertical = KdsTheme.dimens.spacingM
                        ),
                        enabledProvider = { !isLoading && isClearable && stakeProvider() != null },
                    )
                }
                // The max button is nested inside the availability check, so it can only appear
                // with the quick stakes. It sends the max event, which takes no amount.
                if (keyboardData.hasMax) {
                    StakeButton(
                        text = stringResource(R.string.betslip___quick_stakes_max),
                        onClick = { onKeyboardEvent.invoke(BetslipStakeKeyboardEvent.CreateMaxQuickstakeEvent) },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(1f)
                            .testTag("betslip_quickstake_max"),
                        backgroundColorOn = KdsTheme.colors.background.accent.strong.color,
                        borderColor = KdsTheme.colors.border.highlight.color,
                        contentPadding = PaddingValues(
                            horizontal = KdsTheme.dimens.spacingXs,
                            vertical = KdsTheme.dimens.spacingM
                        ),
                        enabledProvider = { !isLoading && isClearable && stakeProvider() != null },
                    )
                }
            }

        }

        // The profit value is used only to pick the text color. BetSlipProfit itself receives the
        // currency, not the profit.
        if (profit != null && currency != null) {
            Spacer(modifier = Modifier.height(KdsTheme.dimens.spacingM))
            // A profit of 0.0, or any profit while isClearable is false, falls back to the neutral
            // color.
            val profitPriceTextColor = if (isClearable && profit > 0)
                KdsTheme.colors.text.positive
            else
                KdsTheme.colors.text.neutral.primary
            BetSlipProfit(
                currency = currency,
                textColor = profitPriceTextColor,
                modifier = Modifier.align(Alignment.End),
                currencySuffix = currencySuffix,
            )
        }

        // The keyboard gets a new BetslipKeyboardData built from the same text data with 3 as its
        // second argument, rather than the keyboardData passed in. The caret is set to START.
        BetslipKeyboard(
            keyboardVisibilityProvider,
            BetslipKeyboardData(keyboardData.textData, 3),
            onKeyboardEvent,
            BetslipKeyboardCaretPosition.START,
            null
        )
    }
}
