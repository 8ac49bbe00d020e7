/*
 * Builds an open bet card by deriving visibility flags from the card configuration and the bet's
 * lock and cashout state, remembering per-bet action callbacks, and handing header, optional
 * footer and body composables to BetCard. The footer exists only when the configuration has a
 * footer and at least one of details, the expanded cashout footer or the share section is shown.
 * Every action is routed to MyBetsCallbacks with the bet bound in.
 */
@file:JvmName("OpenBetCardKt")

package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks

@Composable
fun OpenBetCard(
    bet: BetUiModel,
    betCardConfiguration: OpenBetCardConfiguration,
    betCardActions: MyBetsCallbacks,
    modifier: Modifier,
    tutorials: BettingTutorials? = BettingTutorials(),
    dataProviders: BetCardDataProviders? = BetCardDataProviders.DEFAULT,
    onBetClick: (String, String) -> Unit = { _, _ -> },
    onSelect: (String, String) -> Unit = { _, _ -> },
    isSelected: Boolean = false,
    isHighlighted: Boolean = false,
    isCompact: Boolean = false,
    isLive: Boolean,
) {
    // Driven by showShare rather than a cashout flag, and false whenever the bet is locked; it
    // becomes the footer's settled flag.
    val showCashoutSection = betCardConfiguration.showShare && !bet.isLocked

    // True only when cashout is configured, the bet is unlocked and the bet does not hide cashout;
    // it becomes the footer's expanded flag.
    val showFooter = betCardConfiguration.showCashout && !bet.isLocked && !bet.hideCashout

    // Keyed on the bet and header clickability; a non-clickable header gets a null click
    // handler instead of a cashout callback.
    val cashoutAction: (() -> Unit)? = remember(bet, betCardConfiguration.isHeaderClickable) {
        if (betCardConfiguration.isHeaderClickable) {
            { betCardActions.onCashout(bet) }
        } else {
            null
        }
    }

    // Recomputed only when betId or showStake changes. With showStake off, a bet with
    // selectionCount 3 gets the label "3", while a single gets no label text.
    val stakeLabelText = remember(bet.betId, betCardConfiguration.showStake) {
        if (betCardConfiguration.showStake) bet.stakeText else if (bet.selectionCount > 1) bet.selectionCount.toString() else ""
    }

    // Actions are remembered per bet so the footer keeps stable callbacks
    val displayCashoutAction = remember(bet) {
        { betCardActions.onDisplayCashout(bet) }
    }

    val shareAction = remember(bet) {
        { betCardActions.onShare(bet) }
    }

    val showDetailsAction = remember(bet) {
        { betCardActions.onShowDetails(bet) }
    }

    // Stays null unless both checks below pass, in which case BetCard gets no footer.
    var footer: (@Composable () -> Unit)? = null
    if (betCardConfiguration.hasFooter) {
        // For example, showDetails false, showFooter false and showCashoutSection true still
        // builds a footer, collapsed but showing the settled section.
        val showCashoutInFooter = betCardConfiguration.showDetails || showFooter || showCashoutSection

        if (showCashoutInFooter) {
            footer = {
                FooterContent(
                    expanded = showFooter,
                    configuration = betCardConfiguration,
                    settled = showCashoutSection,
                    isCashoutEnabled = isCompact,
                    onCashout = displayCashoutAction,
                    onShare = shareAction,
                    onDetails = showDetailsAction
                )
            }
        }
    }

    // tutorials and dataProviders are nullable parameters with non-null defaults, so these !!
    // calls throw only if a caller passes null explicitly.
    BetCard(
        bet,
        betCardConfiguration,
        isLive,
        modifier.testTag("open_bet_card"),
        tutorials!!,
        betCardActions,
        dataProviders!!,
        onBetClick,
        onSelect,
        {
            OpenBetHeaderContent(
                bet = bet,
                configuration = betCardConfiguration,
                isLive = isLive,
                label = stakeLabelText,
                isSelected = isSelected,
                isHighlighted = isHighlighted,
                onClick = cashoutAction,
                actions = betCardActions
            )
        },
        footer,
        {
            // Body details follow isLive, and dataProviders is passed as the filter actions.
            BetCardContent(
                showDetails = isLive,
                betUi = bet,
                cardActions = betCardActions,
                filterActions = dataProviders
            )
        }
    )
}
