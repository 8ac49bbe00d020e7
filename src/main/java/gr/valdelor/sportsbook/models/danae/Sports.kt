/*
 * Mutable sport store: an id list, plus sports and league id lists mapped by string id.
 */
package gr.valdelor.sportsbook.models.danae

data class Sports(
    var allIds: MutableList<String>,
    var byId: MutableMap<String, Sport>,
    var byIdLeagueIdList: MutableMap<String, MutableList<Long>>
)
