/*
 * Gson-mapped response of suggested leagues, read through a getter that returns an empty list in
 * place of null.
 */
package gr.valdelor.sportsbook.foryou.model.favorites.data

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto

data class ForYouFavoriteLeaguesDto(
    @SerializedName("suggestedLeagues") private val suggestedLeagues: List<LeagueDescriptionV2Dto>? = null,
    @SerializedName("leagueId") private val leagueId: String? = null
) {
    fun getSuggestedLeagues(): List<LeagueDescriptionV2Dto> = suggestedLeagues ?: emptyList()
}
