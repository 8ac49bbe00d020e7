/*
 * One sport's display order, string and numeric ids, name and a nullable, mutable zone id list.
 */
package gr.valdelor.sportsbook.models.danae

data class Sport(
    var displayOrder: Int,
    val id: String,
    var name: String,
    val sportId: Int,
    var zoneIdList: MutableList<Long>?
)
