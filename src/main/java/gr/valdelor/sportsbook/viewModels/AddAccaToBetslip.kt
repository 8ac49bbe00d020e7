package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import kotlinx.coroutines.launch

/**
 * Adds a full acca to the betslip (all selections at once).
 *
 * @param cardPosition Position index of the acca card in the carousel
 * @param acca The acca to add to the betslip
 */
fun HomeFragmentViewModel.onAccaAddToBetSlipButtonClick(cardPosition: Int, acca: AccaUIModel) {
    // The HomePage origin marks this as a home page add, and cardPosition gives the card's place
    // in the carousel.
    viewModelScope.launch {
        popularAccasDelegate.addToBetslip(
            betslipPosition = cardPosition,
            acca = acca,
            addToBetslipTriggerParent = AddToBetslipTriggerParentOrigin.HomePage
        )
    }
}
