/*
 * Implements a two-argument function type that turns a player prop part and a clicked selection
 * into a betslip addition on the pre-event page controller. The addition is tagged as coming from
 * the markets area of the pre-event details page.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import common.interfaces.SelectionAnalytics
import common.interfaces.SelectionPositionAnalytics
import gr.valdelor.sportsbook.sealedClasses.AdapterPart

/**
 * Finds the row of a player prop part that matches the clicked selection and
 * adds it to the betslip. A row without a parsable selection id counts as id 0.
 */
internal class AddSelectionToBetslipAction(
    private val receiver: PreEventPageController
) : (AdapterPart.PlayerPropPart, com.selrinix.sportsbook.selection.model.SelectionUiData) -> Unit {

    override fun invoke(part: AdapterPart.PlayerPropPart, selection: com.selrinix.sportsbook.selection.model.SelectionUiData) {
        // The first matching row wins when ids repeat. For example, a row id of "abc" parses to 0L
        // and matches only a selection whose id is 0. A null group, null rows or no match returns
        // without adding anything.
        val selectionRow = part.groupSelection?.rows?.firstOrNull {
            (it.selectionId?.toLongOrNull() ?: 0L) == selection.selectionId
        } ?: return
        // Single-selection parts report plain selection analytics; others report position
        // analytics with no position given.
        val selectionPositionAnalytics = if (part.useSingleSelection) {
            SelectionAnalytics(selectionRow)
        } else {
            SelectionPositionAnalytics(selectionRow, null)
        }
        // The trigger point is always the same fixed pair of parent origin and origin.
        receiver.addSelectionToBetslip(
            selectionRow,
            selectionPositionAnalytics,
            AddToBetslipTriggerPointMapper2.createFromParentOrigin(
                AddToBetslipTriggerParentOrigin.PreEventDetailsPage,
                AddToBetslipTriggerOrigin.Markets
            )
        )
    }
}
