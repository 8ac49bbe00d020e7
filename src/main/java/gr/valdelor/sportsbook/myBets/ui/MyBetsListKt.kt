/*
 * Lays out a vertically scrollable list of share bet cards over a stretched background image, with
 * a logo above the cards. The caller's onDraw lambda controls how the whole box is drawn. The file
 * also defines a sample bet model with two selections and an active bet builder booster bonus.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.BetSummary
import com.selrinix.sportsbook.betting_common.model.FormattedAmount
import common.enums.BetslipBonusTokenType
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.CashoutAvailability
import gr.valdelor.sportsbook.myBets.models.CashoutType

// Sample bet with a bet builder booster
internal val sampleBet =
    BetUiModel(
        "",
        "2.0",
        true,
        BetSummary(
            payout = FormattedAmount(10.0),
            netPayout = FormattedAmount(9.0, "9,0 $"),
            stake = 1.0,
            formattedStake = "1,0 $",
            tax = 0.0,
            formattedTax = "0,0 $",
            taxRate = 0.1,
            showTax = true,
            isFreeBet = false,
            isBoosted = false,
        ),
        10.0,
        "10 $",
        CashoutAvailability.AVAILABLE,
        CashoutType.CASHOUT,
        null,
        null,
        null,
        "",
        false,
        BetslipBonusTokenType.NO_BONUS,
        listOf(SampleBetData.simpleBetFirst, SampleBetData.betBuilderBet),
        null,
        null,
        BetBonusUiModel(
            messageRes = R.string.bet_builder___booster_cashout_message,
            missionRes = R.string.cashout___bet_bet_builder_booster_mission,
            iconRes = R.drawable.ic_bet_builder_booster,
            title = "Bet Builder Booster +15%",
            boostText = "+0,15",
            isActive = true,
            showIcon = true,
            isCompleted = false,
        ),
    )

/**
 * Each bet becomes one ShareBetCard, and all cards share the same configuration and data
 * providers. An empty list renders only the background and the logo.
 */
@Composable
fun BetCardList(
    bets: List<BetUiModel>,
    betCardConfiguration: ShareBetCardConfiguration,
    betCardDataProviders: BetCardDataProviders,
    modifier: Modifier = Modifier,
    onDraw: ContentDrawScope.() -> Unit,
) {
    // The scroll state is remembered across recompositions, so the scroll offset survives while
    // the list is re-rendered.
    val scrollState = rememberScrollState()
    // drawWithContent comes after verticalScroll in the chain, so onDraw works on the content
    // inside the scroll container. Because drawWithContent hands all drawing to onDraw, the
    // children appear only if onDraw calls drawContent().
    Box(
        modifier =
            modifier
                .verticalScroll(scrollState)
                .drawWithContent(onDraw),
    ) {
        // matchParentSize sizes the background to the Box after the Column is measured, without
        // adding to the Box size. FillBounds then stretches the bitmap to that size, ignoring its
        // aspect ratio.
        Image(
            bitmap = ImageBitmap.imageResource(id = R.drawable.bg_share_bet_alternative),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )
        // Side padding, bottom padding and item spacing come from the theme semantics, so the logo
        // and each card are separated by itemSpacing, and the logo gets the same spacing above it.
        Column(
            modifier =
                Modifier
                    .padding(
                        start = KdsTheme.getSemanticsLocal().horizontalPadding,
                        end = KdsTheme.getSemanticsLocal().horizontalPadding,
                        bottom = KdsTheme.getSemanticsLocal().bottomPadding,
                    )
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
        ) {
            // Assets Logo
            Image(
                painter = painterResource(id = R.drawable.ic_vector_logo_light),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(
                            top = KdsTheme.getSemanticsLocal().itemSpacing,
                        )
                        .height(KdsTheme.getSizesLocal().logoHeight),
                contentScale = ContentScale.Crop,
            )
            // The actual list of bets renders here
            bets.forEach { bet ->
                ShareBetCard(
                    bet = bet,
                    betCardConfiguration = betCardConfiguration,
                    betCardDataProviders = betCardDataProviders,
                )
            }
        }
    }
}
