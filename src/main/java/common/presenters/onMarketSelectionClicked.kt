/*
 * Handles a tap on a selection in a market combo. It finds the matching item, tracks the bet
 * selection and toggles the selection id in the selected set. It then tells the UI the new ids and
 * passes the selection to the betslip sink with a virtual bet builder trigger point.
 */
package common.presenters

import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel

suspend fun VirtualSportsViewModelV2.onMarketSelectionClicked(marketComboModel: VirtualMarketComboComponentModel, selectionId: Long) {
    // An unknown selection id returns at once, with no tracking, no toggle and no events.
    val marketComboItemModel = marketComboModel.marketComboItemList.firstOrNull {
        it.selectionData.selectionId == selectionId
    } ?: return

    val selectionName = marketComboItemModel.selectionData.fullName
    // The selection name serves as both market name and market type, or as an empty string when it
    // is null.
    trackBetSelection(
        eventName = completeEvent.singleEvent.formatEventTitle(),
        marketName = selectionName ?: "",
        marketType = selectionName ?: "",
        odd = marketComboItemModel.selectionData.formattedPrice,
        false,
        virtualMarketBuilder = true,
        selectionName = selectionName,
    )

    // Ids are kept as strings, so 42 becomes "42". Tapping the same id twice adds it and then
    // removes it.
    val key = selectionId.toString()
    if (selectedIds.contains(key)) {
        selectedIds.remove(key)
    } else {
        selectedIds.add(key)
    }

    // Sends a copied list, so the UI does not hold the mutable set.
    eventChannel.send(
        VirtualSportsUiEvent.SelectedIdsChanged(
            selectedIds.toList(),
        )
    )

    SelectionEventSink.onSelectionAction(
        betSlip = betslip,
        selectionDataModel = marketComboItemModel.selectionData,
        triggerPoint = AddToBetslipTriggerPointMapper.create(
            origin = AddToBetslipTriggerOrigin.VirtualBetBuilder,
            parentOrigin = AddToBetslipTriggerParentOrigin.VirtualsSportsPage,
        ),
        title = {
            getBetSlipTitle(
                true,
                title = selectionName,
                marketComboModel = marketComboItemModel
            )
        },
    )
}
