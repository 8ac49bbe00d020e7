package gr.valdelor.sportsbook.models.danae

/**
 * Data class to store information about a zone in {@link LiveOverviewState}
 */
data class Zone(
    var displayOrder: Int,
    val id: Long,
    var leagueIdList: MutableList<Long>?,
    var name: String,
)
