/*
 * Immutable value for one priced selection, in which shortName, columnIndex, renderingLayout,
 * handicap and typeId may each be null.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsSelectionItem(
    val id: Long,
    val name: String,
    val fullName: String,
    val shortName: String?,
    val price: Double,
    val columnIndex: Int?,
    val displayOrder: Int,
    val renderingLayout: Int?,
    val isSuspended: Boolean,
    val handicap: Float?,
    val typeId: Int?,
)
