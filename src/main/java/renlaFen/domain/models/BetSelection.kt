/*
 * Describes one bet leg: the picked selection, its market, its event and an optional bet builder
 * id.
 */
package renlaFen.domain.models

data class BetSelection(
    val selectionInfo: SelectionInfo,
    val marketName: String,
    val eventName: String,
    val betBuilderId: String?
)
