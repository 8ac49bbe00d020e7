/*
 * Describes one market: its name, type, display order, the ids of its selections, and flags for
 * suspension and zero rake.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsMarketItem(
    val id: Long,
    val name: String,
    val renderingLayout: Int,
    val selectionIdList: ArrayList<Long>,
    val typeId: Int,
    val type: String,
    val displayOrder: Int,
    val marketCloseTimeMillis: Long?,
    val isSuspended: Boolean,
    val hasZeroRake: Boolean,
    val hasExclusiveZeroRake: Boolean
)
