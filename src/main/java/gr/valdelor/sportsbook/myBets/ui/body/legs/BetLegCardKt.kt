/*
 * Lays out one bet leg as a card. BetLegCard works out whether outright text is present, then
 * places BetLegContentLambda inside LegCardContainer. The container gets only the modifier and the
 * enabled, dimmed and divider flags. Every other input goes unchanged to the content, and that
 * includes the provider lambdas, which are passed on rather than called here. virtualBet defaults
 * to null when callers omit it.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection
import gr.valdelor.sportsbook.enums.BetPartSettlementResult
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitutionCollection
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData

@Composable
fun BetLegCard(
    sportId: String,
    index: Int,
    selectionName: String,
    result: BetPartSettlementResult?,
    odds: String,
    enhancedOddsUIModel: BetEnhancedOddsUIModel,
    isLive: Boolean,
    isEnded: Boolean,
    marketName: String,
    offerTypeCollection: OfferTypeCollection,
    eventNameProvider: () -> String,
    outrightInfo: String,
    settledOffer: SettledBetsOfferUiModel?,
    eventStartTime: String,
    finalScore: String,
    isEnabled: Boolean,
    isHighlighted: Boolean,
    isDimmed: Boolean,
    settlementReasoningCollection: SettlementReasoningCollection,
    substitutionCollection: PlayerSubstitutionCollection,
    showInfo: Boolean,
    showCashout: Boolean,
    showDivider: Boolean,
    streamPitchData: StreamPitchUiData,
    onClick: () -> Unit,
    onFooterClick: (() -> Unit)?,
    liveScoresProvider: () -> Unit,
    betCounterProvider: () -> Unit,
    modifier: Modifier = Modifier,
    virtualBet: BetVirtualsCombo? = null,
) {
    // Any non-whitespace character counts, so "" and "   " both give false, and the content
    // receives this flag alongside the raw outrightInfo.
    val showOutright = outrightInfo.isNotBlank()
    // The container applies the caller's modifier.
    LegCardContainer(modifier, isEnabled, isDimmed, showDivider) {
        // Arguments are positional and many share a type, such as the Booleans or the Strings
        // finalScore and eventStartTime. Reordering here still compiles but silently swaps values,
        // so keep this list aligned with BetLegContentLambda's parameter order.
        BetLegContentLambda(
            isHighlighted,
            onClick,
            enhancedOddsUIModel,
            virtualBet,
            index,
            selectionName,
            offerTypeCollection,
            result,
            odds,
            isLive,
            substitutionCollection,
            showInfo,
            settledOffer,
            settlementReasoningCollection,
            streamPitchData,
            sportId,
            showCashout,
            isEnded,
            showOutright,
            outrightInfo,
            marketName,
            betCounterProvider,
            eventNameProvider,
            liveScoresProvider,
            finalScore,
            eventStartTime,
            onFooterClick
        )
    }
}
