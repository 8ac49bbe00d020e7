package gr.valdelor.sportsbook.models.danae

/**
 * All fields are var, so holders of a Sports may replace lists and maps in place.
 */
data class Sports(
    var allIds: List<String>,
    var byId: Map<String, Sport>,
    var byIdLeagueIdList: Map<String, List<Long>>
)
