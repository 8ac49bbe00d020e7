/*
 * Renders a bet as a read-only card for sharing, always expanded, with BetCardHeader as its layout
 * and leg clicks that do nothing. Its only footer is a cashout amount, passed to BetCard as
 * cashoutFooter while the regular footer slot stays null. A fixed sample bet with an available
 * cashout and a bonus model follows.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.betano.sportsbook.R

import common.enums.BetslipBonusTokenType

import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.CashoutAvailability
import gr.valdelor.sportsbook.myBets.models.CashoutErrorDescription
import gr.valdelor.sportsbook.myBets.models.CashoutType

import com.selrinix.sportsbook.betting_common.model.WinningsAmount
import com.selrinix.sportsbook.betting_common.model.WinningsSummary

@Composable
internal fun ShareBetCard(
    bet: BetUiModel,
    betCardConfiguration: ShareBetCardConfiguration,
    betCardDataProviders: BetCardDataProviders,
    modifier: Modifier = Modifier
) {
    // Keyed only on shouldShowAmounts. Shown amounts give betLineAmountText; otherwise the counter
    // is the line count when it is above one.
    val counterText = remember(betCardConfiguration.shouldShowAmounts) {
        when {
            betCardConfiguration.shouldShowAmounts -> bet.betLineAmountText
            bet.numOfLines > 1 -> bet.numOfLines.toString()
            else -> ""
        }
    }

    // A no-op handler is remembered once, so taps on legs of the shared card trigger nothing.
    val onBetLegClick = remember { { _: Any?, _: Any? -> } }

    // Shown only when amounts are visible, a formatted cashout amount exists and cashout is
    // AVAILABLE. For sampleBet, with "2.5$" and AVAILABLE, the footer appears whenever
    // shouldShowAmounts is true.
    val footerLambda: (@Composable ColumnScope.() -> Unit)? = when {
        betCardConfiguration.shouldShowAmounts && bet.cashoutAmountFormatted != null &&
                bet.cashoutAvailability == CashoutAvailability.AVAILABLE -> {
            { CashoutAmountFooter(bet) }
        }

        else -> null
    }

    BetCard(
        bet = bet,
        betCardConfiguration = betCardConfiguration,
        isExpanded = true,
        betCardDataProviders = betCardDataProviders,
        modifier = modifier,
        onBetLegClick = onBetLegClick,
        layoutComposable = {
            BetCardHeader(
                bet = bet,
                betCardConfiguration = betCardConfiguration,
                counterText = counterText
            )
        },
        footerLambda = null,
        cashoutFooter = footerLambda
    )
}

/**
 * Sample bet with a formatted cashout of "2.5$", AVAILABLE cashout, a cashout error message and a
 * bet builder booster bonus built from string and drawable resources.
 */
internal val sampleBet = BetUiModel(
    "",
    "2.0",
    false,
    WinningsSummary(
        stakeAmount = WinningsAmount(10.0),
        potentialWinAmount = WinningsAmount(9.0, "9,0 $"),
        hardCapAmount = 1.0,
        hardCapText = "1,0 $",
        actualWinAmount = 0.0,
        actualWinAmountText = "0,0 $",
        price = .1,
        hasCashOutOption = true,
        isActive = true,
        isFreeBet = false
    ),
    null,
    "2.5$",
    CashoutAvailability.AVAILABLE,
    CashoutType.CASHOUT,
    null,
    null,
    null,
    "",
    false,
    BetslipBonusTokenType.NO_BONUS,
    listOf(SampleBetData.simpleBetFirst, SampleBetData.betBuilderBet),
    CashoutErrorDescription(errorMessage = "Cashout Error"),
    null,
    BetBonusUiModel(
        title = R.string.bet_builder___booster_cashout_message,
        subTitle = R.string.cashout___bet_bet_builder_booster_mission,
        icon = R.drawable.ic_bet_builder_booster,
        percentageDescription = "Bet Builder Booster +15%",
        infoTitle = "+0,15",
        showInfoTitle = true,
        showSubtitleTrailing = true,
        showTitleLeading = false
    )
)
