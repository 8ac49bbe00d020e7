/*
 * Builds a bottom sheet for sharing bets. ShareBetsBottomSheet wraps BottomSheetContainer and
 * passes the bet list, the hide-amounts flag, the card configuration, the data providers, a draw
 * lambda and every share callback straight to ShareBetBottomSheetContent. The file holds no state
 * of its own. The caller owns isEnabled, and nothing here changes it when onHideAmountsToggled
 * fires, so the caller must update it for the UI to change. A private pill button shows a label
 * and icon chosen by that flag, and a fixed sample BetUiModel is kept alongside.
 */
package gr.valdelor.sportsbook.betting.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.WinningsAmount
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetContainer
import common.enums.BetslipBonusTokenType
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.CashoutAvailability
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.ui.SampleBetData
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration

/**
 * Rounded toggle button whose text and icon both follow isEnabled. When true it shows the
 * hide-amounts string with the hide-password icon; when false it shows the show-amounts string
 * with the show-password icon. It keeps no state, so the displayed pair only changes when the
 * caller passes a new isEnabled after onClick.
 */
@Composable
private fun HideAmountsButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(KdsTheme.shapes.large)
    val resId =
        if (isEnabled) R.drawable.ic_hide_password else R.drawable.ic_show_password
    val text =
        if (isEnabled) {
            stringResource(R.string.bets___share_hide_amounts)
        } else {
            stringResource(R.string.bets___share_show_amounts)
        }

    // The modifier order matters. The shadow comes before clip so it is drawn outside the clipped
    // outline. Clip comes before clickable so the ripple stays inside the rounded shape. Padding
    // comes last so the whole padded area is both tappable and filled by the background.
    Row(
        modifier = modifier
            .shadow(
                elevation = 5.dp,
                shape = shape,
                ambientColor = KdsTheme.colorScheme.elevation.level1.color,
                spotColor = KdsTheme.colorScheme.elevation.level1.color
            )
            .clip(shape)
            .clickable(interactionSource = null, indication = ripple(), onClick = onClick)
            .background(KdsTheme.colorScheme.button.secondary.enabled.background, shape)
            .padding(
                start = KdsTheme.spacing.large,
                top = KdsTheme.spacing.extraSmall,
                end = KdsTheme.spacing.medium,
                bottom = KdsTheme.spacing.extraSmall
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = KdsTheme.spacing.extraSmall),
            color = KdsTheme.colorScheme.text.secondary.default,
            style = KdsTheme.typography.label.medium
        )
        Spacer(Modifier.width(KdsTheme.spacing.small))
        // The description is null because the Text beside the icon already carries the meaning, so
        // the icon is decorative.
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.spacing.extraLarge),
            tint = KdsTheme.colorScheme.icon.primary.default
        )
    }
}

/**
 * Stateless entry point for the sharing sheet. Every argument is forwarded unchanged to the sheet
 * content, and only the modifier is extended here. Hide-amounts taps, dismissals and share actions
 * are all reported back through the lambdas rather than handled locally.
 */
@Composable
fun ShareBetsBottomSheet(
    title: String,
    bets: List<BetUiModel>,
    isEnabled: Boolean,
    betCardConfiguration: ShareBetCardConfiguration,
    betCardDataProviders: BetCardDataProviders,
    onShareScreenshotClick: () -> Unit,
    onShareUrlClick: () -> Unit,
    onShareToSocialHubClick: () -> Unit,
    onHideAmountsToggled: () -> Unit,
    onDismiss: () -> Unit,
    onDrawBetsContent: ContentDrawScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // The nested-scroll interop connection lets scrolling inside this Compose sheet be reported to
    // a View-based nested-scroll parent. The scrollable that follows reports every vertical delta
    // as consumed, so no remainder is left for that parent to receive as post-scroll.
    BottomSheetContainer(
        title = title,
        onDismiss = onDismiss,
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            // consumes the whole scroll delta
            .scrollable(rememberScrollableState { it }, orientation = Orientation.Vertical),
        content = {
            ShareBetBottomSheetContent(
                isEnabled = isEnabled,
                betCardConfiguration = betCardConfiguration,
                onShareScreenshotClick = onShareScreenshotClick,
                onShareUrlClick = onShareUrlClick,
                onShareToSocialHubClick = onShareToSocialHubClick,
                bets = bets,
                betCardDataProviders = betCardDataProviders,
                onDrawBetsContent = onDrawBetsContent,
                onHideAmountsToggled = onHideAmountsToggled
            )
        }
    )
}

/**
 * Fixed sample bet with a wager of 10.00, a total winning of 10.00 and a net winning of 9.00. It
 * uses two legs from SampleBetData, a simple bet and a bet builder bet. Cashout is marked
 * available but its value, formatted value and odd are all null. The bonus is claimed with extra
 * odds, and betId and eventsCount are empty strings.
 */
private val sampleBetUiModel = BetUiModel(
    eventsCount = "",
    odds = "2.0",
    isFreebetEligible = true,
    winningsSummary = WinningsSummary(
        totalWinning = WinningsAmount(
            textColor = 62,
            label = null,
            value = 10.00
        ),
        netWinning = WinningsAmount(
            textColor = 60,
            label = "9,0 $",
            value = 9.00
        ),
        weightedCombinedOdd = 1.0,
        weightedCombinedOddText = "1,0 $",
        combinedOdd = 0.0,
        combinedOddText = "0,0 $",
        partialCashoutPercentage = 0.1,
        canPartialCashout = true,
        isPartialCashoutAutoEligible = false,
        isRegulationEnabled = false
    ),
    wager = 10.00,
    wagerFormatted = "10 $",
    cashoutAvailability = CashoutAvailability.AVAILABLE,
    cashoutType = CashoutType.CASHOUT,
    cashoutValue = null,
    cashoutFormattedValue = null,
    cashoutOdd = null,
    betId = "",
    isPartialCashoutAllowed = false,
    betslipBonusTokenType = BetslipBonusTokenType.NO_BONUS,
    betLegsUiModel = listOf(SampleBetData.simpleBetFirst, SampleBetData.betBuilderBet),
    virtualSportCashouAmount = null,
    settlement = null,
    betBonus = BetBonusUiModel(
        messageTextResource = R.string.bet_builder___booster_cashout_message,
        titleTextResource = R.string.cashout___bet_bet_builder_booster_mission,
        iconRes = R.drawable.ic_bet_builder_booster,
        messageTextColor = 3968,
        formattedBonusOdds = "Bet Builder Booster +15%",
        formattedOdds = "+0,15",
        isBonusClaimed = true,
        isBonusExtraOdds = true,
        isBonusCashoutNoEffect = false
    )
)
