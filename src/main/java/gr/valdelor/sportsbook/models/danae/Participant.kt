/*
 * Plain participant record; only color is mutable, and teamId defaults to zero.
 */
package gr.valdelor.sportsbook.models.danae

data class Participant(
    val isHome: Boolean = false,
    val name: String? = null,
    var color: String? = null,
    val shortName: String? = null,
    val teamId: Long = 0
)
