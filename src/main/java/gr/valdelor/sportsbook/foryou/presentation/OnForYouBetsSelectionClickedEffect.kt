/*
 * Passes a clicked For You bet's selection to the betslip's selection action, tagged with a
 * trigger point built from the Bets For You origin under the For You page parent.
 */
package gr.valdelor.sportsbook.foryou.presentation

import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetItem

internal fun ForYouFragmentViewModel.onForYouBetsSelectionClickedEffect(forYouBetsUiModel: ForYouBetItem) {
    // An empty trailing lambda is passed, so this effect adds no follow-up step of its own.
    betSlip.onSelectionAction(
        forYouBetsUiModel.selection, AddToBetslipTriggerPointMapper2.create(
            AddToBetslipTriggerOrigin.BetsForYou,
            AddToBetslipTriggerParentOrigin.ForYouPage,
        )
    ) {}
}
