/*
 * League record in which only id is read-only and the event-id list may be null.
 */
package gr.valdelor.sportsbook.models.danae

data class League(
    var displayOrder: Int,
    var eventIdList: MutableList<Long>?,
    val id: Long,
    var name: String
)
