/*
 * Request body whose league id list Gson serializes under the key "leagueIds".
 */
package gr.valdelor.sportsbook.live.repo

import com.google.gson.annotations.SerializedName

data class AddRemoveFavoriteLeagueRequest(
    @SerializedName("leagueIds")
    private val leagueIds: List<String>
)
