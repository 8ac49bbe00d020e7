/*
 * Declares what an acca delegate offers: a flow of AccaState, adding either a whole acca or one
 * selection's offer to the betslip at a given position with its trigger origin, and a suspending
 * refresh.
 */
package gr.valdelor.sportsbook.acca.presentation.delegates

import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaState
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import kotlinx.coroutines.flow.Flow

interface AccaDelegate {
    val state: Flow<AccaState>
    fun addToBetslip(
        betslipPosition: Int,
        acca: AccaUIModel,
        addToBetslipTriggerParent: AddToBetslipTriggerParentOrigin
    )

    fun addOfferToBetslip(
        betslipPosition: Int,
        acca: AccaUIModel,
        selection: AccaSelectionUIModel,
        addToBetslipTriggerParent: AddToBetslipTriggerParentOrigin
    )

    /**
     * Callers need a coroutine to invoke this, unlike the two non-suspending betslip methods.
     */
    suspend fun refreshAccas()
}
