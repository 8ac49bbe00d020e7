/*
 * Holds the data one last-digit card binds from: the card model, the stepper market model and its
 * event offers list.
 */
package gr.valdelor.sportsbook.viewholders

import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.LastDigitCardUiModel

data class LastDigitUiState(
    val card: LastDigitCardUiModel,
    val uiModel: StepperMarketUiModel,
    val offers: List<EventIdOfferUIModel>
)
