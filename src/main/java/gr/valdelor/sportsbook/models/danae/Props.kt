/*
 * Groups optional details, each nullable, such as text, player names, home and away scores,
 * shootout counts, minutes and filter ids.
 */
package gr.valdelor.sportsbook.models.danae

data class Props(
    val title: String?,
    val description: String?,
    val playerIn: String?,
    val playerOut: String?,
    val timeRange: String?,
    val scoreHome: Int?,
    val scoreAway: Int?,
    val shootoutHome: Int?,
    val shootoutAway: Int?,
    val minute: Int?,
    val overtimeMinute: Int?,
    val injuryMinutes: Int?,
    val filterIds: List<Int>?
)
