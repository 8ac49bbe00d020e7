/*
 * Passes a tap on an event's selection to SelectionEventSink with a trigger point for top events
 * on the home page. Along with it goes a SelectionActionHandler built from the same selection, the
 * delegate, the tapped index and the event model.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel

internal class TopEventSelectionHandler(
    private val receiver: TopEventsDelegate,
) : (TopEventUiModel, Int, SelectionUiData) -> Unit {
    override fun invoke(eventModel: TopEventUiModel, index: Int, selection: SelectionUiData) {
        val betSlip = receiver.betSlip
        // The trigger point pairs the TopEvents origin with the HomePage parent origin for the
        // add-to-betslip action.
        val triggerPoint = AddToBetslipTriggerPointMapper.createTriggerPoint(
            origin = AddToBetslipTriggerOrigin.TopEvents,
            parentOrigin = AddToBetslipTriggerParentOrigin.HomePage
        )
        // The selection is passed both as the action's subject and as selectionToSelect in the
        // handler.
        SelectionEventSink.onSelectionAction(
            betSlip, selection, triggerPoint,
            SelectionActionHandler(
                selectionToSelect = selection,
                receiver,
                index = index,
                topEvent = eventModel
            )
        )
    }
}
