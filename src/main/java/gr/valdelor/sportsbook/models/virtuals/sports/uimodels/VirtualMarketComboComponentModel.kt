/*
 * Describes one virtual market and the list of combo items it offers.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

/**
 * marketTypeId defaults to -1 and the item list defaults to empty, so a default instance has no
 * items.
 */
data class VirtualMarketComboComponentModel(
    val marketId: String = "",
    val marketTitle: String = "",
    val marketType: String = "",
    val marketTypeId: Int = -1,
    val marketComboItemList: List<VirtualMarketComboItem> = emptyList()
)
