package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import kotlinx.coroutines.launch

/**
 * Adds a single acca selection (team) to the betslip.
 *
 * @param cardPosition Position index of the acca card in the carousel
 * @param acca The parent acca containing the selection
 * @param accaSelection The specific selection/team to add
 */
fun HomeFragmentViewModel.onAccaSelectionButtonClick(
    cardPosition: Int,
    acca: AccaUIModel,
    accaSelection: AccaSelectionUIModel
) {
    // Only this one selection is added, not the whole acca, and the parent acca and card position
    // are still passed with the HomePage origin.
    viewModelScope.launch {
        popularAccasDelegate.addOfferToBetslip(
            betslipPosition = cardPosition,
            acca = acca,
            selection = accaSelection,
            addToBetslipTriggerParent = AddToBetslipTriggerParentOrigin.HomePage
        )
    }
}
