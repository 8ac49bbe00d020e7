/*
 * Renders one bet as a card for the settled list. It derives the header counter, an optional
 * overflow click and an optional footer from the bet and its SettledBetCardConfiguration, then
 * hands them all to BetCard, with BetCardHeader as the layout. Whether the footer appears depends
 * on a chain of flags, and that choice is made here rather than inside SettledBetFooterContent.
 * Two fixed sample bets, one won and one lost, sit below the composable.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.model.WinningsAmount
import com.selrinix.sportsbook.betting_common.model.WinningsSummary

import common.enums.BetslipBonusTokenType

import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.CashoutType

@Composable
internal fun SettledBetCard(
    bet: BetUiModel,
    betCardConfiguration: SettledBetCardConfiguration,
    betCardActions: MyBetsCallbacks,
    modifier: Modifier = Modifier,
    tutorials: BettingTutorials? = BettingTutorials(),
    isCompact: Boolean = false,
    isExpanded: Boolean
) {
    // Cached while shouldShowAmounts stays the same. With amounts hidden, a bet of 3 lines shows
    // "3", while a single-line bet shows no counter.
    val counterText = remember(betCardConfiguration.shouldShowAmounts) {
        when {
            betCardConfiguration.shouldShowAmounts -> bet.betLineAmountText
            bet.numOfLines > 1 -> bet.numOfLines.toString()
            else -> ""
        }
    }

    // Rebuilt when the bet or showBetActions changes, so the click passes the current bet.
    val overflowClick = remember(bet, betCardConfiguration.showBetActions) {
        // A null result lets BetCardHeader go without an overflow action when bet actions are
        // turned off.
        when {
            betCardConfiguration.showBetActions -> {
                { betCardActions.onOverflowMenuItemClicked(bet) }
            }

            else -> null
        }
    }

    // Any bet not yet fully settled counts as open, and being open gates both the extra amounts
    // and the suspended footer.
    val isOpenBet = bet.fullySettled.not()

    val showAdditionalAmounts =
        betCardConfiguration.isShareBetEnabled && isOpenBet && !bet.hasMegaOdds

    val alwaysVisibleFooter =
        betCardConfiguration.showSuspendedState && isOpenBet

    val showBottomBarContainer =
        betCardConfiguration.isBookCodeEnabled || showAdditionalAmounts || bet.displayRenlaFen || alwaysVisibleFooter

    // Needs both the cashout button flag and a reason for the bottom bar. For example, with
    // showCashoutButton on but book code off, the bet fully settled and displayRenlaFen false,
    // every bottom-bar term is false and the footer is null.
    val footerLambda: (@Composable () -> Unit)? = when {
        betCardConfiguration.showCashoutButton && showBottomBarContainer -> {
            {
                SettledBetFooterContent(
                    showAdditionalAmounts,
                    betCardConfiguration,
                    alwaysVisibleFooter,
                    isCompact,
                    bet,
                    betCardActions
                )
            }
        }

        else -> null
    }

    BetCard(
        bet = bet,
        isExpanded = isExpanded,
        betCardConfiguration = betCardConfiguration,
        betCardActions = betCardActions,
        modifier = modifier.testTag("settled_bet_card"),
        layoutComposable = {
            BetCardHeader(
                bet = bet,
                isExpanded = isExpanded,
                counterText = counterText,
                overflowClick = overflowClick,
                betCardConfiguration = betCardConfiguration
            )
        },
        footerLambda = footerLambda,
        tutorials = tutorials
    )
}

/**
 * Sample won bet built positionally, carrying a settlement warning, a WIN result and two legs from
 * SampleBetData.
 */
private val wonSettledBet = BetUiModel(
    "",
    "2.0 $",
    false,
    WinningsSummary(
        stakeAmount = WinningsAmount(10.0),
        potentialWinAmount = WinningsAmount(10.0, "10,0 $"),
        hardCapAmount = 0.0,
        hardCapText = "0,0 $",
        actualWinAmountText = "0,0 $",
        price = 0.0,
        hasCashOutOption = false,
        isActive = true,
        isFreeBet = false
    ),
    null,
    null,
    null,
    CashoutType.CASHOUT,
    "Settlement warning",
    BetFinalResult.WIN,
    "Won",
    "22/01/2024 - 16:49",
    true,
    BetslipBonusTokenType.NO_BONUS,
    listOf(SampleBetData.wonBetLeg, SampleBetData.betBuilderBet),
    null,
    SettledBetsOfferUiModel("Acca Insurance", "+1", OfferType.ACCAINSURANCE, null, false),
    null
)

/**
 * Same shape as the won sample but with the third flag set, no warning, a LOSE result and two lost
 * legs.
 */
private val lostSettledBet = BetUiModel(
    "",
    "2.0 $",
    true,
    WinningsSummary(
        stakeAmount = WinningsAmount(10.0),
        potentialWinAmount = WinningsAmount(10.0, "10,0 $"),
        hardCapAmount = 0.0,
        hardCapText = "0,0 $",
        actualWinAmountText = "0,0 $",
        price = 0.0,
        hasCashOutOption = false,
        isActive = true,
        isFreeBet = false
    ),
    null,
    null,
    null,
    CashoutType.CASHOUT,
    null,
    BetFinalResult.LOSE,
    "Lost",
    "22/01/2024 - 16:49",
    false,
    BetslipBonusTokenType.NO_BONUS,
    listOf(SampleBetData.lostBetLegFirst, SampleBetData.lostBetLegSecond),
    null,
    SettledBetsOfferUiModel("Acca Insurance", "+1", OfferType.ACCAINSURANCE, null, false),
    null
)
