/*
 * Shows a stepper market card for last-digit markets and keeps its digit state in step with the
 * card model. A StepperDigitsState is kept for each market id and is refreshed from card.digits
 * when those change. Changes to its digits are passed up through onDigitsChange, with the pending
 * flag value sent as columnIsLeft. Click callbacks go straight to StepperMarketCard, and the offer
 * slot shows EventIdOffers.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits
import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel
import com.selrinix.sportsbook.stepper.presentation.state.StepperDigitsState
import com.selrinix.sportsbook.stepper.presentation.ui.StepperMarketCard
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.LastDigitCardUiModel

@Composable
fun LastDigitCard(
    // Card data
    card: LastDigitCardUiModel,
    marketUiModel: StepperMarketUiModel,

    // Market offers
    offers: List<EventIdOfferUIModel>,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onOfferClick: () -> Unit,
    onThirdClick: () -> Unit,

    // Digits interaction
    onDigitsChange: (marketId: String, marketName: String, digits: StepperStartingDigits, columnIsLeft: Boolean) -> Unit,
    onSelectionClick: (SelectionUiData) -> Unit,
) {
    // Stepper state — survives recompositions within same market
    val stepperState = remember(card.marketId) {
        // The card's digits only seed the state here, because remember keeps this state until
        // marketId changes, so later card digits arrive through applyCardDigits below.
        StepperDigitsState(card.digits)
    }

    // Apply the card's digits whenever they change
    LaunchedEffect(card.digits) {
        stepperState.applyCardDigits(card.digits)
    }

    // Report each digit change through onDigitsChange, only while a pending flag is set
    LaunchedEffect(stepperState.digits) {
        // With a null flag nothing is sent, and a non-null flag's value becomes the columnIsLeft
        // argument.
        stepperState.pendingFlag.value?.let { flag ->
            val d = stepperState.digits
            onDigitsChange(card.marketId, card.marketName, StepperStartingDigits(d.winning, d.losing), flag)
        }
    }

    // Render the card
    StepperMarketCard(
        marketUiModel = marketUiModel,
        stepperState = stepperState,
        onLeftClick = onFirstClick,
        onRightClick = onThirdClick,
        onOverflowClick = onSecondClick,
        onSelectionClick = onSelectionClick,
        null,
        onOfferClickListener = { EventIdOffers(offers, onOfferClick) },
    )
}
